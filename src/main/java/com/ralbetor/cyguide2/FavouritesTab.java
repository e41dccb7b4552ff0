package com.ralbetor.cyguide2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the names stored in Favourites by ViewInformation; tapping a row opens ViewInformation
 * with that name and back set, so that Back there returns to this tab.
 */
public class FavouritesTab extends Activity {

	ArrayAdapter<String> adapter;
	private ArrayList<String> results = new ArrayList<String>();
	private ListView lv;
	String loc = Locale.getDefault().toString(); //gets the locale

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourites);
		if (Locale.getDefault().getLanguage().equals("el")) //Greek, language code el, reads the columns ending in gr
			loc = "gr";
		else if (!Locale.getDefault().toString().equals("en_US") && !Locale.getDefault().toString().equals("gr")) //if the phones locale are not English or Greek it is set to English
			loc = "en_US";
		DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
		SQLiteDatabase newDB = dbHelper.getReadableDatabase();
		Cursor c = newDB.rawQuery("SELECT Name" + loc + " FROM Favourites WHERE Name" + loc + " IS NOT NULL ORDER BY Name" + loc, null);
		while (c.moveToNext())
			results.add(c.getString(0));
		c.close();
		dbHelper.close();
		lv = (ListView) findViewById(R.id.list_view);
		adapter = new ArrayAdapter<String>(this, R.layout.list_item, R.id.attraction_name1, results);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(FavouritesTab.this, ViewInformation.class);
				i.putExtra("name", (String) lv.getItemAtPosition(position));
				i.putExtra("back", true);
				startActivity(i);
			}
		});
	}
}
