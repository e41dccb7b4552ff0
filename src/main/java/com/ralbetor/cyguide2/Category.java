package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Picks the attraction type for the city in the "city" extra; every Load method passes type and
 * city on to AttractionListView.
 */
public class Category extends Activity{
	
	Button bBeaches;
	Button bMus;
	Button bArch;
	Button bChur;
	Button bOther;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {//displays the activity so the user selects the type of Attraction they want
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.category);
        final AdView mAdView = (AdView) findViewById(R.id.adView);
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
        Intent intent = getIntent(); //retrieves the city passed from the previous activity
        // The intent must carry a non-null "city", otherwise the equals check below throws.
        String city = intent.getExtras().getString("city");
        TextView tCity = (TextView)findViewById(R.id.tvCity);
        tCity.setText(city);
        bMus = (Button)findViewById(R.id.bmuseum);
        bArch = (Button)findViewById(R.id.barch);
        bChur = (Button)findViewById(R.id.bchurch);
        bOther = (Button)findViewById(R.id.bother);
        bBeaches = (Button)findViewById(R.id.bbeaches);
        bMus.setText(getResources().getString(R.string.museums));
        bArch.setText(getResources().getString(R.string.archsites));
        bChur.setText(getResources().getString(R.string.church));
        bOther.setText(getResources().getString(R.string.other));
        bBeaches.setText(getResources().getString(R.string.beaches));
        // An exact, case-sensitive match; any other spelling leaves the Beaches button shown.
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (city.equals("Lefkosia")) //if city is lefkosia then theres not a Beaches button
        	bBeaches.setVisibility(View.INVISIBLE);
	}
	
	public void LoadMuseums(View v) { //when pressed activity is loaded for museums, retirieves the city from previous activity
		// The type is the same resource string as the button label. AttractionListView matches it
		// against the Type column for the locale, so the resource text must equal the stored
		// values.
		String type = getResources().getString(R.string.museums);
		Intent intent = getIntent(); //retrieves the city from the previous activity
        // The city is read again from this activity's intent each time, not from a field.
        String city = intent.getExtras().getString("city");
        Intent i = new Intent(this, AttractionListView.class);
        i.putExtra("type",type);
        i.putExtra("city", city);
        startActivity(i);
	}
	public void LoadChurches(View v) { //when pressed activity is loaded for churches, retirieves the city from previous activity
		String type = getResources().getString(R.string.church);
		Intent intent = getIntent(); //retrieves the city from the previous activity
        String city = intent.getExtras().getString("city");
        Intent i = new Intent(this, AttractionListView.class);
        i.putExtra("type",type);
        i.putExtra("city", city);
        startActivity(i);
	}
	public void LoadSites(View v) { //when pressed activity is loaded for sites, retirieves the city from previous activity
		// Same pattern as LoadMuseums with the archsites string.
		String type = getResources().getString(R.string.archsites);
		Intent intent = getIntent();
        String city = intent.getExtras().getString("city");
        Intent i = new Intent(this, AttractionListView.class);
        i.putExtra("type",type);
        i.putExtra("city", city);
        startActivity(i);
	}
	
	public void LoadOthers(View v) { //when pressed activity is loaded for others, retirieves the city from previous activity
		// Same pattern with the other string.
		String type = getResources().getString(R.string.other);
		Intent intent = getIntent();
        String city = intent.getExtras().getString("city");
        Intent i = new Intent(this, AttractionListView.class);
        i.putExtra("type",type);
        i.putExtra("city", city);
        startActivity(i);
	}
	
	public void LoadBeaches(View v) { //when pressed activity is loaded for beaches, retirieves the city from previous activity
		// Only reachable when the Beaches button is visible, so never for "Lefkosia".
		String type = getResources().getString(R.string.beaches);
		Intent intent = getIntent();
        String city = intent.getExtras().getString("city");
        Intent i = new Intent(this, AttractionListView.class);
        i.putExtra("type",type);
        i.putExtra("city", city);
        startActivity(i);
	}
	public void LoadHome(View v) {   //returns to the main menu
        Intent i = new Intent(this, MainMenu.class);
        i.putExtra("tabFav","no");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //Clear all activities already open
        startActivity(i);
	}
}
