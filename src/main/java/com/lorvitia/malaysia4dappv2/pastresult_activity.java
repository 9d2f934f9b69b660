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
 * Past-results page in a WebView with an adaptive banner. It reuses the activity_result layout.
 */
public class pastresult_activity  extends Activity{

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
		
		// Kept so the anonymous WebViewClient and the ad code can reach this activity.
		mactivity = this;
		
		// Fails with an exception if the theme has no action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		webview = findViewById(R.id.WV);
		progressBar1 = findViewById(R.id.progressBar1);
		relativeLayout = findViewById(R.id.adView);
		call_past_result();


		MobileAds.initialize(mactivity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});

		// The unit ID is set before loadBanner, because loadAd needs both the ID and the size.
		adView = new AdView(mactivity);
		adView.setAdUnitId(getString(R.string.ad_unit_id));
		relativeLayout.addView(adView);
		loadBanner();
	}



	private void loadBanner() {
		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B85CDA51334A6A2AF1FA86714793E7A1")
				.build();

		// Determine the screen width (less decorations) to use for the ad width.

		AdSize adSize = getAdSize();

		// Set the ad size and the ad unit ID on the AdView.
		adView.setAdSize(adSize);


		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	/**
	 * Width in dp is widthPixels / density, truncated. For example, 720 px at 2.0 gives 360.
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
	 * Shows the spinner again on each call, so a refresh displays progress until onPageFinished
	 * hides it.
	 */
	public void call_past_result(){

		webview.loadUrl("http://www.fourd-results.example/past4dresults/index.php");

		//to enable zoom
		webview.getSettings().setBuiltInZoomControls(true);

		progressBar1.setVisibility(View.VISIBLE);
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
			// Refresh reloads the page and replaces the WebViewClient.
			case R.id.item_refresh:
				call_past_result();
				return true;
			case android.R.id.home:
				finish();
				return true;
		}
		return false;
	}
}
