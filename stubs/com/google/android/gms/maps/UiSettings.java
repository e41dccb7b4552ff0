/*
 * Stand-in for Google Maps' UiSettings: there is no button to show, so the setting is dropped.
 */
package com.google.android.gms.maps;

public class UiSettings {

	public void setMyLocationButtonEnabled(boolean enabled) {
	}
}
