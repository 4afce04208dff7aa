// Stand-in for LeadBolt's SDK: an ad that shows nothing and calls no network.
package com.pad.android.iappad;

import android.app.Activity;

public class AdController {
	public AdController(final Activity activity, final String sectionId) {
	}

	public void loadAd() {
	}
}
