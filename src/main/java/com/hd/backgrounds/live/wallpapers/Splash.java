/*
 * Runs the launch screen: it starts the Google Mobile Ads SDK and preloads the application's
 * interstitial and a local one. After a fixed wait it shows whichever ad is ready before opening
 * FirstActivity. On the first launch it waits for the letsgo button and offers terms and privacy
 * pages in a WebView dialog. Later launches start the wait at once, because the button stores
 * "isfirst" as false. callAd runs the wait through handler, and onDestroy clears that handler.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import c.d.b.b.a.a0.a_2;
import c.d.b.b.a.a0.b_2;
import c.d.b.b.a.a0.c_2;
import c.d.b.b.f.a.a0;
import c.d.b.b.f.a.bo;
import c.d.b.b.f.a.dm2;
import c.d.b.b.f.a.e0;
import c.d.b.b.f.a.f_2;
import c.d.b.b.f.a.gb;
import c.d.b.b.f.a.po2;
import c.d.b.b.f.a.qo2;
import c.d.b.b.f.a.ro2;
import c.d.b.b.f.a.so2;
import c.d.b.b.f.a.xa;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.Map;

public class Splash extends Activity {
	public SharedPreferences app_Preferences1;
	public SharedPreferences.Editor editor2;
	public TextView terms_and_conditions,privacy_policy;
	public ProgressBar progressBar;
	public Button letsgo;
	public InterstitialAd interstitial1,interstitial_medium;
	/**
	 * Read from the "isfirst" preference, and true when the key was never written.
	 */
	public boolean isFirst;
	public SampleApplication admobApp;
	/**
	 * Created by callAd. It stays null if callAd never ran, which is why onDestroy checks it.
	 */
	public Handler handler;

	/**
	 * Shows page url in a WebView inside a dialog titled title, with a Close button. Links tapped in
	 * the page load in the same WebView, because the override loads them itself and returns true.
	 */
	public void alertDialog(String url, String title) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.P.mTitle = title;
		WebView webView = new WebView(this);
		webView.loadUrl(url);
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);

				return true;
			}
		});
		AlertController.AlertParams params = builder.P;
		params.mView = webView;
		// With mView set and a layout id of 0, the dialog shows the WebView itself instead of
		// inflating a layout.
		params.mViewLayoutResId = 0;
		params.mViewSpacingSpecified = false;
		DialogInterface.OnClickListener dialogInterface = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		};
		params.mPositiveButtonText = "Close";
		params.mPositiveButtonListener = dialogInterface;
		builder.create().show();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		letsgo=findViewById(R.id.letsgo);
		terms_and_conditions=findViewById(R.id.terms_and_conditions);
		privacy_policy=findViewById(R.id.privacy);
		progressBar = findViewById(R.id.progressBar_cyclic);
		// When SDK initialization finishes, this logs one line per adapter in the status map.
		c_2 initializationCompleteCallback = new c_2() {
			@Override
			public void onInitializationComplete(b_2 initializationStatus) {
				Map<String, a_2> statusMap = initializationStatus.a();
				for (String adapterClass : statusMap.keySet()) {
					a_2 status = statusMap.get(adapterClass);
					Log.d("MyApp", String.format(
							"Adapter name: %s, Description: %s, Latency: %d",
							adapterClass, status.n0(),
							status.o0()));
				}
			}
		};
		// Initialize the Mobile Ads SDK
		final qo2 mobileAds = qo2.e();
		// Under the lock on mobileAds.b_4, the callback is queued when d is set, and called at
		// once with a() when e is set. Otherwise d is set before startup begins, so later calls in
		// this process only queue the callback or call it back.
		synchronized (mobileAds.b_4) {
			if (mobileAds.d) {
				qo2.e().a.add(initializationCompleteCallback);
			} else if (mobileAds.e) {
				initializationCompleteCallback.onInitializationComplete(mobileAds.a());
			} else {
				mobileAds.d = true;
				qo2.e().a.add(initializationCompleteCallback);
				try {
					if (xa.b == null) {
						xa.b = new xa();
					}
					xa.b.b(this, null);
					mobileAds.d(this);

					mobileAds.c_4.Q3(mobileAds. new a_2(null));
					mobileAds.c_4.V0(new gb());
					mobileAds.c_4.initialize();
					mobileAds.c_4.A7(null, new c.d.b.b.d.b_2<>( new po2(mobileAds, this)));
					// The request configuration is sent only when either of g's two values is not
					// -1.
					if (mobileAds.g.a != -1 || mobileAds.g.b != -1) {
						try {
							mobileAds.c_4.z1(new f_2(mobileAds.g));
						} catch (RemoteException e) {
							e0.T3("Unable to set request configuration parcel.", e);
						}
					}
					a0.a(this);
					if (!dm2.j.f.a(a0.y2) && !mobileAds.b().endsWith("0")) {
						e0.r4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						mobileAds.h = new ro2(mobileAds);
						bo.b.post( new so2(mobileAds, initializationCompleteCallback));
					}
				} catch (RemoteException e) {
					e0.Z3("MobileAdsSettingManager initialization failed", e);
				}
			}
		}
		app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
		isFirst = app_Preferences1.getBoolean("isfirst", true);
		// On later launches the first-run controls are hidden and the wait starts at once. callAd
		// runs here before admobApp and interstitial1 are assigned below. Its delayed step reads
		// them only 4.5 s later, after onCreate has returned.
		if (!isFirst) {

			letsgo.setVisibility(View.GONE);
			terms_and_conditions.setVisibility(View.GONE);
			privacy_policy.setVisibility(View.GONE);

			callAd();
		}
		admobApp = (SampleApplication) getApplication();
		admobApp.createWallAd();
		// Asks the application to load its interstitial, then creates interstitial1 and starts
		// loading it, each with a default request.
		try {
			admobApp.requestNewInterstitial();
			interstitial1 = new InterstitialAd(this);
			interstitial1.setAdUnitId(this.getResources().getString(R.string.admob_fullscreen_splash));
			interstitial_medium = new InterstitialAd(this);
			interstitial_medium.setAdUnitId(this.getResources().getString(R.string.admob_fullscreen_splash_backup));
			AdRequest interstitialRequest = new AdRequest.Builder().build();
			interstitial1.loadAd(interstitialRequest);

		}catch (Exception e){

		}
		// Closing interstitial1 opens FirstActivity. A failed load only calls the base class, so
		// callAd's isLoaded check then falls through to opening FirstActivity directly.
		interstitial1.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				Intent intent = new Intent(Splash.this, FirstActivity.class);
				startActivity(intent);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadError) {
				super.onAdFailedToLoad(loadError);
			}

			@Override
			public void onAdLoaded() {

			}


		});


		// Hides the first-run controls and stores isfirst as false with a synchronous commit, so
		// the next launch skips this step. It then starts the ad wait.
		letsgo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				letsgo.setVisibility(View.GONE);
				terms_and_conditions.setVisibility(View.GONE);
				privacy_policy.setVisibility(View.GONE);
				editor2 = app_Preferences1.edit();
				editor2.putBoolean("isfirst", false);
				editor2.commit();
				callAd();
			}
		});

		terms_and_conditions.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try {
					// A connection is needed because the page loads from the web; without one,
					// only a toast appears. Exceptions from the check or the dialog are swallowed.
					if (Utils.isConnectingToInternet(getApplicationContext())) {
						alertDialog(String.format("http://cdn.example/moreapps/terms-and-conditions.html"),
								"Terms and Conditions");

					}else {
						Toast.makeText(Splash.this,  "Please connect to internet", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
				}
			}
		});
		privacy_policy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Works the same way as the terms link, but opens the privacy page.
					if (Utils.isConnectingToInternet(getApplicationContext())) {
						alertDialog(String.format("http://cdn.example/moreapps/privacy-policy.html"),
								"Privacy Policy");
					}else {
						Toast.makeText(Splash.this,  "Please connect to internet", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
				}
			}
		});


	}
	public void callAd(){
		progressBar.setVisibility(View.VISIBLE);
		handler = new Handler();
		// Uses two posts. The outer one runs on the next pass of the main loop and schedules the
		// real step 4500 ms later, so the progress bar shows for about 4.5 s.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							progressBar.setVisibility(View.GONE);
							// Offline, FirstActivity opens at once. Online, the application's ad
							// is preferred, then interstitial1, and if neither has loaded,
							// FirstActivity opens directly. When an ad is shown, FirstActivity
							// opens from that ad's onAdClosed.
							if (Utils.isConnectingToInternet(getApplicationContext())) {
								if (admobApp.isAdLoaded()) {
									admobApp.displayLoadedAd();
									// The listener is attached right after show() and replaces any
									// earlier listener on the shared ad, so closing the ad opens
									// FirstActivity from this screen.
									admobApp.mInterstitialAd.setAdListener(new AdListener() {
										@Override
										public void onAdClosed() {

											Intent intent = new Intent(Splash.this, FirstActivity.class);

											startActivity(intent);
										}
									});

								}
								else if (interstitial1.isLoaded()) {
									displayInterstitial1();
								}

								else {
									Intent back = new Intent(Splash.this, FirstActivity.class);
									startActivity(back);
								}

							} else {
								Intent back = new Intent(Splash.this, FirstActivity.class);
								startActivity(back);
							}
						} catch (Exception e) {

							// A thrown exception is only printed, and this step then does not open
							// FirstActivity.
							e.printStackTrace();
						}
					}

				},4500);
			}
		},0);

	}
	/**
	 * Shows interstitial1 only when it has loaded, so a call made while loading is still under way
	 * does nothing.
	 */
	public void displayInterstitial1() {
		if (interstitial1.isLoaded()) {
			interstitial1.show();
		}
	}
	@Override
	public void onDestroy() {
		// The pending step must not open FirstActivity once the splash is gone.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}


}
