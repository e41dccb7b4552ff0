/*
 * Shows a map item's title and description, taken from intent extras, and offers three exits. The
 * user can open ViewInformation for the item, send its coordinates to a maps directions URL, or
 * close the screen.
 */
package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class ItemMap extends Activity {

	String title;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mapitem);

		// Getting the title and description from the intent extras
		Intent i = getIntent();
		// getExtras() returns null when the starting intent carried no extras, and the call here
		// would then throw. LoadInfo rereads the title from the intent rather than using this
		// field.
		title = i.getExtras().getString("title");
		String desc = i.getExtras().getString("desc");
		

		// Load the textViews from the xml layout
		TextView tvTitle = (TextView) findViewById(R.id.Title);
		tvTitle.setText(title);

		TextView tvDesc = (TextView) findViewById(R.id.Desc);
		tvDesc.setText(desc);

	}

	public void LoadInfo(View v) {

		Intent i = new Intent(ItemMap.this, ViewInformation.class);

		String name = getIntent().getExtras().getString("title");

		i.putExtra("name", name);

		startActivity(i);
		// finish() closes this screen, so Back from ViewInformation does not return to it.
		finish();
	}

	
	public void GetDirections(View v) {

		Intent intent = getIntent();
		// getDouble gives 0.0 for a missing key. For example, 1.5 and 2.25 become daddr=1.5,2.25
		// with an empty saddr, which leaves the start point to the app that handles the URL.
		double geoLat = intent.getExtras().getDouble("geoLat");
		double geoLon = intent.getExtras().getDouble("geoLon");
		
		Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + geoLat + "," + geoLon));
		startActivity(i);
		finish();
	}

	public void Cancel(View v) {

		finish();

	}
}
