/*
 * Shows a country facts screen of eleven labels from string resources, each beside a value from
 * the DatabaseHelper, plus a banner ad. onCreate inflates the layout, requests an ad, has the
 * helper load the facts and then calls displayData, which binds the views and fills them. The
 * click handlers share those views and the num size field. Three handlers set one text size on
 * every label and value, LoadHome returns to the main menu, and two others open fixed web pages;
 * the resizing handlers work only after displayData has run.
 */
package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class UsefulTipsActivity extends Activity {

	final Context context = this;
	DatabaseHelper db = new DatabaseHelper(context);
	
	/**
	 * Heading text, set in displayData but left out of every resize, so it keeps its layout size.
	 */
	TextView tvTips;
	
	TextView tvCapital;
	TextView tvCapitalInfo;
	TextView tvLanguage;
	TextView tvLanguageInfo;
	TextView tvArea;
	TextView tvAreaInfo;
	TextView tvPopulation;
	TextView tvPopulationInfo;
	TextView tvCountryCode;
	TextView tvCountryCodeInfo;
	TextView tvDialCode;
	TextView tvDialCodeInfo;
	TextView tvCurrency;
	TextView tvTransportation;
	TextView tvTransportationInfo;
	TextView tvGovernment;
	TextView tvGovernmentInfo;
	TextView tvClimate;
	TextView tvReligions;
	TextView tvReligionsInfo;
	
	/**
	 * The currency and climate values are shown on these Buttons rather than on TextViews, and
	 * they are filled and resized like the other value views.
	 */
	Button bCurrencyInfo;
	Button bClimateInfo;
	
	/**
	 * Size in sp, starting at 15; max caps txIncrease and min txDecrease. It resets to 15 whenever
	 * the Activity is recreated.
	 */
	int num = 15;
	int max = 25;
	int min = 5;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.usefulinfo);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        
        mAdView.setAdListener(new AdListener() {
        	@Override 
        	public void onAdLoaded() {
        	// Needs a FrameLayout parent. The container is revealed and slid up only once an ad
        	// has loaded.
        	FrameLayout adViewContainer = (FrameLayout)mAdView.getParent();
        	adViewContainer.setVisibility(View.VISIBLE); 
        	Animation anim = AnimationUtils.makeInChildBottomAnimation(mAdView.getContext()); 
        	adViewContainer.startAnimation(anim); }	
        	}
        );
        
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
	    // displayData reads db.capital and the other fact fields, so the retrieval runs before it.
	    db.retrieveUsefulInfo();
	    displayData();
    }
    
    public void txIncrease (View v){
    	// From 15 the size steps to 20, then 25, and then stays at max.
    	if (num >= max){
    		num = max;
    	}
    	else
    		num += 5;
    	
		// All eleven labels and eleven values get the same sp size. The three handlers list the
		// views in different orders, so a view added to the screen must be added to each of them.
		tvCapital.setTextSize(num);
		tvLanguage.setTextSize(num);
		tvArea.setTextSize(num);
		tvPopulation.setTextSize(num);
		tvCountryCode.setTextSize(num);
		tvDialCode.setTextSize(num);
		tvCurrency.setTextSize(num);
		tvTransportation.setTextSize(num);
		tvGovernment.setTextSize(num);
		tvClimate.setTextSize(num);
		tvReligions.setTextSize(num);
		
		tvCapitalInfo.setTextSize(num);
		tvAreaInfo.setTextSize(num);
		tvPopulationInfo.setTextSize(num);
		tvCountryCodeInfo.setTextSize(num);
		tvDialCodeInfo.setTextSize(num);
		bCurrencyInfo.setTextSize(num);
		tvTransportationInfo.setTextSize(num);
		tvGovernmentInfo.setTextSize(num);
		bClimateInfo.setTextSize(num);
		tvReligionsInfo.setTextSize(num);
		tvLanguageInfo.setTextSize(num);
}
		
public void txDecrease (View v){
		// Floors at min, so repeated presses give 10, then 5, then 5 again.
		num = Math.max(num - 5, min);
		
		tvCapital.setTextSize(num);
		tvArea.setTextSize(num);
		tvPopulation.setTextSize(num);
		tvCountryCode.setTextSize(num);
		tvDialCode.setTextSize(num);
		tvCurrency.setTextSize(num);
		tvTransportation.setTextSize(num);
		tvGovernment.setTextSize(num);
		tvClimate.setTextSize(num);
		tvReligions.setTextSize(num);
		
		tvCapitalInfo.setTextSize(num);
		tvAreaInfo.setTextSize(num);
		tvPopulationInfo.setTextSize(num);
		tvCountryCodeInfo.setTextSize(num);
		tvDialCodeInfo.setTextSize(num);
		tvLanguage.setTextSize(num);
		tvLanguageInfo.setTextSize(num);
		bCurrencyInfo.setTextSize(num);
		tvTransportationInfo.setTextSize(num);
		tvGovernmentInfo.setTextSize(num);
		bClimateInfo.setTextSize(num);
		tvReligionsInfo.setTextSize(num);
}

