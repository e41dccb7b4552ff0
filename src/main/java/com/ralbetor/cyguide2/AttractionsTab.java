/*
 * Shows the attractions tab: a heading, five city buttons whose labels are set in code, and a
 * banner ad. Each button's handler reads a second city string from resources and starts Category
 * with it under the "city" extra. Category passes that value on to AttractionListView, which
 * matches it against the locale's City column, so those strings must equal the stored city names.
 * Pressing Back asks for confirmation before the activity finishes.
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

public class AttractionsTab extends Activity {
	
	TextView tvCities;
	Button blefkosia;
	Button blemesos;
	Button bpaphos;
	Button blarnaka;
	Button bammochostos;
	/**
	 * Holds the value sent by the most recent Load handler; in this class it is read only right
	 * after being set, so each click sets it before use.
	 */
	String city; //passed in the next activity
	  
	@Override
    public void onCreate(Bundle savedInstanceState) { //Displays the main activity of the attractions tab
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab2attr);
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        // The container is made visible only here, so if no ad arrives it keeps whatever
        // visibility the layout gave it.
        mAdView.setAdListener(new AdListener() { //when ad has loaded plays an animation in the bottom of the screen
            @Override
            public void onAdLoaded() {
                FrameLayout adViewContainer = (FrameLayout) mAdView.getParent();
                adViewContainer.setVisibility(View.VISIBLE);
                adViewContainer.startAnimation(AnimationUtils.makeInChildBottomAnimation(mAdView.getContext()));
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Runs after setContentView, because the lookups in displayData need the inflated layout.
        displayData();
	}
	private void displayData() { //sets the labels and title of the activity
		tvCities = (TextView)findViewById(R.id.tvCities);
		blefkosia = (Button)findViewById(R.id.blefkosia);
		blemesos = (Button)findViewById(R.id.blemesos);
		bpaphos = (Button)findViewById(R.id.bpaphos);
		blarnaka = (Button)findViewById(R.id.blarnaka);
		bammochostos = (Button)findViewById(R.id.bammochostos);
		
		tvCities.setText(getResources().getString(R.string.cities));
		blefkosia.setText(getResources().getString(R.string.nic));
		blemesos.setText(getResources().getString(R.string.lim));
		bpaphos.setText(getResources().getString(R.string.paph));
		blarnaka.setText(getResources().getString(R.string.lar));
		bammochostos.setText(getResources().getString(R.string.fam));
	}

	public void LoadLefkosia(View v) { //when pressed opens the next activity with the Attractions in Lefkosia
	    // The nic1 string, not the button label nic, is what gets sent; the other four handlers
	    // follow the same pattern with their own resource.
	    city = getResources().getString(R.string.nic1);
        Intent i = new Intent(this, Category.class);
        i.putExtra("city", city);
        startActivity(i);
	}
	
	public void LoadLemesos(View v) {//when pressed opens the next activity with the Attractions in Lemesos
		city = getResources().getString(R.string.lim1);
        Intent i = new Intent(this, Category.class);
        i.putExtra("city",city);
        startActivity(i);
	}
	
	public void LoadPaphos(View v) {
		city = getResources().getString(R.string.paph1);
        Intent i = new Intent(this, Category.class);
        i.putExtra("city", city);
        startActivity(i);
	}
	
	public void LoadLarnaka(View v) {
		city = getResources().getString(R.string.lar1);
        Intent i = new Intent(this, Category.class);
        i.putExtra("city", city);
        startActivity(i);
	}
	
	public void LoadFamagusta(View v) {
		city = getResources().getString(R.string.fam1);
        Intent i = new Intent(this, Category.class);
        i.putExtra("city", city);
        startActivity(i);
	}
	@Override
	public void onBackPressed() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this); //a dialog box pops up asking if exit
		dialog.setTitle("Exit");
		dialog.setMessage("Are you sure you want to Exit?");
		// Yes is wired as the neutral button and finishes only this activity; No just dismisses
		// the dialog and leaves the tab open.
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
