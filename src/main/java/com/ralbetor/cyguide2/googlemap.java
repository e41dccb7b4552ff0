/*
 * Shows a Google map with one marker for each row of the Attractions table, picks each marker's
 * icon from the attraction's localized type and city, and centers the camera on a point given by
 * the caller or on a default view. onCreate reads the intent extras, moves the camera, then calls
 * retrieveData, which needs the map already set. Tapping a marker's info window opens
 * ViewInformation for the attraction named in the marker's title. The "mapback" extra decides
 * whether back closes the map at once or first asks to confirm exit.
 */
package com.ralbetor.cyguide2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Locale;

import org.osmdroid.views.overlay.OverlayItem;

public class googlemap extends Activity implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

	/**
	 * Same point as the default center strings used in onCreate when choice is "no".
	 */
	static final LatLng CYPRUS = new LatLng(34.994003757575776, 33.2281494140625);
	static final LatLng KIEL = new LatLng(53.551, 9.993);
	private GoogleMap map;
	Button bMyLocation;
	String latNum;
	String lonNum;
	/**
	 * Camera center as strings, from the intent or the defaults; latNum and lonNum instead hold
	 * the coordinates of the row being read in retrieveData.
	 */
	String latPoint, lonPoint;
	String name;
	String type;
	String city;
	int zoom;
	/**
	 * Starts as the full locale string; retrieveData narrows it to "gr" or "en_US", the suffix
	 * appended to the Name, Type and City column names.
	 */
	String loc = Locale.getDefault().toString();
	double lat, lon;
	/**
	 * Kept across rows, so a row whose type matches but whose city matches none of the listed
	 * cities gets the icon chosen for an earlier row.
	 */
	BitmapDescriptor drawable;
	boolean mapback;
	ArrayList<OverlayItem> mItems, anotherOverlayItemArray,anotherOverlayItemArray1,anotherOverlayItemArray2;
	SQLiteDatabase newDB;
	TextView tvMap;
	String mapchoice;
	Button bLoc;
	GPSTracker gps;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.googlemap);
		
	    Intent intent = getIntent();
	    // choice "yes" comes from ViewInformation.LoadAddress with zoom 21 and the attraction's
	    // coordinates; "no" uses zoom 9 and the Cyprus center. Any other value leaves latPoint
	    // null, and parseDouble then throws a NullPointerException.
	    String choice = intent.getExtras().getString("choice");
	    mapchoice = intent.getExtras().getString("mapchoice");
	    if (choice.equals("yes")){//from viewinformation for specific location
	    	zoom = intent.getExtras().getInt("zoom");
	    	latPoint = intent.getExtras().getString("lat");
	    	lonPoint = intent.getExtras().getString("lon");
	    	
	    }
	    else if (choice.equals("no")){//default view centered on Cyprus
	    	zoom = 9;
	    	latPoint = "34.994003757575776";
	    	lonPoint = "33.2281494140625";
	    }
	    // Coordinates arrive as decimal strings, e.g. "34.994003757575776" becomes the double
	    // 34.994003757575776.
	    lat = Double.parseDouble(latPoint);
    	lon = Double.parseDouble(lonPoint);
    	
    	LatLng geopoint = new LatLng (lat, lon);
	    map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
	    
		// Move the camera instantly to the chosen point with the chosen zoom.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(geopoint, zoom));

		// Zoom in, animating the camera.
		map.animateCamera(CameraUpdateFactory.zoomTo(zoom), 2000, null);
		
		// Must follow the getMap assignment, since retrieveData adds the markers to map.
		retrieveData();
		
		// Shows the map's own my-location layer and button; the listener below runs when that
		// button is tapped.
		map.setMyLocationEnabled(true); //enable button to show current location
	     map.getUiSettings().setMyLocationButtonEnabled(true);
		
	    // Checks only whether the GPS provider is on; if it is off, a dialog offers to open the
	    // system location settings, and Cancel just closes it.
	    map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
	        @Override
	        public boolean onMyLocationButtonClick()
	        {
	        	
	        	LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );//look if location source is set to gps
	    	    boolean gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER );
	    	    if ( !gpsEnabled ) {
	    	    	// Ask the user to enable GPS in the location settings
	    	    	AlertDialog.Builder dialog = new AlertDialog.Builder(googlemap.this);
				    dialog.setTitle("GPS Settings");
				    dialog.setMessage("GPS is not enabled. Do you want to enable it?");
				    
				    dialog.setNeutralButton("Settings", new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog,int which) {
			            	Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			            	startActivity(intent);
			            }});

			        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				            dialog.cancel();
				        }});

				    dialog.show();
	    	    }
	            // Returning false lets the map still run its default action of moving to the
	            // user's location, whether or not the dialog was shown.
	            return false;
	        }
	    });	 
	}
	
	/**
	 * Reads every attraction in the current language and adds a marker for each. Type and city are
	 * compared with string resources, so stored values must equal the localized strings exactly
	 * for a specific icon to be used.
	 */
	private void retrieveData ()//Retrive data based on location points of attractions
	{	
		if (Locale.getDefault().getLanguage().equals("el")) //Greek, language code el, reads the columns ending in gr
			loc = "gr";
		else if (!Locale.getDefault().toString().equals("en_US") &&
				!Locale.getDefault().toString().equals("gr"))
			loc = "en_US";
		
		
		DatabaseHelper dbProvider = new DatabaseHelper(getApplicationContext());
		newDB = dbProvider.getReadableDatabase();
		
		// The query has no WHERE clause, so every row becomes a marker; loc must already be set
		// because it forms the column names.
		Cursor c = newDB.rawQuery("SELECT Latitude, Longitude, Type"+loc+", Name"+loc+", City"+loc+" FROM Attractions" , null);
		if (c != null && c.moveToFirst()){
			do{
					lonNum = c.getString(c.getColumnIndex("Longitude"));
					latNum = c.getString(c.getColumnIndex("Latitude"));
					name = c.getString(c.getColumnIndex("Name"+loc));
					type = c.getString(c.getColumnIndex("Type"+loc));
					city = c.getString(c.getColumnIndex("City"+loc));
					// Five types, each split by city; beaches have no branch for the nic1 city,
					// and a type matching none of the five falls back to the generic pin.
					if (type.equals(getResources().getString(R.string.church))){//images for every attractions (markers googlemaps)
						if (city.equals(getResources().getString(R.string.nic1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.nicchu);
						}
						else if (city.equals(getResources().getString(R.string.lim1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.lemchu);
						}
						else if (city.equals(getResources().getString(R.string.paph1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.pachu);
						}
						else if (city.equals(getResources().getString(R.string.lar1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.larchu);
						}
						else if (city.equals(getResources().getString(R.string.fam1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.famchu);
						}
					}
					else if (type.equals(getResources().getString(R.string.museums))) {
						if (city.equals(getResources().getString(R.string.nic1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.nicmus);
						}
						else if (city.equals(getResources().getString(R.string.lim1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.lemmus);
						}
						else if (city.equals(getResources().getString(R.string.paph1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.pamus);
						}
						else if (city.equals(getResources().getString(R.string.lar1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.larmus);
						}
						else if (city.equals(getResources().getString(R.string.fam1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.fammus);
						}
					}
					else if (type.equals(getResources().getString(R.string.other))) {
						if (city.equals(getResources().getString(R.string.nic1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.nicother);
						}
						else if (city.equals(getResources().getString(R.string.lim1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.lemother);
						}
						else if (city.equals(getResources().getString(R.string.paph1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.paother);
						}
						else if (city.equals(getResources().getString(R.string.lar1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.larother);
						}
						else if (city.equals(getResources().getString(R.string.fam1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.famother);
						}
					}
					else if (type.equals(getResources().getString(R.string.archsites))) {
						if (city.equals(getResources().getString(R.string.nic1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.nicarch);
						}
						else if (city.equals(getResources().getString(R.string.lim1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.lemarch);
						}
						else if (city.equals(getResources().getString(R.string.paph1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.paarch);
						}
						else if (city.equals(getResources().getString(R.string.lar1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.lararch);
						}
						else if (city.equals(getResources().getString(R.string.fam1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.famarch);
						}
					}
					else if (type.equals(getResources().getString(R.string.beaches))) {
						if (city.equals(getResources().getString(R.string.lim1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.lembeach);
						}
						else if (city.equals(getResources().getString(R.string.paph1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.pabeach);
						}
						else if (city.equals(getResources().getString(R.string.lar1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.larbeach);
						}
						else if (city.equals(getResources().getString(R.string.fam1))){
							drawable = BitmapDescriptorFactory.fromResource(R.drawable.fambeach);
						}
					}
					else drawable = BitmapDescriptorFactory.fromResource(R.drawable.pin);
				
			// Coordinates are stored as text, so each row's values are parsed here; a non-numeric
			// value throws NumberFormatException.
			double lat1 = Double.parseDouble(latNum);
			double lon1 = Double.parseDouble(lonNum);
			LatLng geop = new LatLng (lat1, lon1);
			map.setOnInfoWindowClickListener(this);
		    // The title carries the attraction's name, which onInfoWindowClick sends on as the
		    // lookup key; the snippet shows the type.
		    map.addMarker(new MarkerOptions()
		        .position(geop)
		        .title(name)
		        .snippet(type)
		        .icon(drawable));
			}while (c.moveToNext());
		}
		c.close();
		dbProvider.close();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the activity_main menu resource; returning true makes the menu shown.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override//When click on marker goes to viewinfo (name is fetched from marker's title)
	public void onInfoWindowClick(Marker marker) {
		// ViewInformation looks this name up in the Name column of the current language. No "back"
		// extra is added, so getBoolean there yields false and back from that screen simply
		// finishes it, returning here.
		String name = marker.getTitle();
		Intent i = new Intent(googlemap.this, ViewInformation.class);
		i.putExtra("name", name);
		startActivity(i);	
	}
	
	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}
	
	@Override
	public void onBackPressed ()//Use the mapback flag from the intent to return without asking for exit
	{
		Intent intent = getIntent();
		// True when opened from ViewInformation, which passes mapback true, so back just closes
		// the map. Otherwise a dialog asks to confirm exit, Yes finishing the activity and No
		// dismissing the dialog.
		mapback = intent.getExtras().getBoolean("mapback");
		if (mapback) {
			finish();
		}
		else {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("Exit");
			dialog.setMessage("Are you sure you want to Exit?");
			
			dialog.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
				             public void onClick(DialogInterface dialog,int which) {
				                 finish();
				             }});
				        
			dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				             public void onClick(DialogInterface dialog, int which) {
				                 dialog.cancel();
				             }});
				        
				        dialog.show();
		}
		
	}	
	 	 
}
