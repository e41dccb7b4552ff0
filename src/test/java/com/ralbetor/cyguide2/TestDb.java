package com.ralbetor.cyguide2;

import org.robolectric.RuntimeEnvironment;

/** Copies the database asset into the app's databases folder, as WelcomeScr does at the start. */
final class TestDb {

	static void install() throws Exception {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		helper.createDataBase();
		helper.close();
	}
}
