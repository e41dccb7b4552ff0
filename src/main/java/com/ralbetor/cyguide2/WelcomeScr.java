/*
 * Makes sure the attractions database exists, shows the welcome layout, then opens the main menu
 * from a background thread after three seconds.
 */
package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.io.IOException;

public class WelcomeScr extends Activity {
	DatabaseHelper DbHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//Hide app's title
		
		
		//Create attractions database 
		DbHelper = new DatabaseHelper(this);
		// A failed creation ends in an Error, since the map and detail screens query this
		// database.
		try {
			DbHelper.createDataBase();
		}catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		DbHelper.close();
		// Display welcome screen
		setContentView(R.layout.welcome);
		
		
		Thread timer = new Thread() {// Delay welcome screen
		public void run() {
			try {
					sleep(3000);// Delay 
				} 
				catch (InterruptedException e) {		
					e.printStackTrace();
				} 
				finally {
					// Runs in finally, so the menu opens even if the sleep is interrupted.
					Intent openMenu = new Intent("com.ralbetor.cyguide2.MAINMENU");
					openMenu.putExtra("tabFav", "no");
					startActivity(openMenu);
				}
			}
		};
		timer.start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause removes the splash once the menu covers it, so back never returns
		// here.
		finish();
	}

}
