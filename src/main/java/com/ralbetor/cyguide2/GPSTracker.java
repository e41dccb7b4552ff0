package com.ralbetor.cyguide2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * The user's position from the LocationManager. A location can be had when the GPS or the network
 * provider is on; latitude and longitude come from the last known fix, GPS before network, and are
 * 0 without one. It asks both providers for updates, so that a later tap finds a fix.
 */
public class GPSTracker implements LocationListener {

	private static final long MIN_TIME_MS = 60 * 1000;
	private static final float MIN_DISTANCE_M = 10;

	private boolean canGetLocation = false;
	private Location location;

	public GPSTracker(Context context) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// The GPS provider comes last, so that its fix wins over the network's.
		for (String provider : new String[] { LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER }) {
			if (lm.isProviderEnabled(provider)) {
				canGetLocation = true;
				lm.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
				Location last = lm.getLastKnownLocation(provider);
				if (last != null)
					location = last;
			}
		}
	}

	public boolean canGetLocation() {
		return canGetLocation;
	}

	public double getLatitude() {
		return location == null ? 0 : location.getLatitude();
	}

	public double getLongitude() {
		return location == null ? 0 : location.getLongitude();
	}

	@Override
	public void onLocationChanged(Location location) {
		this.location = location;
	}
}
