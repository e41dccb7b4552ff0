/*
 * Robolectric tests for SearchTab and FavouritesTab, which both list names read from the database
 * and open ViewInformation for the tapped row.
 */
package com.ralbetor.cyguide2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFavouritesTest {

	@Before
	public void setUp() throws Exception {
		TestDb.install();
	}

	/**
	 * Types text into the search box and calls LoadSearch as the button would. The adapter
	 * returned is the one LoadSearch refills through notifyDataSetChanged.
	 */
	private static ListAdapter search(SearchTab tab, String text) {
		((EditText) tab.findViewById(R.id.etSearch)).setText(text);
		tab.LoadSearch(null);
		return ((ListView) tab.findViewById(R.id.list_view)).getAdapter();
	}

	@Test
	public void searchListsTheNamesContainingTheTextAndATapOpensTheDetails() {
		SearchTab tab = Robolectric.buildActivity(SearchTab.class).setup().get();
		// SQLite's LIKE ignores case for ASCII letters, so the lowercase text, as %museum%, finds
		// six names, sorted by name.
		ListAdapter found = search(tab, "museum");
		assertEquals(6, found.getCount());
		assertEquals("Cyprus Museum", found.getItem(0));
		shadowOf((ListView) tab.findViewById(R.id.list_view)).performItemClick(0);
		Intent next = shadowOf(tab).getNextStartedActivity();
		assertEquals(ViewInformation.class.getName(), next.getComponent().getClassName());
		assertEquals("Cyprus Museum", next.getStringExtra("name"));

		// Text that no name contains leaves the list empty.
		assertEquals(0, search(tab, "Atlantis").getCount());
	}

	@Test
	public void favouritesListTheStoredNamesAndOpenThemWithBack() {
		// Saving Coral Bay from its details screen writes one Favourites row. The tab lists it,
		// and a tap sends back true so that Back there returns to the favourites.
		AttractionsTest.info("Coral Bay", false).findViewById(R.id.bFav).performClick();
		FavouritesTab tab = Robolectric.buildActivity(FavouritesTab.class).setup().get();
		ListView lv = (ListView) tab.findViewById(R.id.list_view);
		assertEquals(1, lv.getAdapter().getCount());
		assertEquals("Coral Bay", lv.getAdapter().getItem(0));
		shadowOf(lv).performItemClick(0);
		Intent next = shadowOf(tab).getNextStartedActivity();
		assertEquals("Coral Bay", next.getStringExtra("name"));
		assertTrue(next.getBooleanExtra("back", false));
	}
}
