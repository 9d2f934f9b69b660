/*
 * Shows a results web page in a fragment, with an adaptive banner ad below it. onCreateView reads
 * the position argument and the URL-item array, and call_4d_result uses that position to pick the
 * page. The menu's refresh item repeats the same load. The banner is built after the page load
 * starts: the AdView gets its unit ID, is added to the ad container, and loadBanner then sizes and
 * loads it.
 */
package com.lorvitia.malaysia4dappv2;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

public class Result_Fragment  extends Fragment{

	private WebView webview;
	private ProgressBar progressBar1;

	/**
	 * Overwritten in onCreateView by the "mposition" argument, and parsed as an int each time a
	 * page is chosen.
	 */
	private String mposition = "0";
	/**
	 * Indexed by the parsed position; the chosen item becomes the query value for most positions.
	 */
	private String[] navURLitems;
	private RelativeLayout relativeLayout;
	private AdView _adView = null;

	private static functions func = new functions();


	public Activity mactivity;
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		mactivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		//get arguments
		mposition = getArguments().getString("mposition");

		navURLitems = mactivity.getResources().getStringArray(R.array.nav_url_item);
		// The framework calls onCreateOptionsMenu for this fragment only when this is set, so the
		// refresh item depends on it.
		setHasOptionsMenu(true);
		View view = inflater.inflate(R.layout.activity_result, container, false);

		webview = view.findViewById(R.id.WV);
		progressBar1 = view.findViewById(R.id.progressBar1);
		relativeLayout = view.findViewById(R.id.adView);
		// Needs webview, progressBar1 and navURLitems bound above. The arguments must hold a
		// numeric string under "mposition", or Integer.parseInt throws.
		call_4d_result();

		MobileAds.initialize(mactivity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});

		// The unit ID is set here, before loadBanner sets the size and calls loadAd.
		adView = new AdView(mactivity);
		adView.setAdUnitId(getString(R.string.ad_unit_id));
		relativeLayout.addView(adView);
		loadBanner();

		return view;

	}

	private AdView adView;


	private void loadBanner() {
		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B804B9803456129DDE2529F5983FD5E5")
				.build();

		// Determine the screen width (less decorations) to use for the ad width.

		AdSize adSize = getAdSize();

		// Set the ad size and the ad unit ID on the AdView.
		adView.setAdSize(adSize);


		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.

		Display display = mactivity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts pixels to density-independent pixels and truncates: for example, 1080 px at
		// density 2.625 is 411.43, which becomes 411 dp.
		int adWidth = (int) (widthPixels / density);


		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mactivity, adWidth);
	}

	/**
	 * Positions 6 and 8 load fixed pages. Any other value indexes navURLitems: for example,
	 * position 2 sends the third array item as lucky_type. A negative position, or one past the
	 * array's end, throws ArrayIndexOutOfBoundsException.
	 */
	public void call_4d_result(){

		if(Integer.parseInt(mposition) == 6) {
			webview.loadUrl("http://www.fourd-results.example/4d_v2.php");
		}
		else if(Integer.parseInt(mposition) == 8) {
			webview.loadUrl("http://www.fourd-results.example/4d_gd.php");
		}
		else {
			webview.loadUrl("http://home.fourd-results.example/results/new4d.php?lucky_type="+navURLitems[Integer.parseInt(mposition)]);

		}


		//to enable zoom
		webview.getSettings().setBuiltInZoomControls(true);

		//hide progress bar once the page is loaded
		webview.setWebViewClient(new WebViewClient() {
			// Runs when a page finishes loading, and hides both the activity's title-bar progress
			// indicators and the layout's progress bar.
			@Override
			public void onPageFinished(WebView view, String url) {
				mactivity.setProgressBarIndeterminateVisibility(false);
				mactivity.setProgressBarVisibility(false);

				progressBar1.setVisibility(View.INVISIBLE);
			}
		});

	}

	// Share Result
	public void shareresult(){
		// Sends the web view's URL at the moment of sharing, so a page the user navigated to is
		// shared rather than the one first loaded.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, webview.getUrl());
		startActivity(Intent.createChooser(share, "Share Result"));
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		inflater.inflate(R.menu.menu, menu);
		super.onCreateOptionsMenu(menu, inflater);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		//check selected menu item
		switch (item.getItemId()) {
			// Refresh reloads the page for the same position. Other items return false and are
			// left for other handlers.
			case R.id.item_refresh:
				call_4d_result();
				return true;
		}
		return false;

	}



}
