/*
 * Robolectric tests for the attraction flow: city buttons lead to Category, type buttons to
 * AttractionListView, list taps to ViewInformation, and from there to the map, dialer, browser,
 * full image and the Favourites table. Each test builds its activities with Robolectric and reads
 * the intent an activity started from its shadow, so nothing is really launched. Database reads
 * and writes go through DatabaseHelper, and TestDb.install runs before every test. The helpers
 * click, start and info are shared by the tests, and info is also called from
 * SearchFavouritesTest.
 */
package com.ralbetor.cyguide2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AttractionsTest {

	/**
	 * Runs before each test, so every test reads the database after TestDb.install.
	 */
	@Before
	public void setUp() throws Exception {
		TestDb.install();
	}

	/**
	 * Clicks the view with that id and returns the intent its handler started, or null if it
	 * started none. getNextStartedActivity takes the intent off the shadow's queue, so each later
	 * click sees only its own.
	 */
	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Extras come as name/value pairs, so their count must be even: start(Category.class, "city",
	 * "Paphos") puts city=Paphos. setup() runs the activity through create, start and resume
	 * before it is returned.
	 */
	private static <T extends Activity> T start(Class<T> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * The back extra is added only when back is true, so the false case runs the screen with no
	 * back extra at all.
	 */
	static ViewInformation info(String name, boolean back) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewInformation.class).putExtra("name", name);
		if (back)
			intent.putExtra("back", true);
		return Robolectric.buildActivity(ViewInformation.class, intent).setup().get();
	}

	@Test
	public void cityButtonsOpenCategoryWithTheDatabaseCityName() {
		AttractionsTab tab = Robolectric.buildActivity(AttractionsTab.class).setup().get();
		// buttons and cities are parallel arrays: index i pairs a button with the city string
		// expected in the city extra, e.g. bammochostos with Famagusta.
		int[] buttons = { R.id.blefkosia, R.id.blemesos, R.id.bpaphos, R.id.blarnaka, R.id.bammochostos };
		String[] cities = { "Lefkosia", "Lemesos", "Paphos", "Larnaka", "Famagusta" };
		for (int i = 0; i < buttons.length; i++) {
			Intent next = click(tab, buttons[i]);
			assertEquals(Category.class.getName(), next.getComponent().getClassName());
			assertEquals(cities[i], next.getStringExtra("city"));
		}
		// Back on this tab does not finish it at once but shows a confirmation dialog.
		tab.onBackPressed();
		assertEquals("Are you sure you want to Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void categoryHandsOnTypeAndCityAndHasNoBeachesForLefkosia() {
		// For Lefkosia the beaches button is INVISIBLE, which keeps its space in the layout; for
		// Paphos it is VISIBLE.
		assertEquals(View.INVISIBLE, start(Category.class, "city", "Lefkosia").findViewById(R.id.bbeaches).getVisibility());
		Category category = start(Category.class, "city", "Paphos");
		assertEquals(View.VISIBLE, category.findViewById(R.id.bbeaches).getVisibility());
		int[] buttons = { R.id.bmuseum, R.id.bchurch, R.id.barch, R.id.bother, R.id.bbeaches };
		String[] types = { "Museums", "Churches", "Archaeological Sites", "Other", "Beaches" };
		// Every type button passes its own type and also hands on the city the screen was opened
		// with.
		for (int i = 0; i < buttons.length; i++) {
			Intent next = click(category, buttons[i]);
			assertEquals(AttractionListView.class.getName(), next.getComponent().getClassName());
			assertEquals(types[i], next.getStringExtra("type"));
			assertEquals("Paphos", next.getStringExtra("city"));
		}
	}

	@Test
	public void listShowsTheSortedNamesOfTypeAndCityAndATapOpensTheDetails() {
		AttractionListView list = start(AttractionListView.class, "type", "Beaches", "city", "Famagusta");
		ListView lv = (ListView) list.findViewById(R.id.list_view);
		// Famagusta has two beaches in the test data, and the list is sorted by name, so Fig Tree
		// Bay comes before Nissi Beach.
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("Fig Tree Bay", lv.getAdapter().getItem(0));
		assertEquals("Nissi Beach", lv.getAdapter().getItem(1));
		assertEquals("Beaches", ((TextView) list.findViewById(R.id.tvType)).getText().toString());
		// performItemClick(1) taps the second row, so the intent must carry Nissi Beach.
		shadowOf(lv).performItemClick(1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewInformation.class.getName(), next.getComponent().getClassName());
		assertEquals("Nissi Beach", next.getStringExtra("name"));
	}

	/**
	 * The el-rGR qualifier gives the device a Greek locale. The same type and city still give two
	 * rows, now with Greek names, and a Greek name finds its details row.
	 */
	@Test
	@Config(qualifiers = "el-rGR")
	public void listAndDetailsAreReadFromTheGreekColumnsOnAGreekDevice() {
		ListView lv = (ListView) start(AttractionListView.class, "type", "Beaches", "city", "Famagusta").findViewById(R.id.list_view);
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("Κόλπος της Συκιάς", lv.getAdapter().getItem(0));
		TextView desc = (TextView) info("Κούριον", false).findViewById(R.id.tvDesc);
		assertTrue(desc.getText().toString().startsWith("Αρχαία πόλη"));
	}

	@Test
	public void detailsShowTheRowAndHideWhatIsMissing() {
		ViewInformation full = info("Tombs of the Kings", false);
		assertEquals("26306295", ((TextView) full.findViewById(R.id.bPhone)).getText().toString());
		assertTrue(((TextView) full.findViewById(R.id.tvDesc)).getText().toString().startsWith("Underground tombs"));
		// The drawable was created from R.raw.pic4, which shows the fourth picture is loaded from
		// the raw resources.
		assertEquals(R.raw.pic4, shadowOf(((ImageView) full.findViewById(R.id.imageView4)).getDrawable()).getCreatedFromResId());
		// This row has no website, so that button is GONE, while the phone button shows.
		assertEquals(View.GONE, full.findViewById(R.id.bWebsite).getVisibility());
		assertEquals(View.VISIBLE, full.findViewById(R.id.bPhone).getVisibility());
		// Three decreases must end at 5, the floor that the text-size tests of the other screens
		// also reach.
		for (int i = 0; i < 3; i++)
			full.txDecrease(null);
		assertEquals(5f, ((TextView) full.findViewById(R.id.tvDesc)).getTextSize(), 0);

		// A row lacking a phone and the later pictures hides the phone button, its label,
		// imageView3 and imageView4, but keeps imageView2.
		ViewInformation sparse = info("Cathedral of Saint John", false);
		assertEquals(View.GONE, sparse.findViewById(R.id.bPhone).getVisibility());
		assertEquals(View.GONE, sparse.findViewById(R.id.tvPhone).getVisibility());
		assertEquals(View.GONE, sparse.findViewById(R.id.imageView3).getVisibility());
		assertEquals(View.GONE, sparse.findViewById(R.id.imageView4).getVisibility());
		assertEquals(View.VISIBLE, sparse.findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void favouriteIsAddedThenDeletedFromFavourites() {
		ViewInformation view = info("Kourion", false);
		// The button background shows the saved state: bfavourite while not saved and bfavourite1
		// once saved.
		assertEquals(R.drawable.bfavourite, shadowOf(view.findViewById(R.id.bFav).getBackground()).getCreatedFromResId());
		view.findViewById(R.id.bFav).performClick();
		assertEquals("Kourion saved to Favorites", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.bfavourite1, shadowOf(view.findViewById(R.id.bFav).getBackground()).getCreatedFromResId());
		// The click must really write a row, counted by its English name.
		assertEquals(1, favourites("Kourion"));

		// A fresh screen for the same name reads the saved state back from the table, so its click
		// deletes the row.
		ViewInformation again = info("Kourion", false);
		assertEquals(R.drawable.bfavourite1, shadowOf(again.findViewById(R.id.bFav).getBackground()).getCreatedFromResId());
		again.findViewById(R.id.bFav).performClick();
		assertEquals("Kourion deleted from Favorites", ShadowToast.getTextOfLatestToast());
		assertEquals(0, favourites("Kourion"));
		// After deleting, the screen finishes and starts another for the same name.
		assertTrue(again.isFinishing());
		assertEquals("Kourion", shadowOf(again).getNextStartedActivity().getStringExtra("name"));
	}

	/**
	 * Counts Favourites rows by the Nameen_US column with its own helper, so it sees what the
	 * activities wrote. count(*) always returns one row, so moveToFirst always lands on a value,
	 * and duplicates show up as a count above 1.
	 */
	private static int favourites(String name) {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		Cursor c = helper.getReadableDatabase().rawQuery("SELECT count(*) FROM Favourites WHERE Nameen_US = ?", new String[] { name });
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		helper.close();
		return n;
	}

	@Test
	public void detailButtonsSendTheirIntents() {
		ViewInformation view = info("Cyprus Museum", false);
		// The address button opens the googlemap screen in the app, with choice yes, the
		// coordinates as strings, zoom 21 and mapback, which makes Back there finish (see
		// MapsTest).
		Intent map = click(view, R.id.bAddress);
		assertEquals(googlemap.class.getName(), map.getComponent().getClassName());
		assertEquals("yes", map.getStringExtra("choice"));
		assertEquals("35.1719", map.getStringExtra("lat"));
		assertEquals("33.3556", map.getStringExtra("lon"));
		assertEquals(21, map.getIntExtra("zoom", 0));
		assertTrue(map.getBooleanExtra("mapback", false));

		assertEquals("tel:22865864", click(view, R.id.bPhone).getDataString());
		assertEquals("http://www.mcw.gov.cy", click(view, R.id.bWebsite).getDataString());
		// The directions URL leaves saddr empty and sets daddr to the row's lat,lon.
		view.loadDirections(null);
		assertEquals("http://maps.google.com/maps?saddr=&daddr=35.1719,33.3556", shadowOf(view).getNextStartedActivity().getDataString());
		Intent image = click(view, R.id.imageView2);
		assertEquals(FullImage.class.getName(), image.getComponent().getClassName());
		assertEquals("pic2", image.getStringExtra("img"));

		// A FullImage built from that very intent must turn the img name pic2 into R.raw.pic2.
		FullImage full = Robolectric.buildActivity(FullImage.class, image).setup().get();
		assertEquals(R.raw.pic2, shadowOf(((ImageView) full.findViewById(R.id.full_image)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void backGoesToFavouritesWhenAskedOrElseFinishes() {
		// With back set, Back starts MainMenu with tabFav yes.
		ViewInformation fromFavourites = info("Kourion", true);
		fromFavourites.onBackPressed();
		Intent menu = shadowOf(fromFavourites).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), menu.getComponent().getClassName());
		assertEquals("yes", menu.getStringExtra("tabFav"));

		// Without back, Back starts nothing and only finishes the screen.
		ViewInformation fromList = info("Kourion", false);
		fromList.onBackPressed();
		assertNull(shadowOf(fromList).getNextStartedActivity());
		assertTrue(fromList.isFinishing());
	}

	@Test
	public void databaseHelperInsertsAndDeletesRowsOfTheCopiedDatabase() throws Exception {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		// openDataBase is called before insert and delete, and close comes before each count.
		helper.openDataBase();
		ContentValues row = new ContentValues();
		row.put("Nameen_US", "Kolossi Castle");
		// Inserting the same row twice gives two rows, so nothing in the table keeps names unique.
		helper.insert("Favourites", row);
		helper.insert("Favourites", row);
		helper.close();
		assertEquals(2, favourites("Kolossi Castle"));
		helper.openDataBase();
		// delete takes a raw where clause string and removes both duplicates at once.
		helper.delete("Favourites", "Nameen_US = 'Kolossi Castle'");
		helper.close();
		assertEquals(0, favourites("Kolossi Castle"));
	}
}
