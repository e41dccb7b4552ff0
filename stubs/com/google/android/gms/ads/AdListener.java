/*
 * Stand-in for Google Mobile Ads' AdListener: the callback that AdView calls once an ad is loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
