/*
 * Robolectric tests for the map screens: the osmdroid MapTab, the ItemMap popup and the googlemap
 * screen. The screens are started with choice no and mapchoice map, and the 27 attractions in the
 * test data give 27 osmdroid overlays or 27 Google markers. Providers are switched on or off and a
 * fix is simulated through the shadow LocationManager. Every test in the class runs with
 * ShadowZoomButtons installed as an extra shadow, and TestDb.install runs before each one.
 */
package com.ralbetor.cyguide2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZoomButtons.class)
public class MapsTest {

	@Before
	public void setUp() throws Exception {
		TestDb.install();
	}

	/**
	 * Builds the starting intent for a map screen, with choice no and mapchoice map.
	 */
	private Intent intent(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("choice", "no").putExtra("mapchoice", "map");
	}

	@Test
	public void osmMapHasAMarkerPerAttractionAndATapOpensItemMap() {
		MapTab tab = Robolectric.buildActivity(MapTab.class, intent(MapTab.class)).setup().get();
		MapView map = (MapView) tab.findViewById(R.id.openmapview);
		// There are 27 overlays before any location is shown, one per attraction.
		assertEquals(27, map.getOverlays().size());
		// The first overlay's first item is Cyprus Museum. A single tap on it must return true and
		// open ItemMap with the title, the type as desc and the latitude.
		@SuppressWarnings("unchecked")
		OverlayItem item = ((ItemizedIconOverlay<OverlayItem>) map.getOverlays().get(0)).getItem(0);
		assertTrue(tab.myOnItemGestureListener.onItemSingleTapUp(0, item));
		Intent next = shadowOf(tab).getNextStartedActivity();
		assertEquals(ItemMap.class.getName(), next.getComponent().getClassName());
		assertEquals("Cyprus Museum", next.getStringExtra("title"));
		assertEquals("Museums", next.getStringExtra("desc"));
		assertEquals(35.1719, next.getDoubleExtra("geoLat", 0), 1e-5);
	}

	private static LocationManager locations() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	@Test
	public void myLocationCentresOnTheFixOrAsksToWait() {
		// GPS is enabled before the tab is built. With no fix yet, the button only shows a toast
		// and adds no overlay.
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		MapTab tab = Robolectric.buildActivity(MapTab.class, intent(MapTab.class)).setup().get();
		MapView map = (MapView) tab.findViewById(R.id.openmapview);
		tab.findViewById(R.id.bMyLocation).performClick();
		assertEquals("Waiting for your location, click again!", ShadowToast.getTextOfLatestToast());
		assertEquals(27, map.getOverlays().size());

		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(34.9167);
		fix.setLongitude(33.6333);
		// After a fix is simulated, a second click adds one overlay, 28 in all, and centres on it
		// at zoom 18. latitudeE6 is degrees times 1e6, so 34.9167 gives 34916700, checked to
		// within 2000 (0.002 degrees).
		shadowOf(locations()).simulateLocation(fix);
		tab.findViewById(R.id.bMyLocation).performClick();
		assertEquals(28, map.getOverlays().size());
		assertEquals(34916700, map.getMapCenter().getLatitudeE6(), 2000);
		assertEquals(18, map.getZoomLevel());
	}

	@Test
	public void itemMapOpensTheDetailsTheDirectionsOrCloses() {
		Intent intent = intent(ItemMap.class).putExtra("title", "Kourion").putExtra("desc", "Archaeological Sites")
				.putExtra("geoLat", 34.6644).putExtra("geoLon", 32.8875);
		ItemMap item = Robolectric.buildActivity(ItemMap.class, intent).setup().get();
		assertEquals("Kourion", ((TextView) item.findViewById(R.id.Title)).getText().toString());
		// LoadInfo opens the details for the title and finishes the popup.
		item.LoadInfo(null);
		assertEquals("Kourion", shadowOf(item).getNextStartedActivity().getStringExtra("name"));
		assertTrue(item.isFinishing());

		// Each action gets a freshly built screen, so the directions intent and the isFinishing
		// check after Cancel reflect that action alone.
		item = Robolectric.buildActivity(ItemMap.class, intent).setup().get();
		item.GetDirections(null);
		assertEquals("http://maps.google.com/maps?saddr=&daddr=34.6644,32.8875", shadowOf(item).getNextStartedActivity().getDataString());

		item = Robolectric.buildActivity(ItemMap.class, intent).setup().get();
		item.Cancel(null);
		assertTrue(item.isFinishing());
	}

