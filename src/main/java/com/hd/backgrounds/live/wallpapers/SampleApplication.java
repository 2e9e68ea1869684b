/*
 * Sets up the process at start: it initializes Firebase, gets a Remote Config object, stores its
 * fetch settings and loads default values from an XML resource. It then starts a fetch whose
 * success activates the fetched values, and reads the string "Wall_AppOpenAD" to decide whether to
 * create the shared AppOpenManager. It also holds one interstitial ad that screens drive in order:
 * createWallAd, then requestNewInterstitial, then isAdLoaded and displayLoadedAd.
 */
package com.hd.backgrounds.live.wallpapers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import c.d.e.b0.a_2;
import c.d.e.b0.c_2;
import c.d.e.b0.j;
import c.d.e.b0.l.f_2;
import c.d.e.b0.l.k;
import c.d.e.b0.l.l;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SampleApplication extends MultiDexApplication {
	public c_2 firebaseRemoteConfig;
	public InterstitialAd mInterstitialAd;
	/**
	 * Static, so any screen can reach it. It stays null unless "Wall_AppOpenAD" reads as "true" at
	 * start.
	 */
	public static AppOpenManager appOpenManager;

	@Override
	public void onCreate() {
		super.onCreate();
		FirebaseApp.initializeApp(this);
		FirebaseApp firebaseApp = FirebaseApp.getInstance();
		firebaseApp.checkNotDeleted();
		firebaseRemoteConfig = firebaseApp.get(j.class).c();

		// Remote Config settings: developer mode, 60 s fetch timeout, default minimum fetch interval
		long minimumFetchInterval = k.j;
		c.d.e.b0.l.m configSettings = firebaseRemoteConfig.i;
		// The settings are written inside a block synchronized on the b field, into the
		// preferences held in a. apply() lets the write finish in the background.
		synchronized (configSettings.b) {
			configSettings.a.edit().putBoolean("is_developer_mode_enabled", true)
					.putLong("fetch_timeout_in_seconds", 60L)
					.putLong("minimum_fetch_interval_in_seconds", minimumFetchInterval).apply();
		}

		// Default values are read from the key/value entries of R.xml.default_strings
		Context context = firebaseRemoteConfig.a;
		Map<String, String> defaults = new HashMap<>();
		try {
			Resources resources = context.getResources();
			if (resources == null) {
				Log.e("FirebaseRemoteConfig",
						"Could not find the resources of the current context while trying to set defaults from an XML.");
			} else {
				XmlResourceParser parser = resources.getXml(R.xml.default_strings);
				String words_keys = null;
				String words_values = null;
				String lastTag = null;
				// Walks the pull-parser events: a start tag remembers its name, text under "key"
				// or "value" is kept, and every end tag forgets the name so text after a closed
				// tag is not taken. For an entry with key a and value 1, the map gets a → 1. A
				// later entry with the same key replaces the earlier value, because HashMap.put
				// overwrites.
				for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
					if (eventType == XmlPullParser.START_TAG) {
						lastTag = parser.getName();
					} else if (eventType == XmlPullParser.END_TAG) {
						// A closed entry is stored only when it had both a key and a value. Either
						// way both are cleared, so nothing carries into the next entry.
						if (parser.getName().equals("entry")) {
							if (words_keys != null && words_values != null) {
								defaults.put(words_keys, words_values);
							} else {
								Log.w("FirebaseRemoteConfig",
										"An entry in the defaults XML has an invalid key and/or value tag.");
							}
							words_keys = null;
							words_values = null;
						}
						lastTag = null;
					} else if (eventType == XmlPullParser.TEXT && lastTag != null) {
						switch (lastTag) {
							case "key":
								words_keys = parser.getText();
								break;
							case "value":
								words_values = parser.getText();
								break;
							// Text inside any other remembered tag is logged and ignored.
							default:
								Log.w("FirebaseRemoteConfig",
										"Encountered an unexpected tag while parsing the defaults XML.");
						}
					}
				}
			}
		} catch (XmlPullParserException e) {
			Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
		} catch (IOException e) {
			Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
		}

		try {
			f_2.b_2 defaultBuilder = f_2.b();
			// The collected pairs become a JSONObject on the builder, and the built object is
			// passed to firebaseRemoteConfig.f.h. An empty map is passed the same way.
			defaultBuilder.a =new JSONObject(defaults);
			firebaseRemoteConfig.f.h(defaultBuilder.a());
		} catch (JSONException e) {
			Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
		}

		// Fetch the remote values and activate them once the fetch succeeds
		final k fetchHandler = firebaseRemoteConfig.g;
		fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false);
		// Only a chain that succeeds reaches the activation code in the listener. A failure
		// anywhere in it leaves the listener doing nothing.
		Task fetchTask = fetchHandler.f.b()
				.continueWithTask(fetchHandler.c_4, previous -> k.b(fetchHandler, 0L, previous))
				.onSuccessTask(c.d.e.b0.b_2.a);
		fetchTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				if (task.isSuccessful()) {
					c_2 remoteConfig = firebaseRemoteConfig;
					f_2 fetchedConfigs = remoteConfig.d.c();
					if (fetchedConfigs != null) {
						f_2 activatedConfigs = remoteConfig.e.c();
						// Activation starts only when no set is active or the compared field
						// differs by equals, so fetching unchanged values does not activate them
						// again.
						if (activatedConfigs == null || !fetchedConfigs.c_4.equals(activatedConfigs.c_4)) {
							remoteConfig.e.h(fetchedConfigs).continueWith(remoteConfig.c, new a_2(remoteConfig));
						}
					}
				}
			}
		});

		// Read "Wall_AppOpenAD" from the active values, falling back to the defaults
		l parameterHandler = firebaseRemoteConfig.h;
		String appOpenValue;
		// This read runs before the fetch listener above can fire. That listener is posted to the
		// main thread, which is still inside onCreate, so the flag comes from values already
		// active before this launch's fetch, or else from the XML defaults.
		f_2 activeConfigs = parameterHandler.a.c();
		if (activeConfigs != null) {
			try {
				appOpenValue = activeConfigs.b.getString("Wall_AppOpenAD");
			} catch (JSONException e) {
				appOpenValue = null;
			}
		} else {
			appOpenValue = null;
		}
		// When neither set holds the key, a warning is logged and the value falls back to an empty
		// string, so the check below fails.
		if (appOpenValue == null) {
			String defaultValue = null;
			f_2 defaultConfigs = parameterHandler.b.c();
			if (defaultConfigs != null) {
				try {
					defaultValue = defaultConfigs.b.getString("Wall_AppOpenAD");
				} catch (JSONException e) {
				}
			}
			if (defaultValue != null) {
				appOpenValue = defaultValue;
			} else {
				Log.w("FirebaseRemoteConfig",
						String.format("No value of type '%s' exists for parameter key '%s'.", "String",
								"Wall_AppOpenAD"));
				appOpenValue = "";
			}
		}
		// Case is ignored, so "TRUE" or "True" also creates the manager. Any other text leaves
		// appOpenManager null.
		if (appOpenValue.equalsIgnoreCase("true")){
			appOpenManager = new AppOpenManager(this);
		}

	}

	/**
	 * Must run before the other three ad methods, because each of them dereferences
	 * mInterstitialAd. Each call replaces the previous ad object, along with anything it had
	 * loaded.
	 */
	public void createWallAd() {
		mInterstitialAd = new InterstitialAd(this);

		mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_splash_application));
	}

	/**
	 * Loading finishes later, so isAdLoaded reports false until the ad arrives.
	 */
	public void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

	}

	public boolean isAdLoaded() {
		return mInterstitialAd.isLoaded();
	}

	public void displayLoadedAd() {
		mInterstitialAd.show();
	}
}
