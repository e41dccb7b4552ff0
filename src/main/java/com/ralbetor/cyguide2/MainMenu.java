/*
 * Builds the app's five-tab home screen, where each tab hosts its own activity started from an
 * Intent, and opens either the first tab or the favourites tab depending on a "tabFav" extra from
 * the launching intent. The intents are created first, and two of them get extras and the
 * clear-top flag. The tabs are then added in a fixed order, so tab indexes follow that order.
 * Finally every tab indicator is restyled.
 */
package com.ralbetor.cyguide2;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

public class MainMenu extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since window features can't be requested once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
       
        String tabFav;
        Intent intent = getIntent();
        // The launching intent must carry extras with a "tabFav" string, and it is read before any
        // tab is built.
        tabFav = intent.getExtras().getString("tabFav");
        
        setContentView(R.layout.tablabel); 
        Resources res = getResources(); 
        TabHost tabHost; 

        tb1 = new Intent(this,CyprusTab.class);
        tb2 = new Intent(this,AttractionsTab.class); 
        tb3 = new Intent(this,SearchTab.class);
        tb4 = new Intent(this,googlemap.class);
        tb4.putExtra("mapchoice", "map");
        tb4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tb5 = new Intent(this,FavouritesTab.class);  
        tb5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tb4.putExtra("choice", "no");
    
        tabHost = getTabHost();     
        //Creating Tabs 

        tabHost.addTab(tabHost.newTabSpec("tab1_Cyprus")    
                .setIndicator(res.getString(R.string.cyprus), res.getDrawable(R.drawable.cy))
                .setContent(tb1));      
        tabHost.addTab(tabHost.newTabSpec("tab2_Attractions")    
                .setIndicator(res.getString(R.string.sights), res.getDrawable(R.drawable.attr))
                .setContent(tb2));
        tabHost.addTab(tabHost.newTabSpec("tab3_Search")    
                .setIndicator(res.getString(R.string.search), res.getDrawable(R.drawable.search))
                .setContent(tb3));   
        tabHost.addTab(tabHost.newTabSpec("tab4_Map")
                .setIndicator(res.getString(R.string.map), res.getDrawable(R.drawable.map))
                .setContent(tb4));
        tabHost.addTab(tabHost.newTabSpec("tab5_Favourites")
                .setIndicator(res.getString(R.string.favourites), res.getDrawable(R.drawable.fav))
                .setContent(tb5));
        
        // Indexes follow the addTab order, so 4 is Favourites and 0 is Cyprus; any other value
        // keeps the host's default tab.
        if(tabFav.equals("yes")) {
        	tabHost.setCurrentTab(4);
        }
        else if(tabFav.equals("no")) {
        	tabHost.setCurrentTab(0);    	
        }
        
        //Style tabs
        for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)   
        {   
        	// Runs after all tabs are added, so the widget has one child per tab to restyle.
        	tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.tabs); 
        	TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); 
        	tv.setTextColor(Color.parseColor("#ffffff"));
        	tv.setPadding(2, 2, 2, 2);
        	tv.setTypeface(Typeface.SERIF);
        	tv.setTextSize(13);
        }
	}	
	//init
	Intent tb1,tb2,tb3,tb4,tb5;
	final Context context =this;
}
