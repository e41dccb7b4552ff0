/*
 * Shows one text screen. onCreate inflates the history layout and starts a banner ad load. It then
 * calls retrievehis() on the DatabaseHelper, and displayData() copies db.history into tvHistory.
 * Three button handlers step the single text size num between min and max, and LoadHome returns to
 * MainMenu.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HistoryActivity extends Activity {

	final Context context = this;
	/**
	 * Built when the activity object is constructed, with this activity as its Context. onCreate
	 * calls retrievehis() on it before displayData reads db.history.
	 */
	DatabaseHelper db = new DatabaseHelper(context);
	TextView tvHistory;
	TextView tvTitleHistory;
	/**
	 * Text size in sp for tvHistory. The three tx handlers keep it on multiples of 5, from min 5
	 * to max 25.
	 */
	int num = 15;
	int max = 25;
	int min = 5;
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	  
	  super.onCreate(savedInstanceState);
	  
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  setContentView(R.layout.history);
	  
	final AdView mAdView = (AdView)findViewById(R.id.adView);
		
	mAdView.setAdListener(new AdListener() {
	    @Override
	    public void onAdLoaded() {
	        // Assumes the AdView's parent is a FrameLayout. The container is made visible and
	        // slides in from the bottom only once an ad has loaded.
	        FrameLayout adViewContainer = (FrameLayout)mAdView.getParent();
	        adViewContainer.setVisibility(View.VISIBLE);
	        
	        Animation animation = AnimationUtils.makeInChildBottomAnimation(mAdView.getContext());
	        adViewContainer.startAnimation(animation);
	    }
	});
	
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);
	  
	  //get data from database
      db.retrievehis();
     
	  //display data
      displayData();

	 }
	
	//Increase the textview
	public void txIncrease(View v) {
		// From 15, two presses give 20 and then 25, and further presses keep 25. tvHistory is
		// bound only in displayData, so these handlers rely on onCreate having run.
		if (num >= max) {
			num = max;
		} else {
			num = num + 5;
		}

		tvHistory.setTextSize(num);
	}
	
	//Decrease the textview
	public void txDecrease(View v) {
		num = Math.max(num - 5, min);

		tvHistory.setTextSize(num);
	}
	
	//return to original size
	public void txOriginal(View v) {
		num = 15;

		tvHistory.setTextSize(num);
	}
	
	//Load Main Menu Item
	public void LoadHome(View v){
		Intent i = new Intent(HistoryActivity.this, MainMenu.class);
        
        i.putExtra("tabFav", "no");
		
		// If a MainMenu already exists in the task, CLEAR_TOP removes the activities above it
		// instead of stacking a new screen on top.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		startActivity(i);
	}
	
	//display the data from the database
private void displayData(){
	//get layout objects from layout history
	tvHistory = (TextView)findViewById(R.id.tvHistory);
	tvHistory.setText(db.history);
	
	tvTitleHistory = (TextView)findViewById(R.id.tvTitleHistory);
	tvTitleHistory.setText(getResources().getString(R.string.hisCy));
	}
}
