package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists attraction names for the type and city passed as extras; tapping a row opens
 * ViewInformation with that name.
 */
public class AttractionListView extends Activity {
	
	ArrayAdapter<String> adapter;
	private ArrayList<String> results = new ArrayList<String>();
	private ListView lv;
	private SQLiteDatabase newDB;
	/**
	 * Set at construction; getAttractions may replace it with "en_US" before it is used as a
	 * column suffix.
	 */
	String loc = Locale.getDefault().toString();  //gets the locale
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_view);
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
        
		lv = (ListView) findViewById(R.id.list_view); //list of Attractions
		// Fills results before the adapter below wraps that same list, so the rows are present
		// when the list first draws.
		getAttractions();
		Intent intent = getIntent(); //retrieves the type from the previous activity
        // The intent must carry extras; getExtras() is null otherwise and this line throws.
        String type = intent.getExtras().getString("type");
        TextView tType = (TextView)findViewById(R.id.tvType);
        tType.setText(type);
		adapter = new ArrayAdapter<String>(this, R.layout.list_item, R.id.attraction_name1, results);
		lv.setAdapter(adapter);
        lv.setOnItemClickListener(new OnItemClickListener() { //puts an onclick event on all the Attractions
	        @Override
	        public void onItemClick(AdapterView<?> parent, final View view,
	        		int position, long id) {
	        	// The item is the name string taken from results, passed on as the "name" extra.
	        	final String name =(String) (lv.getItemAtPosition(position)); //gets the name of the attraction pressed
	            Intent i = new Intent(AttractionListView.this, ViewInformation.class);
	            i.putExtra("name",name); 
	            startActivity(i);
	        }
        });
	}

	private void getAttractions() { //gets from the database the Attraction with the current locale and type and city passed from the previous activity
	    	
	    	try {
	    		// Greek (language el) and the exact strings "en_US" and "gr" are kept; any other, e.g.
	    		// "en_GB", becomes "en_US". With "gr" the query reads columns Namegr, Typegr and Citygr.
	    		if (Locale.getDefault().getLanguage().equals("el")) //Greek, language code el, reads the columns ending in gr
	    			loc = "gr";
	    		else if (!Locale.getDefault().toString().equals("en_US") && !Locale.getDefault().toString().equals("gr")) //if the phones locale are not English or Greek it is set to English
	    			loc = "en_US";
	    		Intent intent = getIntent(); //retrieves type and city from the previous activity
                String type = intent.getExtras().getString("type");
                String city = intent.getExtras().getString("city");
	            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
	            newDB = dbHelper.getReadableDatabase();
	            // loc becomes part of the column names, so it must match a suffix that exists in
	            // Attractions. type and city are bound as arguments; String.valueOf turns a
	            // missing extra into the text "null".
	            Cursor c = newDB.rawQuery("SELECT Name" + loc + " FROM Attractions WHERE Type" + loc + " = ? AND City" + loc + " = ? ORDER BY Name" + loc,
	            		new String[] { String.valueOf(type), String.valueOf(city) }); //column names are different for deifferent locale. Rows are the attractions of the selected type and city
	    			
	    		// No matching rows leaves results empty and the list shows nothing.
	    		if (c != null) 
					
	    			if  (c.moveToFirst()) {
	    				String name;
	    				do { //adds the attractions to an array
	    					name = c.getString(c.getColumnIndex("Name" + loc));
	    					results.add(name);
	    					}while (c.moveToNext());
	    					}
	    		c.close();
				// Names were already copied into results, so closing here does not affect the
				// list.
				dbHelper.close();
	    		}
	    		catch(SQLiteException se ) {
	    			// On failure the list keeps whatever rows were added before the error.
	    			Log.e(getClass().getSimpleName(), "Could not create or Open the database");
	    		} 
	    	}
	public void LoadHome(View v) { 
        Intent i = new Intent(this, MainMenu.class);
        i.putExtra("tabFav","no");
        // If MainMenu is already in the task, the activities above it are finished instead of a
        // new copy being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //clears all previous activities
        startActivity(i);
	}
}
