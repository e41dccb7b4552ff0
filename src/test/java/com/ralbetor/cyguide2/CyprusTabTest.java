/*
 * Robolectric tests for the Cyprus tab and its four information screens: history, phrasebook,
 * important phone numbers and useful tips. They check the texts read from resources or the
 * database, the buttons that open or close sections or start dial and browser intents, and the
 * exit dialog. They also check the text-size controls, which step by 5 between a floor of 5 and,
 * where tested, a cap of 25.
 */
package com.ralbetor.cyguide2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CyprusTabTest {

	@Before
	public void setUp() throws Exception {
		TestDb.install();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void cyprusTabOpensItsFourScreensAndAsksBeforeExit() {
		CyprusTab tab = Robolectric.buildActivity(CyprusTab.class).setup().get();
		assertEquals("General information", text(tab, R.id.tvGeneral));
		assertEquals("History", text(tab, R.id.bhistory));
		// The ad view's parent container must be visible on this tab.
		assertEquals(View.VISIBLE, ((View) tab.findViewById(R.id.adView).getParent()).getVisibility());
		// buttons and screens are parallel arrays: each button must start the activity at the same
		// index.
		int[] buttons = { R.id.bhistory, R.id.bphrasebook, R.id.bphones, R.id.btips };
		Class<?>[] screens = { HistoryActivity.class, PhrasebookActivity.class, ImpPhoNum.class, UsefulTipsActivity.class };
		for (int i = 0; i < buttons.length; i++)
			assertEquals(screens[i].getName(), click(tab, buttons[i]).getComponent().getClassName());

		// Back opens the exit dialog. Its neutral button confirms, and the main looper has to be
		// idled so that the click's handler runs before the tab reports finishing.
		tab.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(tab.isFinishing());
	}

	@Test
	public void historyShowsTheTextAndResizesItUpToTheCap() {
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		TextView tv = (TextView) history.findViewById(R.id.tvHistory);
		assertTrue(tv.getText().toString().startsWith("Cyprus has been settled"));
		assertEquals("History of Cyprus", text(history, R.id.tvTitleHistory));
		// Starting at 15, three increases give 20, then 25, then stay at 25, the cap.
		for (int i = 0; i < 3; i++)
			history.txIncrease(tv);
		assertEquals(25f, tv.getTextSize(), 0);
		// One decrease steps back 5 to 20, and txOriginal then resets the size to 15.
		history.txDecrease(tv);
		assertEquals(20f, tv.getTextSize(), 0);
		history.txOriginal(tv);
		assertEquals(15f, tv.getTextSize(), 0);
		// Three decreases from 15 give 10, then 5, then stay at 5, the floor.
		for (int i = 0; i < 3; i++)
			history.txDecrease(tv);
		assertEquals(5f, tv.getTextSize(), 0);

		// LoadHome returns to MainMenu with tabFav no. The mask checks only the CLEAR_TOP flag, so
		// any other flags may also be set.
		history.LoadHome(tv);
		Intent home = shadowOf(history).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), home.getComponent().getClassName());
		assertEquals("no", home.getStringExtra("tabFav"));
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	/**
	 * With a Greek locale the history text comes in Greek.
	 */
	@Test
	@Config(qualifiers = "el-rGR")
	public void historyIsReadFromTheGreekColumnOnAGreekDevice() {
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		assertTrue(text(history, R.id.tvHistory).startsWith("Η Κύπρος"));
	}

	@Test
	public void phrasebookOpensAndClosesEachOfItsTenSections() {
		PhrasebookActivity phrasebook = Robolectric.buildActivity(PhrasebookActivity.class).setup().get();
		assertTrue(text(phrasebook, R.id.tvGeneral).contains("Kalimera"));
		assertEquals("Food", text(phrasebook, R.id.tvFoodTitle));
		// buttons and sections are parallel arrays covering all ten phrasebook sections.
		int[] buttons = { R.id.bGeneral, R.id.bDirections, R.id.bTransport, R.id.bTime, R.id.bAccommodation,
				R.id.bPlaces, R.id.bShopping, R.id.bMeals, R.id.bDrinks, R.id.bFood };
		int[] sections = { R.id.tvGeneral, R.id.tvDirections, R.id.tvTransport, R.id.tvTime, R.id.tvAccommodation,
				R.id.tvPlaces, R.id.tvShopping, R.id.tvMeals, R.id.tvDrinks, R.id.tvFood };
		// Each section starts GONE. One click shows it and sets its button background to expandup,
		// and a second click hides it again.
		for (int i = 0; i < buttons.length; i++) {
			View section = phrasebook.findViewById(sections[i]);
			assertEquals(View.GONE, section.getVisibility());
			phrasebook.findViewById(buttons[i]).performClick();
			assertEquals(View.VISIBLE, section.getVisibility());
			assertEquals(R.drawable.expandup, shadowOf(phrasebook.findViewById(buttons[i]).getBackground()).getCreatedFromResId());
			phrasebook.findViewById(buttons[i]).performClick();
			assertEquals(View.GONE, section.getVisibility());
		}
		// One increase takes the text to 20. Four decreases then pass 15, 10 and 5 and stay at 5.
		phrasebook.txIncrease(null);
		assertEquals(20f, ((TextView) phrasebook.findViewById(R.id.tvFood)).getTextSize(), 0);
		for (int i = 0; i < 4; i++)
			phrasebook.txDecrease(null);
		assertEquals(5f, ((TextView) phrasebook.findViewById(R.id.tvFood)).getTextSize(), 0);
	}

	@Test
	public void importantPhonesDialTheirNumbersOrToastWithoutAPhone() {
		ImpPhoNum phones = Robolectric.buildActivity(ImpPhoNum.class).setup().get();
		assertEquals("112", text(phones, R.id.bEmergency));
		int[] buttons = { R.id.bPolice, R.id.bAirports, R.id.bHospitals, R.id.bGeneralPho };
		int[] sections = { R.id.llPolice, R.id.llAirports, R.id.llHospitals, R.id.llGeneralPho };
		// Each group button toggles its LinearLayout between VISIBLE and GONE.
		for (int i = 0; i < buttons.length; i++) {
			phones.findViewById(buttons[i]).performClick();
			assertEquals(View.VISIBLE, phones.findViewById(sections[i]).getVisibility());
			phones.findViewById(buttons[i]).performClick();
			assertEquals(View.GONE, phones.findViewById(sections[i]).getVisibility());
		}
		// Number buttons start ACTION_DIAL with a tel: URI of their number, e.g. tel:26806060 for
		// the Paphos police.
		Intent dial = click(phones, R.id.bPolPaphos);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:26806060", dial.getDataString());
		assertEquals("tel:1407", click(phones, R.id.bFireLine).getDataString());

		// Phone type NONE makes this a device without telephony. The emergency button then starts
		// nothing, so click returns null, and shows a toast instead.
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		assertEquals(null, click(phones, R.id.bEmergency));
		assertEquals("This feature is not available on tablets", ShadowToast.getTextOfLatestToast());

		// Three increases must end at the cap of 25. Five decreases from 25 pass 20, 15, 10 and 5
		// and hold at 5.
		phones.txIncrease(null);
		phones.txIncrease(null);
		phones.txIncrease(null);
		assertEquals(25f, ((Button) phones.findViewById(R.id.bHosLef)).getTextSize(), 0);
		for (int i = 0; i < 5; i++)
			phones.txDecrease(null);
		assertEquals(5f, ((Button) phones.findViewById(R.id.bHosLef)).getTextSize(), 0);
	}

	@Test
	public void usefulInfoShowsTheValuesAndOpensTheConverterAndWeatherPages() {
		UsefulTipsActivity info = Robolectric.buildActivity(UsefulTipsActivity.class).setup().get();
		assertEquals("Capital", text(info, R.id.tvCapital));
		assertEquals("Lefkosia (Nicosia)", text(info, R.id.tvCapitalInfo));
		assertEquals("+357", text(info, R.id.tvDialCodeInfo));
		assertEquals("Euro (EUR)", text(info, R.id.bCurrencyInfo));
		Intent converter = click(info, R.id.bCurrencyInfo);
		assertEquals(Intent.ACTION_VIEW, converter.getAction());
		// The currency button opens a converter page in the browser with ACTION_VIEW, and the
		// climate button opens a weather page.
		assertEquals("http://www.x-rates.com/calculator/?to=GBP", converter.getDataString());
		assertTrue(click(info, R.id.bClimateInfo).getDataString().startsWith("http://m.accuweather.com/"));
		// One decrease gives 10, so this text starts at 15. Two more decreases reach 5 and stay
		// there.
		info.txDecrease(null);
		assertEquals(10f, ((TextView) info.findViewById(R.id.tvLanguageInfo)).getTextSize(), 0);
		info.txDecrease(null);
		info.txDecrease(null);
		assertEquals(5f, ((TextView) info.findViewById(R.id.tvLanguageInfo)).getTextSize(), 0);
	}
}
