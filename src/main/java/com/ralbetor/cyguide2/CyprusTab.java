/*
 * Shows the general Cyprus tab: a heading, four buttons whose labels are set in code from string
 * resources, and a banner ad that slides in once loaded. Each button handler starts its own
 * activity with no extras, for history, phrasebook, important phone numbers or useful tips.
 * Pressing Back opens a Yes/No dialog before the activity is finished.
 */
package com.ralbetor.cyguide2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CyprusTab extends Activity {
	
	TextView tvGeneral;
	Button bhistory;
	Button bphones;
	Button bphrasebook;
	Button btips;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab1cy);
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.setAdListener(new AdListener() { //when ad has loaded plays an animation in the bottom of the screen
            @Override
            public void onAdLoaded() {
                FrameLayout adViewContainer = (FrameLayout) mAdView.getParent();
                // Visibility changes only when an ad loads; a failed request leaves the container
                // as the layout defines it.
                adViewContainer.setVisibility(View.VISIBLE);
                adViewContainer.startAnimation(AnimationUtils.makeInChildBottomAnimation(mAdView.getContext()));
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Must follow setContentView, because displayData looks its views up in the inflated
        // layout.
        displayData(); //Displays the title and the button labels
	}
	
	private void displayData() {
		tvGeneral = (TextView)findViewById(R.id.tvGeneral);
		bhistory = (Button)findViewById(R.id.bhistory);
		bphones = (Button)findViewById(R.id.bphones);
		bphrasebook = (Button)findViewById(R.id.bphrasebook);
		btips = (Button)findViewById(R.id.btips);
		
		// Labels come from resources at runtime, so they follow the device language in force when
		// the tab is created.
		tvGeneral.setText(getResources().getString(R.string.general));
		bhistory.setText(getResources().getString(R.string.history));
		bphones.setText(getResources().getString(R.string.impphonum));
		bphrasebook.setText(getResources().getString(R.string.phrasebook));
		btips.setText(getResources().getString(R.string.tips));
	}
	public void LoadHistory(View v) { //Calls the History activity when button pressed
        Intent i = new Intent(this, HistoryActivity.class);
        startActivity(i);
	}
	
	public void LoadPhrasebook(View v) { //Calls the Phrasebook activity when button pressed
        Intent i = new Intent(this, PhrasebookActivity.class);
        startActivity(i);
	}
	
	/**
	 * Like the handlers above, this sends no extras; the target activity gets nothing from this
	 * screen.
	 */
	public void LoadImportantPhones(View v) {
		Intent i = new Intent(this, ImpPhoNum.class);
        startActivity(i);
	}
	
	public void LoadUsefulTips(View v) {
		Intent i = new Intent(this, UsefulTipsActivity.class);
        startActivity(i);
	}
	
	@Override
	public void onBackPressed() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this); //a dialog box pops up asking if exit
		dialog.setTitle("Exit");
		dialog.setMessage("Are you sure you want to Exit?");
		// Yes is wired as the neutral button; it finishes this activity, while No only cancels the
		// dialog.
		dialog.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {	
				finish();
			}
		});
		dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		dialog.show();
	}
}
