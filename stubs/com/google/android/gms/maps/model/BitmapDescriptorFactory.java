/*
 * Stand-in for Google Maps' BitmapDescriptorFactory: makes a BitmapDescriptor from a resource.
 */
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}
}
