package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows full screen the raw resource named by the "img" extra.
 */
public class FullImage extends Activity {
	
	 String img;
	 @Override
	 public void onCreate(Bundle savedInstanceState) { //displays the image
	        super.onCreate(savedInstanceState);
	        // Hide Title Bar
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.fullimage);
	        Intent intent = getIntent();  //retrieves the img from the previous activity which is the name of the image to display
	        img = intent.getExtras().getString("img");
	        ImageView iv = (ImageView) findViewById(R.id.full_image);
	        // img must be a raw resource name without its extension; getIdentifier returns 0 when
	        // no resource has that name.
	        iv.setImageResource(getResources().getIdentifier(img,"raw", getPackageName()));
	 }
}
