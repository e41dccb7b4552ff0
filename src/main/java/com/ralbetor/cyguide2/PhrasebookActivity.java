/*
 * Shows a phrasebook screen of ten collapsible sections, each with a title, a body text and an
 * expand button, plus a banner ad. onCreate inflates the layout, starts the ad request, asks the
 * DatabaseHelper for the phrase data and then calls displayData. displayData binds every view
 * field and copies the helper's text fields into the section bodies. After that, the click
 * handlers share the bound views and the num size field. Three handlers apply one text size to all
 * bodies, titles and the tips line, LoadExpand shows or hides one body, and LoadHome returns to
 * the main menu; the handlers only work once displayData has run.
 */
package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class PhrasebookActivity extends Activity {
    /**
     * Section body views. Each pairs with a Title view and a button of the same section, and all
     * stay null until displayData binds them.
     */
    TextView tvGeneral;
    TextView tvGeneralTitle;
    TextView tvDirections;
    TextView tvDirectionsTitle;
    TextView tvTransport;
    TextView tvTransportTitle;
    TextView tvTime;
    TextView tvTimeTitle;
    TextView tvAccommodation;
    TextView tvAccommodationTitle;
    TextView tvPlaces;
    TextView tvPlacesTitle;
    TextView tvShopping;
    TextView tvShoppingTitle;
    TextView tvMeals;
    TextView tvMealsTitle;
    TextView tvDrinks;
    TextView tvDrinksTitle;
    TextView tvFood;
    TextView tvFoodTitle;
    
    /**
     * Tips line, resized along with the sections. tvPhrasebook is the screen heading, set once and
     * never resized.
     */
    TextView tvTips;
    TextView tvPhrasebook;
    Button bDirections;
    Button bGeneral;
    Button bPlaces;
    Button bAccommodation;
    Button bTransport;
    Button bTime;
    Button bMeals;
    Button bDrinks;
    Button bFood;
    Button bShopping;
	/**
	 * Set when the Activity object is constructed, before onCreate runs, so the db initializer
	 * below can pass it to DatabaseHelper.
	 */
	final Context context = this;
	DatabaseHelper db = new DatabaseHelper(context);
	
	/**
	 * Text size in scaled pixels, the unit setTextSize(float) uses. It starts at 15, the value
	 * txOriginal restores, max caps txIncrease and min txDecrease. It is not kept in
	 * savedInstanceState, so a recreated Activity starts again at 15.
	 */
	int num = 15;
	int max = 25;
	int min = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.phrasebook);
        // The ad view is looked up in the layout just set, so this has to follow setContentView.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        
        mAdView.setAdListener(new AdListener() {
        	@Override 
        	public void onAdLoaded() {
        	// The parent is cast to FrameLayout, so the ad view must sit directly inside one or
        	// this throws ClassCastException. The container is made visible and slid in from the
        	// bottom only after an ad has arrived, so a failed load leaves it as the layout
        	// defines it.
        	FrameLayout adViewContainer = (FrameLayout)mAdView.getParent();
        	adViewContainer.setVisibility(View.VISIBLE); 
        	Animation anim = AnimationUtils.makeInChildBottomAnimation(mAdView.getContext()); 
        	adViewContainer.startAnimation(anim); }	
        	}
        );
        
        // A default request with no extra options; the listener above reacts when the load
        // completes.
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
	    // displayData reads db.general and the other phrase fields, so this retrieval has to run
	    // before it.
	    db.retrievePhrase();
	    displayData();
    }
    
    public void txIncrease (View v){
    	// Steps of 5 from 15 give 20, then 25. At 25 this branch holds num at max, so further
    	// presses only reapply 25.
    	if (num >= max){
    		num = max;
    	}
    	else
    		num += 5;
    	
		// The bodies, the tips line and every title below get the same size, which
		// setTextSize(float) reads as sp. tvPhrasebook is left out, so the heading keeps its
		// layout size.
		tvGeneral.setTextSize(num);
 		tvDirections.setTextSize(num);
		tvTransport.setTextSize(num);
		tvTime.setTextSize(num);
		tvAccommodation.setTextSize(num);
		tvPlaces.setTextSize(num);
		tvShopping.setTextSize(num);
		tvMeals.setTextSize(num);
		tvDrinks.setTextSize(num);
		tvFood.setTextSize(num);
		tvTips.setTextSize(num);
		
		tvGeneralTitle.setTextSize(num);
		tvDirectionsTitle.setTextSize(num);
		tvTransportTitle.setTextSize(num);
		tvTimeTitle.setTextSize(num);
		tvAccommodationTitle.setTextSize(num);
		tvPlacesTitle.setTextSize(num);
		tvShoppingTitle.setTextSize(num);
		tvMealsTitle.setTextSize(num);
		tvDrinksTitle.setTextSize(num);
		tvFoodTitle.setTextSize(num);
}
		
