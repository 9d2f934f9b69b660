// Stand-in for Google Mobile Ads' AdSize, which no registry here serves: a banner size for no ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

	private AdSize() {
	}

	/**
	 * Ignores context and width, from which the real method derives the size.
	 */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		return new AdSize();
	}
}
