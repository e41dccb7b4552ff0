/*
 * Shows an osmdroid map with one marker per row of the Attractions table, centred either on a
 * point and zoom passed in the launching intent or on a fixed default view. onCreate reads the
 * extras, configures the map controller and then calls retrieveData. retrieveData queries the
 * database using the locale's set of columns and adds an overlay for each row, with an icon picked
 * by type and city. Tapping an attraction marker opens ItemMap with its details, and
 * LoadMyLocation centres the map on the GPS position and drops a pin. The back key either finishes
 * at once or asks for confirmation.
 */
package com.ralbetor.cyguide2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;

public class MapTab extends Activity {
	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// Must come before setContentView, because a window feature can't be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.tab4map);
		Intent intent = getIntent();
		String choice;
		// Both "choice" and "mapchoice" are read from the launching intent's extras, so a caller
		// must supply them; "yes" takes zoom, lat and lon from the intent, and "no" uses the
		// defaults below.
		choice = intent.getExtras().getString("choice");
		mapchoice = intent.getExtras().getString("mapchoice");

		if(choice.equals("yes")) {
			zoom = intent.getExtras().getInt("zoom");
			latPoint = intent.getExtras().getString("lat");
			lonPoint = intent.getExtras().getString("lon");
		}
		else if (choice.equals("no")) {
			zoom = 9;
			// Coordinates are kept as decimal-degree strings and parsed to doubles further down.
			latPoint = "34.994003757575776";  
			lonPoint = "33.2281494140625";
		}

		/* MAP */
		myOpenMapView = (MapView)this.findViewById(R.id.openmapview);

		myOpenMapView.setTileSource(TileSourceFactory.MAPQUESTOSM);

		myOpenMapView.setBuiltInZoomControls(true);
		mapController = myOpenMapView.getController(); 
		mapController.setZoom(zoom);

		lat = Double.parseDouble(latPoint);
		lon = Double.parseDouble(lonPoint);
		// GeoPoint is built from microdegrees: the default latitude 34.994003757575776 times 1E6
		// is 34994003.757…, which the int cast truncates to 34994003.
		GeoPoint geoPoint = new GeoPoint((int)(lat*1E6), (int)(lon*1E6));

		mapController.setCenter(geoPoint);

		myOpenMapView.setBuiltInZoomControls(true);
		myOpenMapView.setMultiTouchControls(true);

		// Runs after the map view and controller are set up, because it adds overlays to
		// myOpenMapView.
		retrieveData();

