// Stand-in for AppBrain's SDK: its ads must be started with init; the interstitials show nothing and call no network.
package com.appbrain;

import android.content.Context;

public class AppBrain {
	private static AppBrain ads;

	public static void init(final Context context) {
		ads = new AppBrain();
	}

	public static AppBrain getAds() {
		if (ads == null)
			throw new IllegalStateException("AppBrain.init was not called");
		return ads;
	}

	public boolean maybeShowInterstitial(final Context context) {
		return false;
	}

	public boolean showInterstitial(final Context context) {
		return false;
	}
}