	/**
	 * Finds a marker by title with a linear search, and throws an AssertionError naming the title
	 * if it is missing, which fails the test.
	 */
	private static Marker marker(GoogleMap map, String title) {
		for (Marker marker : map.getMarkers())
			if (marker.getTitle().equals(title))
				return marker;
		throw new AssertionError("no marker " + title);
	}

	/**
	 * Gets the GoogleMap from the MapFragment in the R.id.map slot.
	 */
	private static GoogleMap map(googlemap screen) {
		return ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	@Test
	public void googleMapHasAMarkerPerAttractionWithTheIconOfItsTypeAndCity() {
		googlemap screen = Robolectric.buildActivity(googlemap.class, intent(googlemap.class)).setup().get();
		GoogleMap map = map(screen);
		assertEquals(27, map.getMarkers().size());
		// The camera starts on this latitude at zoom 9, and the options menu has Settings as its
		// first item.
		assertEquals(34.994003757575776, map.getTarget().latitude, 0);
		assertEquals(9f, map.getZoom(), 0);
		RoboMenu options = new RoboMenu(screen);
		assertTrue(screen.onCreateOptionsMenu(options));
		assertEquals("Settings", options.getItem(0).getTitle().toString());
		// Each attraction's icon follows its city and type, so five attractions of different
		// cities and types each have their own drawable.
		assertEquals(R.drawable.nicmus, marker(map, "Cyprus Museum").getIcon().getResourceId());
		assertEquals(R.drawable.pachu, marker(map, "Agia Kyriaki Chrysopolitissa").getIcon().getResourceId());
		assertEquals(R.drawable.lararch, marker(map, "Choirokoitia").getIcon().getResourceId());
		assertEquals(R.drawable.lemother, marker(map, "Kolossi Castle").getIcon().getResourceId());
		assertEquals(R.drawable.fambeach, marker(map, "Nissi Beach").getIcon().getResourceId());

		Marker kourion = marker(map, "Kourion");
		// Clicking a marker's info window opens ViewInformation for that marker's title.
		map.getOnInfoWindowClickListener().onInfoWindowClick(kourion);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(ViewInformation.class.getName(), next.getComponent().getClassName());
		assertEquals("Kourion", next.getStringExtra("name"));
	}

	@Test
	public void myLocationButtonOffersTheGpsSettingsOnlyWhenGpsIsOff() {
		googlemap screen = Robolectric.buildActivity(googlemap.class, intent(googlemap.class)).setup().get();
		// With GPS on, the my-location button shows no dialog.
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		map(screen).getOnMyLocationButtonClickListener().onMyLocationButtonClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// With GPS off, a dialog asks to enable it. Its neutral button, after the looper is idled,
		// opens the location source settings.
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		map(screen).getOnMyLocationButtonClickListener().onMyLocationButtonClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("GPS is not enabled. Do you want to enable it?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
	}

	@Test
	public void backFinishesWithMapbackAndAsksOtherwise() {
		// A googlemap screen opened with mapback finishes on Back at once, with no dialog. MapTab
		// instead asks before exit and stays open.
		googlemap fromDetails = Robolectric.buildActivity(googlemap.class, intent(googlemap.class).putExtra("mapback", true)).setup().get();
		fromDetails.onBackPressed();
		assertTrue(fromDetails.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		MapTab tab = Robolectric.buildActivity(MapTab.class, intent(MapTab.class)).setup().get();
		tab.onBackPressed();
		assertEquals("Are you sure you want to Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(tab.isFinishing());
	}
}
