package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Shows one attraction, found by the "name" extra in the current language, and lets the user add
 * it to or remove it from Favourites, open it on the map, call it, open its website, view
 * full-size images and change the text size.
 */
public class ViewInformation extends Activity {
	String name;
	String lat;
	String lon;
	String phone;
	String desc;
	String address;
	String website;
	String img1;
	String img2;
	String img3;
	String img4;
	String text;
	String opertime;
	String favourite;
	String latitude;
	String longitude;
	Button bPhone;
	Button bAddress;
	Button bWebsite;
	Button bSpeak;
	Button bFav;
	TextView tvName;
	TextView tvAddress;
	TextView tvWebsite;
	TextView tvPhone;
	ImageView imageview1;
	ImageView imageview2;
	ImageView imageview3;
	ImageView imageview4;
	TextView tvtitleDesc;
	TextView tvDesc;
	TextView tvOperTime;
	TextView tvOperTimeTitle;
	final Context context = this;
	private SQLiteDatabase newDB;
	/**
	 * Appended to column names such as "Name" and "Description" to pick the language-specific
	 * columns. retrieveData narrows it to "en_US" or "gr" before any query runs.
	 */
	String loc = Locale.getDefault().toString();
	boolean back;
	/**
	 * Current text size passed to setTextSize. 15 is the value txOriginal restores, max caps
	 * txIncrease and min txDecrease.
	 */
	int num = 15;
	int max = 25;
	int min = 5;
	boolean mapback = true;
	
