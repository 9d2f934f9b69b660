/*
 * Starts a fresh MainActivity before each test and drives its navigation list as a user would,
 * idling the main looper so fragment changes commit. It then inspects the fragment in
 * content_frame: the draw page its WebView loaded, the banner and spinner, the refresh menu, the
 * lucky digits, the activities the last titles start and the share intent.
 */
package com.lorvitia.malaysia4dappv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Draws on the shared results page differ only by this query's value, which the assertions
	 * append.
	 */
	private static final String DRAW_PAGE = "http://home.fourd-results.example/results/new4d.php?lucky_type=";

	private MainActivity activity;

	@Before
	public void startApp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void click(int position) {
		ListView navList = activity.findViewById(R.id.nav_list);
		navList.performItemClick(null, position, position);
		// replace() is committed asynchronously, so without idling shown() could still return the
		// previous fragment.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Fragment shown() {
		return activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}

	private String lastLoadedUrl() {
		return shadowOf((WebView) shown().getView().findViewById(R.id.WV)).getLastLoadedUrl();
	}

	@Test
	public void startShowsMagnumWithBannerAndHidesSpinnerWhenLoaded() {
		// With no saved state onCreate selects position 0, so the first draw is already showing.
		assertTrue(shown() instanceof Result_Fragment);
		assertEquals(DRAW_PAGE + "magnum", lastLoadedUrl());
		ScreensTest.assertBanner(shown().getView().findViewById(R.id.adView));

		WebView webView = shown().getView().findViewById(R.id.WV);
		// Calls the client the fragment registered, as the WebView would when a page finishes
		// loading.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
		assertEquals(View.INVISIBLE, shown().getView().findViewById(R.id.progressBar1).getVisibility());
	}

	@Test
	public void drawsLoadTheirPages() {
		click(6);
		assertEquals("http://www.fourd-results.example/4d_v2.php", lastLoadedUrl());
		click(8);
		assertEquals("http://www.fourd-results.example/4d_gd.php", lastLoadedUrl());
		click(3);
		assertEquals(DRAW_PAGE + "sabah88", lastLoadedUrl());
	}

	@Test
	public void refreshReloadsTheDraw() {
		click(2);
		((WebView) shown().getView().findViewById(R.id.WV)).loadUrl("about:blank");
		// Loading about:blank first makes the next assertion prove that the refresh item reloaded
		// the draw, rather than reading the earlier load.
		shadowOf(activity).clickMenuItem(R.id.item_refresh);
		assertEquals(DRAW_PAGE + "toto", lastLoadedUrl());
	}

	@Test
	public void myLuckyNumberShowsFourDigits() {
		click(9);
		assertTrue(shown() instanceof my_luck_number_fragment);
		for (int id : new int[] {R.id.img_num_1, R.id.img_num_2, R.id.img_num_3, R.id.img_num_4}) {
			ScreensTest.digitOf((ImageView) shown().getView().findViewById(id));
		}
	}

	@Test
	public void lastTitlesStartTheirScreens() {
		Class<?>[] screens = {pastresult_activity.class, special_draw.class, my_luck_number_activity.class};
		for (int i = 0; i < screens.length; i++) {
			// With nine draws, position 10 is the first past the lucky-number entry at 9, so
			// selectItem maps it to SCREENS[10 - 9 - 1], index 0.
			click(10 + i);
			assertEquals(screens[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void shareSendsThePageAddress() {
		((Result_Fragment) shown()).shareresult();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(DRAW_PAGE + "magnum", share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