		tvMap = (TextView)findViewById(R.id.tvMap);
		bMyLocation = (Button)findViewById(R.id.bMyLocation);
		tvMap.setText(getResources().getString(R.string.map));

	}


	public void LoadMyLocation(View v) { 

		gps = new GPSTracker(this);   
		if (gps.canGetLocation()){
			double latitude = gps.getLatitude();
			double longitude = gps.getLongitude();

			GeoPoint geoPoint = new GeoPoint((int)(latitude*1E6), (int)(longitude*1E6));

			// A latitude of exactly 0 is treated as no fix yet, so the user is asked to tap again
			// instead of the map moving to 0,0.
			if (latitude !=0){
				mapController.setCenter(geoPoint);
				mapController.setZoom(18);	
				// The pin's title and snippet come from the name and type fields, which still hold
				// the last row read by retrieveData. Each call adds another overlay, so earlier
				// location pins stay on the map.
				anotherOverlayItemArray.clear();
				anotherOverlayItemArray = new ArrayList<OverlayItem>();
				OverlayItem olItem = new OverlayItem(name, type, geoPoint);
				olItem.setMarker(getResources().getDrawable(R.drawable.pin));
				anotherOverlayItemArray.add(olItem);
				// Uses the listener whose callbacks both return false, so taps on this pin are not
				// consumed and open nothing.
				ItemizedIconOverlay<OverlayItem> anotherItemizedIconOverlay1 = new ItemizedIconOverlay<OverlayItem>(MapTab.this, anotherOverlayItemArray, myOnItemGestureListener1);
				myOpenMapView.getOverlays().add(anotherItemizedIconOverlay1);
			}
			else {
				Toast.makeText(getApplicationContext(), "Waiting for your location, click again!", Toast.LENGTH_LONG).show();
			}
		}

	}//END loadlocation  

	/**
	 * Loads every attraction and adds one overlay per row; it reads loc and leaves name, type,
	 * city and drawable set to the last row's values.
	 */
	private void retrieveData() 
	{	
		// Only "en_US" and "gr" are kept as column suffixes; Greek (el) reads gr, any other locale en_US.
		if(Locale.getDefault().getLanguage().equals("el")) //Greek, language code el, reads the columns ending in gr
			loc = "gr";
		else if(!Locale.getDefault().toString().equals("en_US") && !Locale.getDefault().toString().equals("gr")) {
			// For example, a fr_FR default becomes en_US, while a default of en_US keeps the value
			// loc was initialised with.
			loc = "en_US";
		}

		DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
		newDB = dbHelper.getReadableDatabase();

		// Column names are built from loc: with loc set to gr the query reads Typegr, Namegr and
		// Citygr, and with en_US it reads Typeen_US, Nameen_US and Cityen_US.
		Cursor c = newDB.rawQuery("SELECT " + 
				"Latitude, Longitude, Type"+loc+", Name"+loc+ ", City"+loc+
				" FROM Attractions", null); 

		// moveToFirst returns false on an empty result, so no markers are added, and the cursor is
		// still closed below.
		if (c != null && c.moveToFirst()) {
			do {
				lonNum = c.getString(c.getColumnIndex("Longitude"));
				latNum = c.getString(c.getColumnIndex("Latitude"));
				name = c.getString(c.getColumnIndex("Name"+loc));
				type = c.getString(c.getColumnIndex("Type"+loc));
				city = c.getString(c.getColumnIndex("City"+loc));

				// Type and city are matched against string resources in the current locale, so
				// database text must equal those strings exactly. An unknown type gets the plain
				// pin, but a known type with an unlisted city keeps the drawable left by the
				// previous row.
				if(type.equals(getResources().getString(R.string.church))){
					if(city.equals(getResources().getString(R.string.nic1))){
						drawable = getResources().getDrawable(R.drawable.nicchu);	
					}
					else if(city.equals(getResources().getString(R.string.lim1))){
						drawable = getResources().getDrawable(R.drawable.lemchu);	
					}
					else if(city.equals(getResources().getString(R.string.paph1))){
						drawable = getResources().getDrawable(R.drawable.pachu);	
					}
					else if(city.equals(getResources().getString(R.string.lar1))){
						drawable = getResources().getDrawable(R.drawable.larchu);	
					}
					else if(city.equals(getResources().getString(R.string.fam1))){
						drawable = getResources().getDrawable(R.drawable.famchu);	
					}
				}
				else if(type.equals(getResources().getString(R.string.museums))){
					if(city.equals(getResources().getString(R.string.nic1))){
						drawable = getResources().getDrawable(R.drawable.nicmus);	
					}
					else if(city.equals(getResources().getString(R.string.lim1))){
						drawable = getResources().getDrawable(R.drawable.lemmus);	
					}
					else if(city.equals(getResources().getString(R.string.paph1))){
						drawable = getResources().getDrawable(R.drawable.pamus);	
					}
					else if(city.equals(getResources().getString(R.string.lar1))){
						drawable = getResources().getDrawable(R.drawable.larmus);	
					}
					else if(city.equals(getResources().getString(R.string.fam1))){
						drawable = getResources().getDrawable(R.drawable.fammus);	
					}

				}
				else if(type.equals(getResources().getString(R.string.other))){
					if(city.equals(getResources().getString(R.string.nic1))){
						drawable = getResources().getDrawable(R.drawable.nicother);	
					}
					else if(city.equals(getResources().getString(R.string.lim1))){
						drawable = getResources().getDrawable(R.drawable.lemother);	
					}
					else if(city.equals(getResources().getString(R.string.paph1))){
						drawable = getResources().getDrawable(R.drawable.paother);	
					}
					else if(city.equals(getResources().getString(R.string.lar1))){
						drawable = getResources().getDrawable(R.drawable.larother);	
					}
					else if(city.equals(getResources().getString(R.string.fam1))){
						drawable = getResources().getDrawable(R.drawable.famother);	
					}

				}
				else if(type.equals(getResources().getString(R.string.archsites))){
					if(city.equals(getResources().getString(R.string.nic1))){
						drawable = getResources().getDrawable(R.drawable.nicarch);	
					}
					else if(city.equals(getResources().getString(R.string.lim1))){
						drawable = getResources().getDrawable(R.drawable.lemarch);	
					}
					else if(city.equals(getResources().getString(R.string.paph1))){
						drawable = getResources().getDrawable(R.drawable.paarch);	
					}
					else if(city.equals(getResources().getString(R.string.lar1))){
						drawable = getResources().getDrawable(R.drawable.lararch);	
					}
					else if(city.equals(getResources().getString(R.string.fam1))){
						drawable = getResources().getDrawable(R.drawable.famarch);	
					}

				}
				else if(type.equals(getResources().getString(R.string.beaches))){
					// Beaches have no branch for nic1, so such a row also reuses the previous
					// row's icon.
					if(city.equals(getResources().getString(R.string.lim1))){
						drawable = getResources().getDrawable(R.drawable.lembeach);	
					}
					else if(city.equals(getResources().getString(R.string.paph1))){
						drawable = getResources().getDrawable(R.drawable.pabeach);	
					}
					else if(city.equals(getResources().getString(R.string.lar1))){
						drawable = getResources().getDrawable(R.drawable.larbeach);	
					}
					else if(city.equals(getResources().getString(R.string.fam1))){
						drawable = getResources().getDrawable(R.drawable.fambeach);	
					}
				}
				else {
					drawable = getResources().getDrawable(R.drawable.pin);     
				}

				// Latitude and longitude are stored as text and converted the same way as in
				// onCreate.
				double lat1 = Double.parseDouble(latNum); 
				double lon1 = Double.parseDouble(lonNum);
				GeoPoint geoPoint1 = new GeoPoint((int)(lat1*1E6), (int)(lon1*1E6));

				//build icon list	
				anotherOverlayItemArray = new ArrayList<OverlayItem>();
				OverlayItem olItem = new OverlayItem(name, type, geoPoint1);
				//Assign a marker
				olItem.setMarker(drawable);	        
				anotherOverlayItemArray.add(olItem);

				//creating a custom icon list		  
				ItemizedIconOverlay<OverlayItem> anotherItemizedIconOverlay =new ItemizedIconOverlay<OverlayItem>(MapTab.this, anotherOverlayItemArray, myOnItemGestureListener);

				//creating custom icon
				myOpenMapView.getOverlays().add(anotherItemizedIconOverlay);

			} while(c.moveToNext());

		}
		// The cursor is closed before the helper that owns the database.
		c.close();
		dbHelper.close();
	}

	/**
	 * Gesture handler for the own-location pin; neither callback handles the event.
	 */
	ItemizedIconOverlay.OnItemGestureListener<OverlayItem> myOnItemGestureListener1=
			new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
		@Override
		public boolean onItemSingleTapUp(int index, OverlayItem item) {

			return false;
		}

		@Override
		public boolean onItemLongPress(int index, OverlayItem item) {
			return false;
		}
	};

	ItemizedIconOverlay.OnItemGestureListener<OverlayItem>  myOnItemGestureListener =    
			new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {    
		@Override    
		public boolean onItemLongPress(int index, OverlayItem item) {  
			return false;   
		}		    

		@Override 
		public boolean onItemSingleTapUp(int index, OverlayItem item) {	
			// Title and snippet hold the attraction's name and type as set in retrieveData.
			String title=item.getTitle();
			String desc=item.getSnippet();
			// getLatitude and getLongitude return degrees, converted back from the point's
			// microdegrees.
			double geoLat = item.getPoint().getLatitude();
			double geoLon = item.getPoint().getLongitude();

			// ItemMap receives the name, type and degree coordinates as extras, and returning true
			// marks the tap as handled.
			Intent i = new Intent(MapTab.this, ItemMap.class);		        
			i.putExtra("title", title);
			i.putExtra("desc", desc);
			i.putExtra("geoLat", geoLat);
			i.putExtra("geoLon", geoLon);
			startActivity(i);	
			return true;
		}    
	};

	/**
	 * Per-row values written inside the retrieveData loop; name and type are also reused by
	 * LoadMyLocation.
	 */
	String latNum, lonNum, name, type, city;
	double lat, lon; 
	Button bLoc, bMyLocation;
	LocationManager lm;
	TextView tvMap;
	SQLiteDatabase newDB;
	Drawable drawable;
	/**
	 * Starts as the full locale string, such as en_US; retrieveData may replace it with gr or
	 * en_US before building column names.
	 */
	String loc = Locale.getDefault().toString();
	private IMapController mapController;
	private MapView myOpenMapView;
	ArrayList<OverlayItem> anotherOverlayItemArray;
	private OverlayItem lastPosition = null;
	ArrayList<OverlayItem> anotherOverlayItemArray2;
	int zoom;
	String latPoint, lonPoint, mapchoice;
	ArrayList<OverlayItem> mItems;
	ArrayList<OverlayItem> anotherOverlayItemArray1;
	GPSTracker gps;
	boolean mapback;

	@Override
	public void onBackPressed() {		
		Intent intent = getIntent();
		// Bundle.getBoolean yields false when "mapback" is absent, so only a caller that sets it
		// to true skips the dialog.
		mapback = intent.getExtras().getBoolean("mapback");
		if (mapback == true) 
			finish();
		else {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("Exit");
			dialog.setMessage("Are you sure you want to Exit?");
			// The neutral button serves as Yes and finishes the activity, while No only dismisses
			// the dialog.
			dialog.setNeutralButton("Yes", new android.content.DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();

				}});
			dialog.setNegativeButton("No", new android.content.DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();

				}
			});
			dialog.show();
		}
	}


}