public void txDecrease (View v){
		// Clamps at min: 15 gives 10, then 5, and another press stays at 5 because max(0, 5) is 5.
		num = Math.max(num - 5, min);
		
		tvGeneral.setTextSize(num);
 		tvDirections.setTextSize(num);
		tvTransport.setTextSize(num);
		tvTime.setTextSize(num);
		tvAccommodation.setTextSize(num);
		tvPlaces.setTextSize(num);
		tvShopping.setTextSize(num);
		tvMeals.setTextSize(num);
		tvDrinks.setTextSize(num);
		tvFood.setTextSize(num);
		tvTips.setTextSize(num);
		
		tvGeneralTitle.setTextSize(num);
		tvDirectionsTitle.setTextSize(num);
		tvTransportTitle.setTextSize(num);
		tvTimeTitle.setTextSize(num);
		tvAccommodationTitle.setTextSize(num);
		tvPlacesTitle.setTextSize(num);
		tvShoppingTitle.setTextSize(num);
		tvMealsTitle.setTextSize(num);
		tvDrinksTitle.setTextSize(num);
		tvFoodTitle.setTextSize(num);
}

/**
 * Resets to the starting size of 15 however far num had moved, and reapplies it to the same views
 * the other two handlers resize.
 */
public void txOriginal (View v){
	num = 15;
	tvGeneral.setTextSize(num);
		tvDirections.setTextSize(num);
	tvTransport.setTextSize(num);
	tvTime.setTextSize(num);
	tvAccommodation.setTextSize(num);
	tvPlaces.setTextSize(num);
	tvShopping.setTextSize(num);
	tvMeals.setTextSize(num);
	tvDrinks.setTextSize(num);
	tvFood.setTextSize(num);
	tvTips.setTextSize(num);
	
	tvGeneralTitle.setTextSize(num);
	tvDirectionsTitle.setTextSize(num);
	tvTransportTitle.setTextSize(num);
	tvTimeTitle.setTextSize(num);
	tvAccommodationTitle.setTextSize(num);
	tvPlacesTitle.setTextSize(num);
	tvShoppingTitle.setTextSize(num);
	tvMealsTitle.setTextSize(num);
	tvDrinksTitle.setTextSize(num);
	tvFoodTitle.setTextSize(num);
}

    /**
     * Returns to MainMenu with the string extra tabFav set to no. FLAG_ACTIVITY_CLEAR_TOP finishes
     * any activities above an existing MainMenu in the task, this one included, instead of
     * stacking a new menu on top.
     */
    public void LoadHome (View v) {
	    Intent i = new Intent(this, MainMenu.class);
	    i.putExtra("tabFav", "no");
	    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(i);
    }
    /**
     * One handler serves all ten expand buttons by switching on the clicked view's id; an id not
     * listed here changes nothing.
     */
    public void LoadExpand (View v) {
    	switch(v.getId()){
    	case R.id.bGeneral:
    		// Only GONE counts as collapsed, so a body that is VISIBLE or INVISIBLE is set to GONE
    		// and gives up its space. The button background follows the state: expandup while the
    		// body shows, expanddown while it is hidden. The other nine cases repeat this for
    		// their own pair.
    		if (tvGeneral.getVisibility() == View.GONE) {
    			tvGeneral.setVisibility(View.VISIBLE);
    			bGeneral.setBackgroundResource(R.drawable.expandup);
    		} else {
                tvGeneral.setVisibility(View.GONE);
                bGeneral.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	case R.id.bDirections:
    		if (tvDirections.getVisibility() == View.GONE) {
    			tvDirections.setVisibility(View.VISIBLE);
	    		bDirections.setBackgroundResource(R.drawable.expandup);
	        } else {
	            tvDirections.setVisibility(View.GONE);
	            bDirections.setBackgroundResource(R.drawable.expanddown);
	        }
    		break;
    	case R.id.bTransport:
    		if (tvTransport.getVisibility() == View.GONE) {
    			tvTransport.setVisibility(View.VISIBLE);
    			bTransport.setBackgroundResource(R.drawable.expandup);
            } else {
            	tvTransport.setVisibility(View.GONE);
            	bTransport.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	case R.id.bTime:
    		if (tvTime.getVisibility() == View.GONE) {
    			tvTime.setVisibility(View.VISIBLE);
    			bTime.setBackgroundResource(R.drawable.expandup);
            } else {
            	tvTime.setVisibility(View.GONE);
            	bTime.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	case R.id.bAccommodation:
    		if (tvAccommodation.getVisibility() == View.GONE) {
    			tvAccommodation.setVisibility(View.VISIBLE);
    			bAccommodation.setBackgroundResource(R.drawable.expandup);
            } else {
            	tvAccommodation.setVisibility(View.GONE);
            	bAccommodation.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	case R.id.bPlaces:
    		if (tvPlaces.getVisibility() == View.GONE) {
    			tvPlaces.setVisibility(View.VISIBLE);
    			bPlaces.setBackgroundResource(R.drawable.expandup);
            } else {
            	tvPlaces.setVisibility(View.GONE);
            	bPlaces.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	case R.id.bShopping:
    		if (tvShopping.getVisibility() == View.GONE) {
    			tvShopping.setVisibility(View.VISIBLE);
    			bShopping.setBackgroundResource(R.drawable.expandup);
            } else {
            	tvShopping.setVisibility(View.GONE);
            	bShopping.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	case R.id.bMeals:
    		if (tvMeals.getVisibility() == View.GONE) {
    			tvMeals.setVisibility(View.VISIBLE);
    			bMeals.setBackgroundResource(R.drawable.expandup);
            } else {
            	tvMeals.setVisibility(View.GONE);
            	bMeals.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	case R.id.bDrinks:
    		if (tvDrinks.getVisibility() == View.GONE) {
    			tvDrinks.setVisibility(View.VISIBLE);
    			bDrinks.setBackgroundResource(R.drawable.expandup);
            } else {
            	tvDrinks.setVisibility(View.GONE);
            	bDrinks.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	case R.id.bFood:
    		if (tvFood.getVisibility() == View.GONE) {
    			tvFood.setVisibility(View.VISIBLE);
    			bFood.setBackgroundResource(R.drawable.expandup);
            } else {
            	tvFood.setVisibility(View.GONE);
            	bFood.setBackgroundResource(R.drawable.expanddown);
            }
    		break;
    	}
    }
	/**
	 * Binds every view field before filling any text. findViewById returns null for an id absent
	 * from the phrasebook layout, which would surface as a NullPointerException at that field's
	 * first setText or setTextSize.
	 */
	private void displayData() {
		bGeneral = (Button) findViewById(R.id.bGeneral);
		bDirections = (Button) findViewById(R.id.bDirections);
		bTransport = (Button) findViewById(R.id.bTransport);
		bTime = (Button) findViewById(R.id.bTime);
		bAccommodation = (Button) findViewById(R.id.bAccommodation);
		bPlaces = (Button) findViewById(R.id.bPlaces);
		bShopping = (Button) findViewById(R.id.bShopping);
		bMeals = (Button) findViewById(R.id.bMeals);
		bDrinks = (Button) findViewById(R.id.bDrinks);
		bFood = (Button) findViewById(R.id.bFood);
		
		tvGeneral = (TextView)findViewById(R.id.tvGeneral);
		tvDirections = (TextView)findViewById(R.id.tvDirections);
		tvTransport = (TextView)findViewById(R.id.tvTransport);
		tvTime = (TextView)findViewById(R.id.tvTime);
		tvAccommodation = (TextView) findViewById(R.id.tvAccommodation);
		tvPlaces = (TextView)findViewById(R.id.tvPlaces);
		tvShopping = (TextView)findViewById(R.id.tvShopping);
		tvMeals = (TextView)findViewById(R.id.tvMeals);
		tvDrinks = (TextView)findViewById(R.id.tvDrinks);
		tvFood = (TextView)findViewById(R.id.tvFood);
		
		tvTips = (TextView)findViewById(R.id.tvTips);
		
		// The title ids are shorter than the field names (tvGenTitle for tvGeneralTitle and so
		// on), so each lookup must use the id exactly as the layout declares it.
		tvGeneralTitle = (TextView) findViewById(R.id.tvGenTitle);
		tvDirectionsTitle = (TextView) findViewById(R.id.tvDirTitle);
		tvTransportTitle = (TextView) findViewById(R.id.tvTranspTitle);
		tvTimeTitle = (TextView) findViewById(R.id.tvTimeTitle);
		tvAccommodationTitle = (TextView) findViewById(R.id.tvAccoTitle);
		tvPlacesTitle = (TextView) findViewById(R.id.tvPlaceTitle);
		tvShoppingTitle = (TextView) findViewById(R.id.tvShopTitle);
		tvMealsTitle = (TextView) findViewById(R.id.tvMealTitle);
		tvDrinksTitle = (TextView) findViewById(R.id.tvDrinkTitle);
		tvFoodTitle = (TextView) findViewById(R.id.tvFoodTitle);
		
		tvPhrasebook = (TextView)findViewById(R.id.tvPhrasebook);
		
		// Static labels come from string resources and so follow the device's resource
		// configuration. The ten bodies come from the helper fields loaded in onCreate.
		tvTips.setText(getResources().getString(R.string.hintPhrase));
	    tvGeneral.setText(db.general);
	    tvDirections.setText(db.directions);
	    tvTransport.setText(db.transport);
	    tvTime.setText(db.time);
	    tvAccommodation.setText(db.accommodation);
	    tvPlaces.setText(db.places);
	    tvShopping.setText(db.shopping);
	    tvMeals.setText(db.meals);
	  	tvDrinks.setText(db.drinks);
	  	tvFood.setText(db.food);
	  	
	  	tvGeneralTitle.setText(getResources().getString(R.string.generalTitle));
	  	tvDirectionsTitle.setText(getResources().getString(R.string.directions));
	  	tvTransportTitle.setText(getResources().getString(R.string.transport));
	  	tvTimeTitle.setText(getResources().getString(R.string.time));
	  	tvAccommodationTitle.setText(getResources().getString(R.string.accom));
	  	tvPlacesTitle.setText(getResources().getString(R.string.places));
	  	tvShoppingTitle.setText(getResources().getString(R.string.shop));
	  	tvMealsTitle.setText(getResources().getString(R.string.meals));
	  	tvDrinksTitle.setText(getResources().getString(R.string.drinks));
	  	tvFoodTitle.setText(getResources().getString(R.string.food));
	  	
	  	tvPhrasebook.setText(getResources().getString(R.string.phrasebook));
	}
}
