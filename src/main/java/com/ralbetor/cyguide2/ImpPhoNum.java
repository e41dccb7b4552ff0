/*
 * Lists important phone numbers in four collapsible sections and passes a tapped number to the
 * phone dialer. onCreate inflates the impphonum layout, starts a banner ad load, calls
 * db.retrievePhones() and then displayData(). displayData binds every view field, fills labels
 * from string resources and puts the numbers held in db on the buttons. LoadDialer later reads the
 * same db fields to build tel: URIs, so a button's caption and the number it dials come from one
 * value. txIncrease, txDecrease and txOriginal apply one shared size to every label and button,
 * and LoadExpand toggles a section open or closed.
 */
package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ImpPhoNum extends Activity {

	/**
	 * Header label for the whole screen. displayData sets its text, but none of the size handlers
	 * resize it.
	 */
	TextView tvImpPhone;
	TextView tvGeneralTitle;
	TextView tvHospTitle;
	TextView tvAirpTitle;
	TextView tvPoliceTitle;
	
	/**
	 * Each number pairs a Button, whose caption is the number and whose click dials it, with a
	 * TextView label. The pair shares a name suffix, as in bPolLar and tvPolLar.
	 */
	Button bEmergency;
	TextView tvEmergency;
	
	Button bPolLef;
	TextView tvPolLef;
	Button bPolLem;
	TextView tvPolLem;
	Button bPolLar;
	TextView tvPolLar;
	Button bPolPaphos;
	TextView tvPolPaphos;
	Button bPolFam;
	TextView tvPolFam;
	
	Button bAirLar;
	TextView tvAirLar;
	Button bAirPaphos;
	TextView tvAirPaphos;
	
	Button bHosLef;
	TextView tvHosLef;
	Button bHosLem;
	TextView tvHosLem;
	Button bHosLar;
	TextView tvHosLar;
	Button bHosPaphos;
	TextView tvHosPaphos;
	
	Button bTouristInfo;
	TextView tvTouristInfo;
	Button bCustSer;
	TextView tvCustSer;
	Button bInfoCenter;
	TextView tvInfoCenter;
	Button bCitizen;
	TextView tvCitizen;
	Button bFireLine;
	TextView tvFireLine;
	
	/**
	 * Section header buttons. LoadExpand toggles the matching ll layout for each one. The size
	 * handlers resize them, but LoadDialer has no case for their ids, and displayData never sets
	 * their text.
	 */
	Button bPolice;
	Button bAirports;
	Button bHospitals;
	Button bGeneralPho;
	
	/**
	 * Section bodies whose visibility LoadExpand flips between GONE and VISIBLE.
	 */
	LinearLayout llHospitals;
	LinearLayout llGeneralPho;
	LinearLayout llPolice;
	LinearLayout llAirports;
	
	final Context context = this;
	/**
	 * Created when the activity object is constructed, with this activity as Context. onCreate
	 * calls retrievePhones() on it before displayData reads its number fields, and LoadDialer
	 * reads the same fields later.
	 */
	DatabaseHelper db = new DatabaseHelper(context);
	/**
	 * num is the text size in sp shared by every resized view; max limits txIncrease, min txDecrease.
	 */
	int num = 15;
	int max = 25;
	int min = 5;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.impphonum);

		final AdView mAdView = (AdView) findViewById(R.id.adView);

		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Assumes the banner's parent is a FrameLayout. The container is shown and slid in
				// from the bottom only in onAdLoaded; if no ad loads, it keeps whatever visibility
				// the layout gave it.
				FrameLayout adViewContainer = (FrameLayout) mAdView.getParent();
				adViewContainer.setVisibility(View.VISIBLE);

				Animation animation = AnimationUtils
						.makeInChildBottomAnimation(mAdView.getContext());
				adViewContainer.startAnimation(animation);
			}
		});

		// A default request with no extra options set on the builder.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// get data from database
		db.retrievePhones();

		// display data
		displayData();

	}

	// Increase the textview
	public void txIncrease(View v) {
		// Steps of 5 from 15 reach 20 and then 25; at max the size stays 25. Every view below is
		// bound only in displayData, so this handler relies on onCreate having run.
		if (num >= max) {
			num = max;
		} else {
			num = num + 5;
		}

		// txIncrease, txDecrease and txOriginal resize the same set of views. A view added to one
		// list must be added to all three, or its size will drift out of step. tvImpPhone and the
		// ll sections are not in the list.
		tvGeneralTitle.setTextSize(num);
		tvHospTitle.setTextSize(num);
		tvAirpTitle.setTextSize(num);
		tvPoliceTitle.setTextSize(num);

		tvEmergency.setTextSize(num);

		tvPolLef.setTextSize(num);
		tvPolLem.setTextSize(num);
		tvPolLar.setTextSize(num);
		tvPolPaphos.setTextSize(num);
		tvPolFam.setTextSize(num);

		tvAirLar.setTextSize(num);
		tvAirPaphos.setTextSize(num);

		tvHosLef.setTextSize(num);
		tvHosLem.setTextSize(num);
		tvHosLar.setTextSize(num);
		tvHosPaphos.setTextSize(num);

		tvTouristInfo.setTextSize(num);
		tvCustSer.setTextSize(num);
		tvInfoCenter.setTextSize(num);
		tvCitizen.setTextSize(num);
		tvFireLine.setTextSize(num);

		// Number buttons get the same size as their labels, so each row stays evenly sized.
		bEmergency.setTextSize(num);

		bPolLef.setTextSize(num);
		bPolLem.setTextSize(num);
		bPolLar.setTextSize(num);
		bPolPaphos.setTextSize(num);
		bPolFam.setTextSize(num);

		// The bAirports and bHospitals header buttons are mixed in with the airport number buttons
		// here. bGeneralPho and bPolice follow further down.
		bAirports.setTextSize(num);
		bAirLar.setTextSize(num);
		bHospitals.setTextSize(num);
		bAirPaphos.setTextSize(num);

		bHosLef.setTextSize(num);
		bHosLem.setTextSize(num);
		bHosLar.setTextSize(num);
		bHosPaphos.setTextSize(num);

		bGeneralPho.setTextSize(num);

		bTouristInfo.setTextSize(num);
		bCustSer.setTextSize(num);
		bInfoCenter.setTextSize(num);
		bCitizen.setTextSize(num);
		bFireLine.setTextSize(num);

		bPolice.setTextSize(num);
	}

	// Decrease the textview
	public void txDecrease(View v) {
		// Each press lowers the shared size by 5 down to min, e.g. 15 → 10.
		num = Math.max(num - 5, min);

		// Same view list as txIncrease, set to the lowered value. At 5 the size stays 5, because
		// Math.max keeps it at min.
		tvGeneralTitle.setTextSize(num);
		tvHospTitle.setTextSize(num);
		tvAirpTitle.setTextSize(num);
		tvPoliceTitle.setTextSize(num);

		tvEmergency.setTextSize(num);

		tvPolLef.setTextSize(num);
		tvPolLem.setTextSize(num);
		tvPolLar.setTextSize(num);
		tvPolPaphos.setTextSize(num);
		tvPolFam.setTextSize(num);

		tvAirLar.setTextSize(num);
		tvAirPaphos.setTextSize(num);

		tvHosLef.setTextSize(num);
		tvHosLem.setTextSize(num);
		tvHosLar.setTextSize(num);
		tvHosPaphos.setTextSize(num);

		tvTouristInfo.setTextSize(num);
		tvCustSer.setTextSize(num);
		tvInfoCenter.setTextSize(num);
		tvCitizen.setTextSize(num);
		tvFireLine.setTextSize(num);

		bEmergency.setTextSize(num);

		bPolLef.setTextSize(num);
		bPolLem.setTextSize(num);
		bPolLar.setTextSize(num);
		bPolPaphos.setTextSize(num);
		bPolFam.setTextSize(num);

		bAirports.setTextSize(num);
		bAirLar.setTextSize(num);
		bHospitals.setTextSize(num);
		bAirPaphos.setTextSize(num);

		bHosLef.setTextSize(num);
		bHosLem.setTextSize(num);
		bHosLar.setTextSize(num);
		bHosPaphos.setTextSize(num);

		bGeneralPho.setTextSize(num);

		bTouristInfo.setTextSize(num);
		bCustSer.setTextSize(num);
		bInfoCenter.setTextSize(num);
		bCitizen.setTextSize(num);
		bFireLine.setTextSize(num);

		bPolice.setTextSize(num);
	}

	// return to original size
	public void txOriginal(View v) {
		// Resets to 15, the starting value of num, however many steps were taken before.
		num = 15;

		tvGeneralTitle.setTextSize(num);
		tvHospTitle.setTextSize(num);
		tvAirpTitle.setTextSize(num);
		tvPoliceTitle.setTextSize(num);

		tvEmergency.setTextSize(num);

		tvPolLef.setTextSize(num);
		tvPolLem.setTextSize(num);
		tvPolLar.setTextSize(num);
		tvPolPaphos.setTextSize(num);
		tvPolFam.setTextSize(num);

		tvAirLar.setTextSize(num);
		tvAirPaphos.setTextSize(num);

		tvHosLef.setTextSize(num);
		tvHosLem.setTextSize(num);
		tvHosLar.setTextSize(num);
		tvHosPaphos.setTextSize(num);

		tvTouristInfo.setTextSize(num);
		tvCustSer.setTextSize(num);
		tvInfoCenter.setTextSize(num);
		tvCitizen.setTextSize(num);
		tvFireLine.setTextSize(num);

		bEmergency.setTextSize(num);

		bPolLef.setTextSize(num);
		bPolLem.setTextSize(num);
		bPolLar.setTextSize(num);
		bPolPaphos.setTextSize(num);
		bPolFam.setTextSize(num);

		bAirports.setTextSize(num);
		bAirLar.setTextSize(num);
		bHospitals.setTextSize(num);
		bAirPaphos.setTextSize(num);

		bHosLef.setTextSize(num);
		bHosLem.setTextSize(num);
		bHosLar.setTextSize(num);
		bHosPaphos.setTextSize(num);

		bGeneralPho.setTextSize(num);

		bTouristInfo.setTextSize(num);
		bCustSer.setTextSize(num);
		bInfoCenter.setTextSize(num);
		bCitizen.setTextSize(num);
		bFireLine.setTextSize(num);

		bPolice.setTextSize(num);
	}

	// display the data from the database
	private void displayData() {
		// get layout objects from layout impphonum
		
		tvImpPhone = (TextView) findViewById(R.id.tvImpPho);
		// Every field used by the tx handlers, LoadExpand and LoadDialer is bound here. onCreate
		// calls this straight after retrievePhones(), before any click can reach those handlers.
		tvGeneralTitle = (TextView) findViewById(R.id.tvGeneralTitle);
		tvHospTitle = (TextView) findViewById(R.id.tvHospTitle);
		tvAirpTitle = (TextView) findViewById(R.id.tvAirpTitle);
		tvPoliceTitle = (TextView) findViewById(R.id.tvPoliceTitle);

		tvEmergency = (TextView) findViewById(R.id.tvEmergency);
		
		tvPolLef = (TextView) findViewById(R.id.tvPolLef);
		tvPolLem = (TextView) findViewById(R.id.tvPolLem);
		tvPolLar = (TextView) findViewById(R.id.tvPolLar);
		tvPolPaphos = (TextView) findViewById(R.id.tvPolPaphos);
		tvPolFam = (TextView) findViewById(R.id.tvPolFam);
		
		tvAirLar = (TextView) findViewById(R.id.tvAirLar);
		tvAirPaphos = (TextView) findViewById(R.id.tvAirPaphos);
		
		tvHosLef = (TextView) findViewById(R.id.tvHosLef);
		tvHosLem = (TextView) findViewById(R.id.tvHosLem);
		tvHosLar = (TextView) findViewById(R.id.tvHosLar);
		tvHosPaphos = (TextView) findViewById(R.id.tvHosPaphos);
		
		tvTouristInfo = (TextView) findViewById(R.id.tvTouristInfo);
		tvCustSer = (TextView) findViewById(R.id.tvCustSer);
		tvInfoCenter = (TextView) findViewById(R.id.tvInfoCenter);
		tvCitizen = (TextView) findViewById(R.id.tvCitizen);
		tvFireLine = (TextView) findViewById(R.id.tvFireLine);
		
		bEmergency = (Button) findViewById(R.id.bEmergency);
		
		bPolLef = (Button) findViewById(R.id.bPolLef);
		bPolLem = (Button) findViewById(R.id.bPolLem);
		bPolLar = (Button) findViewById(R.id.bPolLar);
		bPolPaphos = (Button) findViewById(R.id.bPolPaphos);
		bPolFam = (Button) findViewById(R.id.bPolFam);
		
		bAirports = (Button) findViewById(R.id.bAirports);
		bAirLar = (Button) findViewById(R.id.bAirLar);
		bHospitals = (Button) findViewById(R.id.bHospitals);
		bAirPaphos = (Button) findViewById(R.id.bAirPaphos);
		
		bHosLef = (Button) findViewById(R.id.bHosLef);
		bHosLem = (Button) findViewById(R.id.bHosLem);
		bHosLar = (Button) findViewById(R.id.bHosLar);
		bHosPaphos = (Button) findViewById(R.id.bHosPaphos);
		
		bGeneralPho = (Button) findViewById(R.id.bGeneralPho);
		
		bTouristInfo = (Button) findViewById(R.id.bTouristInfo);
		bCustSer = (Button) findViewById(R.id.bCustSer);
		bInfoCenter = (Button) findViewById(R.id.bInfoCenter);
		bCitizen = (Button) findViewById(R.id.bCitizen);
		bFireLine = (Button) findViewById(R.id.bFireLine);
		
		bPolice = (Button) findViewById(R.id.bPolice);
		
		// The four section bodies are only looked up here, not shown or hidden. Their starting
		// visibility comes from the layout, and that state decides LoadExpand's first toggle.
		llHospitals =	 (LinearLayout) findViewById(R.id.llHospitals);
		llGeneralPho =	 (LinearLayout) findViewById(R.id.llGeneralPho);
		llPolice =	 (LinearLayout) findViewById(R.id.llPolice);
		llAirports =	 (LinearLayout) findViewById(R.id.llAirports);

		//set textview text as resource from the string.xml file
		tvEmergency.setText(getResources().getString(R.string.emerg));
		// Row labels reuse the same strings across sections. For example, tvPolLar, tvAirLar and
		// tvHosLar all get R.string.lar.
		tvImpPhone.setText(getResources().getString(R.string.imppho));
		tvGeneralTitle.setText(getResources().getString(R.string.generalTitle));
		tvHospTitle.setText(getResources().getString(R.string.hosp));
		tvAirpTitle.setText(getResources().getString(R.string.airp));
		tvPoliceTitle.setText(getResources().getString(R.string.pol));
		
		tvPolLef.setText(getResources().getString(R.string.nic));
		tvPolLem.setText(getResources().getString(R.string.lim));
		tvPolLar.setText(getResources().getString(R.string.lar));
		tvPolPaphos.setText(getResources().getString(R.string.paph));
		tvPolFam.setText(getResources().getString(R.string.fam));
		
		tvAirLar.setText(getResources().getString(R.string.lar));
		tvAirPaphos.setText(getResources().getString(R.string.paph));
		
		tvHosLef.setText(getResources().getString(R.string.nic));
		tvHosLem.setText(getResources().getString(R.string.lim));
		tvHosLar.setText(getResources().getString(R.string.lar));
		tvHosPaphos.setText(getResources().getString(R.string.paph));
		
		tvTouristInfo.setText(getResources().getString(R.string.tourist));
		tvCustSer.setText(getResources().getString(R.string.custlin));
		tvInfoCenter.setText(getResources().getString(R.string.infocent));
		tvCitizen.setText(getResources().getString(R.string.citizenlin));
		tvFireLine.setText(getResources().getString(R.string.forfires));
		
		// Set buttons text as retrieved from database
		bEmergency.setText(db.Emergency);
		
		// Captions are the raw db values, the same strings that LoadDialer appends to tel:.
		// Changing a db field changes both the shown and the dialed number.
		bPolLef.setText(db.PolLef);
		bPolLem.setText(db.PolLem);
		bPolLar.setText(db.PolLar);
		bPolPaphos.setText(db.PolPaphos);
		bPolFam.setText(db.PolFam);
		
		bAirLar.setText(db.AirLar);
		bAirPaphos.setText(db.AirPaphos);
		
		bHosLef.setText(db.HosLef);
		bHosLem.setText(db.HosLem);
		bHosLar.setText(db.HosLar);
		bHosPaphos.setText(db.HosPaphos);
		
		bTouristInfo.setText(db.TouristInfo);
		bCustSer.setText(db.CustSer);
		bInfoCenter.setText(db.InfoCenter);
		bCitizen.setText(db.Citizen);
		bFireLine.setText(db.FireLine);
	}

	// Load Main Menu Item
	public void LoadHome(View v) {
		Intent i = new Intent(ImpPhoNum.this, MainMenu.class);

		// The extra is the String "no", not a boolean, so MainMenu receives it as a String extra.
		i.putExtra("tabFav", "no");

		// If a MainMenu already exists in the task, CLEAR_TOP drops the activities above it
		// instead of stacking a new one.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(i);
	}
	
	//expand or collapse the section belonging to the clicked button
	public void LoadExpand(View v){
		
		// Dispatches on the clicked view's id. Any id other than the four header buttons matches
		// no case and changes nothing.
		switch(v.getId()){
		case R.id.bPolice:	
			// Only GONE counts as collapsed. A section that is VISIBLE or INVISIBLE becomes GONE
			// and its header shows expanddown; a GONE section becomes VISIBLE and shows expandup.
			// The other three cases follow the same pattern with their own layout and button.
			if (llPolice.getVisibility() == LinearLayout.GONE){
				llPolice.setVisibility(LinearLayout.VISIBLE);
				bPolice.setBackgroundResource(R.drawable.expandup);
				}
			else{
				llPolice.setVisibility(LinearLayout.GONE);
				bPolice.setBackgroundResource(R.drawable.expanddown);
				}
			break;
		case R.id.bAirports:	
			if (llAirports.getVisibility() == LinearLayout.GONE){
				llAirports.setVisibility(LinearLayout.VISIBLE);
				bAirports.setBackgroundResource(R.drawable.expandup);
				}
			else{
				llAirports.setVisibility(LinearLayout.GONE);
				bAirports.setBackgroundResource(R.drawable.expanddown);
				}
			break;
		case R.id.bHospitals:	
			if (llHospitals.getVisibility() == LinearLayout.GONE){
				llHospitals.setVisibility(LinearLayout.VISIBLE);
				bHospitals.setBackgroundResource(R.drawable.expandup);
				}
			else{
				llHospitals.setVisibility(LinearLayout.GONE);
				bHospitals.setBackgroundResource(R.drawable.expanddown);
				}
			break;
		case R.id.bGeneralPho:	
			if (llGeneralPho.getVisibility() == LinearLayout.GONE){
				llGeneralPho.setVisibility(LinearLayout.VISIBLE);
				bGeneralPho.setBackgroundResource(R.drawable.expandup);
				}
			else{
				llGeneralPho.setVisibility(LinearLayout.GONE);
				bGeneralPho.setBackgroundResource(R.drawable.expanddown);
				}
			break;
		}
	}
	
	//Load the Dialer with number from button as clicked
		public void LoadDialer(View v){
	          
			TelephonyManager manager = (TelephonyManager)context.getSystemService(TELEPHONY_SERVICE);
			 // A device that reports PHONE_TYPE_NONE has no telephony, so a long Toast is shown
			 // and no dialer intent is started.
			 if(manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE){
			     Toast.makeText(getApplicationContext(),
							 "This feature is not available on tablets",
							   Toast.LENGTH_LONG).show();
			 }else{
			// Each case builds a tel: URI from the db value shown on the same button. ACTION_DIAL
			// opens the dialer with the number filled in and leaves placing the call to the user,
			// so no call permission is needed. An id with no case, such as a section header,
			// starts nothing.
			switch(v.getId()){
			
			case R.id.bEmergency:	
			// For example, if db.Emergency held 12345, the intent would carry tel:12345.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.Emergency)));
			break;
			case R.id.bPolLef:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.PolLef)));
			break;
			case R.id.bPolLem:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.PolLem)));
				break;
			case R.id.bPolLar:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.PolLar)));
				break;
			case R.id.bPolPaphos:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.PolPaphos)));
				break;
			case R.id.bPolFam:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.PolFam)));
				break;
			case R.id.bAirLar:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.AirLar)));
				break;
			case R.id.bAirPaphos:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.AirPaphos)));
				break;
			case R.id.bHosLef:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.HosLef)));
				break;
			case R.id.bHosLem:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.HosLem)));
				break;
			case R.id.bHosLar:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.HosLar)));
				break;
			case R.id.bHosPaphos:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.HosPaphos)));
				break;
			case R.id.bTouristInfo:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.TouristInfo)));
				break;
			case R.id.bCustSer:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.CustSer)));
				break;
			case R.id.bInfoCenter:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.InfoCenter)));
				break;
			case R.id.bCitizen:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.Citizen)));
				break;
			case R.id.bFireLine:
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + db.FireLine)));
				break;					
		}
	    }
	}
}
