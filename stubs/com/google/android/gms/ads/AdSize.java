// Stand-in for Google Mobile Ads' AdSize: an anchored banner as wide as asked, in dp, with the
// standard banner height.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

	private static final int BANNER_HEIGHT = 50;

	private final int width;
	private final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		return new AdSize(width, BANNER_HEIGHT);
	}
}
