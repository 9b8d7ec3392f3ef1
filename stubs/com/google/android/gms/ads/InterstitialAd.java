// Stand-in for the ad SDK's interstitial: the load always succeeds a moment later, on the main looper,
// and show() opens nothing; it logs a line and reports the ad as opened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored here; the SDK requires an ad unit id before loadAd and throws without one.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Always succeeds after one main-looper post and never calls onAdFailedToLoad, unlike the
		// SDK, which loads over the network.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Logs and calls onAdOpened even if nothing is loaded; the SDK shows a full-screen ad, and
	 * only once loaded.
	 */
	public void show() {
		Log.i("Ads", "interstitial ad shown");
		if (listener != null) {
			listener.onAdOpened();
		}
	}
}