public void txOriginal (View v){
	// Back to the starting 15 on all 22 views, whatever num was before.
	num = 15;
	tvCapital.setTextSize(num);
	tvArea.setTextSize(num);
	tvPopulation.setTextSize(num);
	tvCountryCode.setTextSize(num);
	tvDialCode.setTextSize(num);
	tvCurrency.setTextSize(num);
	tvTransportation.setTextSize(num);
	tvGovernment.setTextSize(num);
	tvLanguage.setTextSize(num);
	tvLanguageInfo.setTextSize(num);
	tvClimate.setTextSize(num);
	tvReligions.setTextSize(num);
	
	tvCapitalInfo.setTextSize(num);
	tvAreaInfo.setTextSize(num);
	tvPopulationInfo.setTextSize(num);
	tvCountryCodeInfo.setTextSize(num);
	tvDialCodeInfo.setTextSize(num);
	bCurrencyInfo.setTextSize(num);
	tvTransportationInfo.setTextSize(num);
	tvGovernmentInfo.setTextSize(num);
	bClimateInfo.setTextSize(num);
	tvReligionsInfo.setTextSize(num);
}

    public void LoadHome (View v) {
	    // tabFav is set to no, and CLEAR_TOP finishes activities above an existing MainMenu
	    // instead of stacking another copy.
	    Intent i = new Intent(this, MainMenu.class);
	    i.putExtra("tabFav", "no");
	    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(i);
    }

	public void LoadWeather (View v) {
		// Opens a fixed forecast page through ACTION_VIEW and lets the system pick the app.
		// startActivity throws ActivityNotFoundException if no app can show the link.
		Uri uri = Uri.parse("http://m.accuweather.com/en/cy/nicosia/124697/weather-forecast/124697");
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(i);
	}
	
	public void LoadCurrencyConverter (View v) {
		// Opens a fixed converter page the same way, and fails the same way if no app can handle
		// it.
		Uri uri = Uri.parse("http://www.x-rates.com/calculator/?to=GBP");
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(i);
	}

	
	/**
	 * Binds the views, then fills the labels from string resources and the values from the
	 * helper's fields. A missing id yields null and a NullPointerException at that view's first
	 * setText.
	 */
	private void displayData() {
		tvTips = (TextView)findViewById(R.id.tvUsefTips);
		
		tvCapital = (TextView)findViewById(R.id.tvCapital);
		tvLanguage = (TextView)findViewById(R.id.tvLanguage);
		tvArea = (TextView)findViewById(R.id.tvArea);
		tvPopulation = (TextView)findViewById(R.id.tvPopulation);
		tvCountryCode = (TextView)findViewById(R.id.tvCountrycode);
		tvDialCode = (TextView)findViewById(R.id.tvDialCode);
		tvCurrency = (TextView) findViewById(R.id.tvCurrency);
		tvTransportation = (TextView) findViewById(R.id.tvTransportation);
		tvGovernment = (TextView) findViewById(R.id.tvGovernment);
		tvClimate = (TextView) findViewById(R.id.tvClimate);
		tvReligions = (TextView) findViewById(R.id.tvReligions);
		
		tvCapitalInfo = (TextView) findViewById(R.id.tvCapitalInfo);
		tvAreaInfo = (TextView) findViewById(R.id.tvAreaInfo);
		tvPopulationInfo = (TextView) findViewById(R.id.tvPopulationInfo);
		tvCountryCodeInfo = (TextView) findViewById(R.id.tvCountrycodeInfo);
		tvDialCodeInfo = (TextView) findViewById(R.id.tvDialCodeInfo);
		// The cast must match this view's type in the usefulinfo layout, or it throws
		// ClassCastException.
		bCurrencyInfo = (Button) findViewById(R.id.bCurrencyInfo);
		tvLanguageInfo = (TextView) findViewById(R.id.tvLanguageInfo);
		tvTransportationInfo = (TextView) findViewById(R.id.tvTransportationInfo);
		tvGovernmentInfo = (TextView) findViewById(R.id.tvGovernmentInfo);
		bClimateInfo = (Button) findViewById(R.id.bClimateInfo);
		tvReligionsInfo = (TextView) findViewById(R.id.tvReligionsInfo);

		
		tvTips.setText(getResources().getString(R.string.useftips));
	    tvCapital.setText(getResources().getString(R.string.capit));
	    tvLanguage.setText(getResources().getString(R.string.lang));
	    tvArea.setText(getResources().getString(R.string.area));
	    tvPopulation.setText(getResources().getString(R.string.popu));
	    tvCountryCode.setText(getResources().getString(R.string.ccode));
	    tvDialCode.setText(getResources().getString(R.string.dcode));
	    tvCurrency.setText(getResources().getString(R.string.curr));
	    tvTransportation.setText(getResources().getString(R.string.transp));
	    tvGovernment.setText(getResources().getString(R.string.gover));
	    tvClimate.setText(getResources().getString(R.string.weath));
	    tvReligions.setText(getResources().getString(R.string.rel));
	    
	    tvCapitalInfo.setText(db.capital);
	    tvAreaInfo.setText(db.area);
	    tvPopulationInfo.setText(db.population);
	    tvCountryCodeInfo.setText(db.countrycode);
	  	tvDialCodeInfo.setText(db.dialcode);
	  	bCurrencyInfo.setText(db.currency);
	  	tvTransportationInfo.setText(db.transportation);
	  	tvGovernmentInfo.setText(db.government);
	  	bClimateInfo.setText(db.climate);
	  	tvReligionsInfo.setText(db.religions);
	  	tvLanguageInfo.setText(db.language);
	  	
	}

}
