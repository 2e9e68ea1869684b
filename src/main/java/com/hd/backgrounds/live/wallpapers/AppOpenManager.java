package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b.v.u;

import c.d.b.b.d.b_2;
import c.d.b.b.f.a.dm2;
import c.d.b.b.f.a.e0;
import c.d.b.b.f.a.fh2;
import c.d.b.b.f.a.fl2;
import c.d.b.b.f.a.gb;
import c.d.b.b.f.a.hh2;
import c.d.b.b.f.a.hl2;
import c.d.b.b.f.a.io2;
import c.d.b.b.f.a.ml2;
import c.d.b.b.f.a.ph2;
import c.d.b.b.f.a.ql2;
import c.d.b.b.f.a.sm2;
import c.d.b.b.f.a.xl2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Keeps at most one loaded app open ad and tracks the activity last started or resumed. Each
 * onStart shows the ad if it is ready and otherwise starts a load.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * When false, the next show attempt is skipped and the flag is reset to true, so each false
     * setting suppresses exactly one ad.
     */
    public static boolean appopen_AD = true;

    //AD SAMPLE ID
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    public static final String LOG_TAG = "com.HD.Wallpapers.Best.Wall.AppOpenManager";

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final SampleApplication myApplication;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /**
     * Static, so the value is shared by every instance. It becomes true only when the ad reports
     * it is showing, and false again on dismissal.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    /**
     * Constructor.
     */
    public AppOpenManager(SampleApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    //fetch ads
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // A failed load leaves appOpenAd null, so the next show attempt calls fetchAd again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        // The four hour expiry in isAdAvailable is measured from this timestamp.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                    }
                };
        AdRequest request = getAdRequest();
        String adUnitId = myApplication.getString(R.string.admob_AppopenAd);

        u.l(myApplication, "Context cannot be null.");
        u.l(adUnitId, "adUnitId cannot be null.");
        u.l(request, "AdRequest cannot be null.");
        io2 requestParcel = request.a;
        gb adapterCreator = new gb();
        try {
            // Build the ad manager and request a portrait app open ad.
            hl2 adSize = hl2.g();
            ql2 clientApi = dm2.j.b;
            sm2 adManager = (sm2) new xl2(clientApi, myApplication, adSize, adUnitId, adapterCreator).b(myApplication, false);
            adManager.s7(new ml2(1));
            adManager.x1(new fh2(loadCallback));
            adManager.o4(fl2.a(myApplication, requestParcel));
        } catch (RemoteException e) {
            // The exception is logged and swallowed. No ad is stored, so availability stays false.
            e0.f4("#007 Could not call remote method.", e);
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            // Starts loading the replacement right away so an ad can be ready by
                            // the next foreground.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            if (appopen_AD) {
                try {
                    // currentActivity is null after any activity is destroyed, until another one
                    // starts or resumes.
                    ((ph2) appOpenAd).a.d6(new b_2<>(currentActivity), new hh2(fullScreenContentCallback));
                } catch (RemoteException e) {
                    e0.f4("#007 Could not call remote method.", e);
                }
            } else {
                appopen_AD = true;
            }
        } else {
            // Also reached while an ad is showing. In that case fetchAd returns early if the ad
            // has not expired.
            fetchAd();
            // Don't show the ad because it's not ready.
        }
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For example, an ad loaded 3h59m ago gives 14,340,000 ms, which is below the 14,400,000
        // ms limit, so it still counts as fresh.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS;
        // The comparison is strict, so an ad exactly numHours old counts as expired.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
