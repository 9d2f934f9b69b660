// Stand-in for Google Mobile Ads' banner view: an empty View that takes its unit id, size and
// request, and shows and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Loads and shows nothing, and needs no unit id or size set first.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
