/*
 * Tests the three standalone screens directly, without MainActivity, and holds the helpers the
 * other tests share: digitOf reads which digit drawable an ImageView shows, and assertBanner
 * checks that an ad holder contains one AdView.
 */
package com.lorvitia.malaysia4dappv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * The list index of each drawable is its digit, so the order must run from num_0 to num_9.
	 */
	private static final List<Integer> DIGITS = Arrays.asList(
			R.drawable.num_0, R.drawable.num_1, R.drawable.num_2, R.drawable.num_3, R.drawable.num_4,
			R.drawable.num_5, R.drawable.num_6, R.drawable.num_7, R.drawable.num_8, R.drawable.num_9);

	/** The digit an image shows; fails unless it is one of num_0 … num_9. */
	static int digitOf(ImageView image) {
		assertNotNull(image.getDrawable());
		// Robolectric records the resource id a drawable was created from; indexOf gives -1 for
		// any id not in DIGITS.
		int digit = DIGITS.indexOf(shadowOf(image.getDrawable()).getCreatedFromResId());
		assertTrue(digit >= 0);
		return digit;
	}

	static void assertBanner(View adView) {
		ViewGroup holder = (ViewGroup) adView;
		// Exactly one child: a second banner added to the same holder would fail this.
		assertEquals(1, holder.getChildCount());
		assertTrue(holder.getChildAt(0) instanceof AdView);
	}

	@Test
	public void pastResultsLoadsRefreshesAndGoesHome() {
		pastresult_activity activity = Robolectric.buildActivity(pastresult_activity.class).setup().get();
		String page = "http://www.fourd-results.example/past4dresults/index.php";
		WebView webView = activity.findViewById(R.id.WV);
		View progressBar = activity.findViewById(R.id.progressBar1);
		assertEquals(page, shadowOf(webView).getLastLoadedUrl());
		assertBanner(activity.findViewById(R.id.adView));

		shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
		assertEquals(View.INVISIBLE, progressBar.getVisibility());

		// Replacing the page first lets the refresh assertion show a reload of the past-results
		// page, and the spinner turning visible again shows that refresh restarted the loading
		// state.
		webView.loadUrl("about:blank");
		shadowOf(activity).clickMenuItem(R.id.item_refresh);
		assertEquals(page, shadowOf(webView).getLastLoadedUrl());
		assertEquals(View.VISIBLE, progressBar.getVisibility());

		// The home item ends the activity instead of starting another.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void specialDrawLoadsItsPackedAsset() throws IOException {
		special_draw activity = Robolectric.buildActivity(special_draw.class).setup().get();
		assertEquals("file:///android_asset/special_draw_1.html",
				shadowOf((WebView) activity.findViewById(R.id.WV)).getLastLoadedUrl());
		assertBanner(activity.findViewById(R.id.adView));
		// Opens the file from the app's packaged assets, so the test fails if it is missing from
		// the build.
		try (InputStream page = activity.getAssets().open("special_draw_1.html")) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Special Draw"));
		}
	}

	@Test
	public void luckyNumberScreenDrawsAgainOnRefresh() {
		my_luck_number_activity activity = Robolectric.buildActivity(my_luck_number_activity.class).setup().get();
		ImageView[] images = {activity.img_num_1, activity.img_num_2, activity.img_num_3, activity.img_num_4};
		for (ImageView image : images) {
			digitOf(image);
			// Clearing each image makes the later digitOf calls fail unless the refresh click sets
			// new drawables.
			image.setImageDrawable(null);
		}
		activity.btn_refresh.performClick();
		for (ImageView image : images) {
			digitOf(image);
		}
	}
}
