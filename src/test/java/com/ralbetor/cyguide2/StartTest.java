/*
 * Runs the app's start-up screens under Robolectric and checks what they leave behind. One test
 * sets up WelcomeScr, checks the database it copied into the databases folder, then waits for the
 * splash to start the menu intent and opens MainMenu from that intent. Another test plants an
 * altered copy at version 29 and checks that WelcomeScr replaces it with the asset at version 30.
 * The last builds MainMenu directly and reads its tabs from the TabHost shadow.
 */
package com.ralbetor.cyguide2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TabHost;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void welcomeCopiesTheDatabaseAndOpensTheMenu() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// setup() drives the activity through create, start and resume, so the copy must already
		// be on disk when it returns.
		Robolectric.buildActivity(WelcomeScr.class).setup();
		File db = app.getDatabasePath("cydatabaseNew");
		assertTrue(db.exists());
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = copy.rawQuery("SELECT count(*) FROM Attractions", null);
		c.moveToFirst();
		// More than 20 rows shows that the copy holds the asset's data.
		assertTrue(c.getInt(0) > 20);
		c.close();
		copy.close();

		assertNull(shadowOf(app).getNextStartedActivity());
		Intent menu = null;
		// Polls at most 100 times, 100 ms apart, which is about 10 s; if no intent arrives, menu
		// stays null and getAction below throws.
		for (int i = 0; i < 100 && menu == null; i++) { // the splash waits 3 s on its own thread
			Thread.sleep(100);
			menu = shadowOf(app).getNextStartedActivity();
		}
		assertEquals("com.ralbetor.cyguide2.MAINMENU", menu.getAction());
		assertEquals("no", menu.getStringExtra("tabFav"));
		// Resolving the implicit action against the manifest checks the intent filter itself, not
		// just the action string.
		ActivityInfo target = app.getPackageManager().resolveActivity(menu, 0).activityInfo;
		String screen = target.name;
		assertEquals(MainMenu.class.getName(), screen);
		assertTrue(target.exported); // Android 14+ delivers implicit intents only to exported activities
		// setClassName makes the intent explicit, so MainMenu is built with the same tabFav extra.
		MainMenu shown = Robolectric.buildActivity(MainMenu.class, menu.setClassName(app, screen)).setup().get();
		assertEquals("tab1_Cyprus", shown.getTabHost().getCurrentTabTag());
	}

	/**
	 * Returns the first column of the first row as text, so the query must yield at least one row.
	 */
	private static String first(SQLiteDatabase db, String sql) {
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		String value = c.getString(0);
		c.close();
		return value;
	}

	@Test
	public void anUpdateReplacesTheOlderDatabaseWithTheAsset() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TestDb.install();
		String path = app.getDatabasePath("cydatabaseNew").getPath();
		SQLiteDatabase old = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		// An extra table, an emptied Attractions table and version 29 mark this file as the old
		// copy, so the asserts below can tell whether it was replaced.
		old.execSQL("CREATE TABLE Visits (name TEXT)");
		old.execSQL("DELETE FROM Attractions");
		old.setVersion(29);
		old.close();

		Robolectric.buildActivity(WelcomeScr.class).setup();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		assertEquals("ok", first(db, "PRAGMA integrity_check"));
		// Visits is gone, so the old file was replaced rather than upgraded in place.
		assertEquals("0", first(db, "SELECT count(*) FROM sqlite_master WHERE name = 'Visits'"));
		assertTrue(Integer.parseInt(first(db, "SELECT count(*) FROM Attractions")) > 20);
		assertEquals(30, db.getVersion());
		db.close();
	}

	/** Robolectric's TabHost keeps the tab specs in its shadow; the tab strip stays empty there. */
	private TabHost menu(String tabFav) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMenu.class).putExtra("tabFav", tabFav);
		return Robolectric.buildActivity(MainMenu.class, intent).setup().get().getTabHost();
	}

	@Test
	public void menuHasFiveTabsAndTabFavPicksTheFirstOrTheFavourites() {
		TabHost host = menu("no");
		assertEquals(0, host.getCurrentTab());
		String[] tags = { "tab1_Cyprus", "tab2_Attractions", "tab3_Search", "tab4_Map", "tab5_Favourites" };
		String[] labels = { "Cyprus", "Sights", "Search", "Map", "Favourites" };
		Class<?>[] screens = { CyprusTab.class, AttractionsTab.class, SearchTab.class, googlemap.class, FavouritesTab.class };
		for (int i = 0; i < 5; i++) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(host).getSpecByTag(tags[i]));
			assertEquals(labels[i], spec.getIndicatorLabel());
			assertEquals(screens[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
		}
		// The Map tab's intent carries choice "no".
		assertEquals("no", shadowOf(shadowOf(host).getSpecByTag("tab4_Map")).getContentAsIntent().getStringExtra("choice"));
		// tabFav "yes" selects index 4, the Favourites tab.
		assertEquals(4, menu("yes").getCurrentTab());
	}
}