	/**
	 * retrieveData must run before displayData, because displayData reads name, phone, website and
	 * the image fields that the query fills.
	 */
	public void onCreate(Bundle savedInstanceState) {//Load the attraction's data and show it
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewinfo);
		retrieveData();
		displayData();
		
	}
	
	
	private void displayData ()//Method to display the attraction's details
	{	//Get references to the layout's views
		imageview1 = (ImageView) findViewById(R.id.imageView1);
		imageview2 = (ImageView) findViewById(R.id.imageView2);
		imageview3 = (ImageView) findViewById(R.id.imageView3);
		imageview4 = (ImageView) findViewById(R.id.imageView4);
		tvName = (TextView) findViewById(R.id.tvName);
		tvtitleDesc = (TextView) findViewById(R.id.titleDesc);
		tvAddress = (TextView) findViewById(R.id.tvAddress);
		tvPhone = (TextView) findViewById(R.id.tvPhone);
		tvWebsite = (TextView) findViewById(R.id.tvWebsite);
		tvOperTimeTitle = (TextView) findViewById(R.id.tvOperTimeTitle);
		tvOperTime = (TextView) findViewById(R.id.tvOperTime);
		tvDesc = (TextView) findViewById(R.id.tvDesc);
		bPhone = (Button) findViewById(R.id.bPhone);
		bAddress = (Button) findViewById(R.id.bAddress);
		bWebsite = (Button) findViewById(R.id.bWebsite);
		bFav = (Button) findViewById(R.id.bFav);
		
		// favourite is set only when Favourites has a row with this name. Otherwise it stays null,
		// equals is false and the plain icon shows.
		if (name.equals(favourite))
			bFav.setBackgroundResource(R.drawable.bfavourite1);
		else
			bFav.setBackgroundResource(R.drawable.bfavourite);
		
		// The image columns hold resource names looked up in res/raw, not file paths.
		imageview1.setImageResource(getResources().getIdentifier(this.img1,
		"raw", this.getPackageName()));
		imageview2.setImageResource(getResources().getIdentifier(this.img2,
		"raw", this.getPackageName()));
		imageview3.setImageResource(getResources().getIdentifier(this.img3,
		"raw", this.getPackageName()));
		imageview4.setImageResource(getResources().getIdentifier(this.img4,
		"raw", this.getPackageName()));
		
		tvName.setText(name);
		tvOperTime.setText(opertime);
		tvDesc.setText(desc);
		
		tvAddress.setText(getResources().getString(R.string.address));
		tvWebsite.setText(getResources().getString(R.string.website));
		tvPhone.setText(getResources().getString(R.string.phone));
		tvOperTimeTitle.setText(getResources().getString(R.string.opertime));
		tvtitleDesc.setText(getResources().getString(R.string.desc));
		
		bAddress.setText(address);
		bWebsite.setText(website);
		bPhone.setText(phone);
		
		
		// "-" marks a missing value in the data. GONE leaves the label and button no layout space.
		if (phone.equals("-")){//Hide fields that are not available (GONE)
			tvPhone.setVisibility(View.GONE);
			bPhone.setVisibility(View.GONE);
		}
		if (website.equals("-")){
			tvWebsite.setVisibility(View.GONE);
			bWebsite.setVisibility(View.GONE);
		}
		
		if (img3.equals("-"))
			imageview3.setVisibility(View.GONE);
		
		if (img4.equals("-"))
			imageview4.setVisibility(View.GONE);
		
	}
	
	/**
	 * Toggles this attraction in Favourites. It queries the table again so the choice matches what
	 * is stored now.
	 */
	public void Favorite(View v)//Button Favourite
	{
		DatabaseHelper dbProvider = new DatabaseHelper(getApplicationContext());
		newDB = dbProvider.getReadableDatabase();
		
		Cursor d = newDB.rawQuery("SELECT Name"+loc+" FROM Favourites WHERE Name"+loc+" = ?" , new String[] {name});
		if (d != null && d.moveToFirst()){
			do{
					favourite = d.getString(d.getColumnIndex("Name"+loc));
			}while (d.moveToNext());
		}
		d.close();
		if (name.equals(favourite)){//If the attraction is already in database
			newDB.delete("Favourites", "Name" + loc + "=?", new String[] {name});
			bFav.setBackgroundResource(R.drawable.bfavourite);
			
			// Deleting leaves the favourite field equal to name. Restarting the activity runs
			// retrieveData again so the field and icon match the table. Reusing the same intent
			// keeps the "name" and "back" extras, and the zero transitions hide the restart.
			Intent intent = getIntent();//just to refresh
			overridePendingTransition(0, 0);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		    finish();
			overridePendingTransition(0, 0);
			startActivity(intent);
			
			Toast.makeText(getApplicationContext(),
					name+" deleted from Favorites",
						Toast.LENGTH_LONG).show();
		}	
		else{ //save attraction to database, Insert values at database's colums
				// Only the name and description columns carry the language suffix. A favourite
				// saved in one language is found by name only under that same language.
				ContentValues favattr = new ContentValues();
				favattr.put("Name"+loc, name);
				favattr.put("Description"+loc, desc);
				favattr.put("Phone", phone);
				favattr.put("Address", address);
				favattr.put("Longitude", lon);
				favattr.put("Latitude", lat);
				favattr.put("Website", website);
				favattr.put("Image1", img1);
				favattr.put("Image2", img2);
				favattr.put("Image3", img3);
				favattr.put("Image4", img4);
				favattr.put("OperatingHours", opertime);
				
				newDB.insert("Favourites", null, favattr);
				
				bFav.setBackgroundResource(R.drawable.bfavourite1);
				
				// Show Toast message
				Toast.makeText(getApplicationContext(),
						name+" saved to Favorites",
							Toast.LENGTH_LONG).show();
		}
		 // Closing the helper also closes newDB.
		 dbProvider.close();
	}
		
		
	private void retrieveData ()
	{   //Get data of the attraction from the database
		//Check for current languange, default after that are all languages except greek and english
		//Get the attraction's name from the intent for the next query
		if (Locale.getDefault().getLanguage().equals("el")) //Greek, language code el, reads the columns ending in gr
			loc = "gr";
		else if (!Locale.getDefault().toString().equals("en_US") &&
				!Locale.getDefault().toString().equals("gr"))
			loc = "en_US";
		
		Intent intent = getIntent();
		// The "name" extra is required. It is the key for both queries below.
		name = intent.getExtras().getString("name");
		
		
		DatabaseHelper dbProvider = new DatabaseHelper(getApplicationContext());
		newDB = dbProvider.getReadableDatabase();
		//Query attractions database, (latitude, longitude, phone and other attraction's info, based on attraction's name and 
		//Current language
		Cursor c = newDB.rawQuery("SELECT   Latitude, Longitude, Phone, Image1, Image2, Image3, Image4, Description"+loc+
				", Address, OperatingHours, Latitude, Longitude, Website " + " FROM Attractions WHERE Name"+loc+" = ?" , new String[] {name});
	
		// If several rows share the name, the last row's values win. If none match, the fields
		// stay null.
		if (c != null && c.moveToFirst()){
			do{
				lat = c.getString(c.getColumnIndex("Latitude"));
				lon = c.getString(c.getColumnIndex("Longitude"));
				desc = c.getString(c.getColumnIndex("Description"+loc));
				phone = c.getString(c.getColumnIndex("Phone"));
				address = c.getString(c.getColumnIndex("Address"));
				website = c.getString(c.getColumnIndex("Website"));
				img1 = c.getString(c.getColumnIndex("Image1"));
				img2 = c.getString(c.getColumnIndex("Image2"));
				img3 = c.getString(c.getColumnIndex("Image3"));
				img4 = c.getString(c.getColumnIndex("Image4"));
				opertime = c.getString(c.getColumnIndex("OperatingHours"));
				
				// The same columns as lat and lon. loadDirections reads these copies.
				longitude = c.getString(c.getColumnIndex("Longitude"));
				latitude  = c.getString(c.getColumnIndex("Latitude"));
				
			}while (c.moveToNext());
		}
		c.close();
		
		Cursor d = newDB.rawQuery("SELECT Name"+loc+" FROM Favourites WHERE Name"+loc+" = ?" , new String[] {name});
		if (d != null && d.moveToFirst()){
			do{
				favourite = d.getString(d.getColumnIndex("Name"+loc));
			}while (d.moveToNext());
		}
		d.close();
		   
		
		dbProvider.close();
	}
	
	/**
	 * Passes the resource name, not an id, so FullImage resolves it again.
	 */
	public void LoadFullImage(View v){// onClick call Fullimage activity witch is a fullscreen image for
		//An attraction, to have better view of it
		switch(v.getId()){
		 case R.id.imageView1:
			 Intent i = new Intent(this, FullImage.class);
			 i.putExtra("img",img1);
	         startActivity(i);
	         break;
		 case R.id.imageView2:
			 i = new Intent(this, FullImage.class);
			 i.putExtra("img",img2);
	         startActivity(i);
	         break;
		 case R.id.imageView3:
			 i = new Intent(this, FullImage.class);
			 i.putExtra("img",img3);
	         startActivity(i);
	         break;
		 case R.id.imageView4:
			 i = new Intent(this, FullImage.class);
			 i.putExtra("img",img4);
	         startActivity(i);
	         break;
		 default:
	        break;
		}
	}
	
	public void LoadAddress(View v){//Go to google maps to show attraction's current location, based on
		//Attraction's latitude and longitude. Import to it's intent the location of the attraction
		//And zoom.
		Intent i = new Intent(this, googlemap.class);
		// mapback true makes back in the map just finish. choice "yes" makes googlemap use the
		// lat, lon and zoom given here instead of its default view.
		i.putExtra("mapback", mapback);		
		i.putExtra("choice","yes"); //Use the given location and zoom
		i.putExtra("zoom", 21);
		i.putExtra("lon", lon);
		i.putExtra("lat", lat);
		i.putExtra("mapchoice", "map");
		startActivity(i);
		
	}
	
	public void LoadDialer(View v){//Load a dial out to call the attraction
		if (!phone.equals("-")) {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); /// get the phone type
		    int type = manager.getPhoneType();
		    // PHONE_TYPE_NONE means the device has no telephony radio.
		    if (type == (TelephonyManager.PHONE_TYPE_NONE)) { //possibly tablet
		    	Toast.makeText(getApplicationContext(),
						"This feature is not available on tablets",
							Toast.LENGTH_LONG).show();
		    } else {//possible smartphone
		    	// ACTION_DIAL only opens the dialer with the number filled in. It does not place
		    	// the call.
		    	Uri number = Uri.parse("tel:" + phone);
					Intent dial = new Intent(Intent.ACTION_DIAL, number); 
					startActivity(dial);
		    }
			
		}
	}
		
	
	public void LoadWebsite(View v){//Load web browser to view Attraction's website
		if (!website.equals("-")) {
			Uri uri = Uri.parse(website);
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(i);
		}
	}
	
	public void LoadHome(View v){//Home button to go back to main menu
		Intent intent = new Intent(this,  MainMenu.class);
		intent.putExtra("tabFav", "no");
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);		
	}	
	

	@Override
	public void onBackPressed ()//Use the back flag from the intent to return to main menu
	{
	 Intent intent = getIntent();
		// A missing "back" extra reads as false, so back simply finishes.
		back = intent.getExtras().getBoolean("back");
		if (back){//return to main menu with favourites tab
			Intent o = new Intent(this,  MainMenu.class);
			o.putExtra("tabFav", "yes");
			// CLEAR_TOP brings an existing MainMenu to the top and drops the screens above it.
			o.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(o);
		}
		else
			finish();//Return normaly
	}
	
	public void txIncrease(View v)//Make text biger
	{
		// Steps of 5 up to max, e.g. 15 → 20 → 25, then it stays at 25.
		if (num >= max)
			num = max;
		else
			num= num + 5;
		tvDesc.setTextSize(num);
		bPhone.setTextSize(num);
		bWebsite.setTextSize(num);
		bAddress.setTextSize(num);
		tvtitleDesc.setTextSize(num);
		tvPhone.setTextSize(num);
		tvAddress.setTextSize(num);
		tvWebsite.setTextSize(num);
		tvOperTime.setTextSize(num);
		tvOperTimeTitle.setTextSize(num);
	}
	
	public void txDecrease(View v)//Make text smaller
	{
		// Each tap lowers the size by 5 down to min, e.g. 15 → 10.
		num= Math.max(num - 5, min);
		tvDesc.setTextSize(num);
		bPhone.setTextSize(num);
		bWebsite.setTextSize(num);
		bAddress.setTextSize(num);
		tvtitleDesc.setTextSize(num);
		tvPhone.setTextSize(num);
		tvAddress.setTextSize(num);
		tvWebsite.setTextSize(num);
		tvOperTime.setTextSize(num);
		tvOperTimeTitle.setTextSize(num);
	}
	
	public void txOriginal(View v)//Restore original text size
	{
		num= 15;
		tvDesc.setTextSize(num);
		bPhone.setTextSize(num);
		bWebsite.setTextSize(num);
		bAddress.setTextSize(num);
		tvtitleDesc.setTextSize(num);
		tvPhone.setTextSize(num);
		tvAddress.setTextSize(num);
		tvWebsite.setTextSize(num);
		tvOperTime.setTextSize(num);
		tvOperTimeTitle.setTextSize(num);
	}
	
	 public void loadDirections(View v){//Go to google maps to get directions to the
		 //Selected attraction
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
		         Uri.parse("http://maps.google.com/maps?saddr=&daddr="+latitude+","+longitude));
			startActivity(intent);
		}
	 
	
}
