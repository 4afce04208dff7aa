// Stand-in for AdMob's old SDK: a banner that shows nothing and calls no network.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(final Activity activity, final AdSize adSize, final String adUnitId) {
		super(activity);
	}

	public void loadAd(final AdRequest adRequest) {
	}
}
