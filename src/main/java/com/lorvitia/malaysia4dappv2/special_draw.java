package com.lorvitia.malaysia4dappv2;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shows the special_draw_1.html asset in a WebView, with the same banner setup as the other result
 * screens.
 */
public class special_draw  extends Activity{

	private WebView webview;

	private ProgressBar progressBar1;

	public Activity mactivity;
	RelativeLayout relativeLayout;
	private AdView adView;

	/**
	 * Held here but not read anywhere in this class.
	 */
	private static functions func = new functions();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		mactivity = this;
		// Null if the theme has no action bar, in which case this line throws.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		webview = findViewById(R.id.WV);
		progressBar1 = findViewById(R.id.progressBar1);
		relativeLayout = findViewById(R.id.adView);
		call_4d_result();


		MobileAds.initialize(mactivity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});

		// The unit ID must be set before loadBanner calls loadAd.
		adView = new AdView(mactivity);
		adView.setAdUnitId(getString(R.string.ad_unit_id));
		relativeLayout.addView(adView);
		loadBanner();
	}

	private void loadBanner() {
		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B85CDA51334A6A2AF1FA86714793E7A1")
				.build();;

		// Determine the screen width (less decorations) to use for the ad width.

		AdSize adSize = getAdSize();

		// Set the ad size and the ad unit ID on the AdView.
		adView.setAdSize(adSize);


		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	/**
	 * Converts the pixel width to dp. For example, 1440 px at density 3.5 gives 411.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.

		Display display = mactivity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);


		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mactivity, adWidth);
	}
	/**
	 * Loads a bundled asset page, so no network is needed for the page itself.
	 */
	public void call_4d_result(){

			webview.loadUrl("file:///android_asset/special_draw_1.html");

		//to enable zoom
		webview.getSettings().setBuiltInZoomControls(true);

		//hide progress bar once the page is loaded
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				mactivity.setProgressBarIndeterminateVisibility(false);
				mactivity.setProgressBarVisibility(false);

				progressBar1.setVisibility(View.INVISIBLE);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu, menu);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		//check selected menu item
		switch (item.getItemId()) {
			// Reloads the asset page.
			case R.id.item_refresh:
				call_4d_result();
				return true;
			case android.R.id.home:
				finish();
				return true;
		}
		return false;
	}
	
}
