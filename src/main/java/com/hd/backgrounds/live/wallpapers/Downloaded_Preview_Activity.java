/*
 * Shows a swipeable full-screen preview of the image files in Downloaded_Activity.listnew, opening
 * at the index from the "position" extra, and lets the user share the file on the current page or
 * apply it as home or lock screen wallpaper. Sharing and both wallpaper tasks read
 * viewPager.getCurrentItem() when they run, so the page on screen decides which file they act on.
 * Each wallpaper task shows progressDialog while it works, then dismisses it and calls showAd for
 * the interstitial that onCreate started loading. A native ad request goes out in onCreate and
 * falls back once to a backup unit; a loaded ad replaces the offline placeholder. Pressing back
 * can open RateActivity, depending on the stored "posi" preference.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import b.v.u;

import c.d.b.b.a.d_2;
import c.d.b.b.a.t;
import c.d.b.b.a.x.j;
import c.d.b.b.f.a.dm2;
import c.d.b.b.f.a.e0;
import c.d.b.b.f.a.gb;
import c.d.b.b.f.a.h5;
import c.d.b.b.f.a.om2;
import c.d.b.b.f.a.ql2;
import c.d.b.b.f.a.x4;
import c.d.b.b.f.a.xk2;
import c.d.b.b.f.a.yl2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;

public class Downloaded_Preview_Activity extends Activity {
    public FirebaseAnalytics mFirebaseAnalytics;
    public ViewPager viewPager;
    public TabLayout indicator;
    public ImageView share, setwall,offline;
    /**
     * Absolute path of the file most recently shared; only the share click sets it.
     */
    public String Frame_Url;
    public File file;
    /**
     * Shared by both wallpaper tasks and onDestroy; each task's onPreExecute replaces it, so it
     * always holds the dialog of the latest task.
     */
    public ProgressDialog progressDialog;
    public SharedPreferences app_Preferences1;
    /**
     * Filled from the "posi" preference only in onBackPressed.
     */
    public int posi;
    /**
     * Static so that the static showAd can reach it; every onCreate replaces it with a new
     * instance through loadAd.
     */
    public static InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloaded_preview_activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Missing extra defaults to index 1; the same index selects both the pager page and the
        // indicator tab further down.
        int position = getIntent().getIntExtra("position", 1);

        viewPager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);
        offline = findViewById(R.id.offline);

        app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The native ad request starts before the pager exists; its callback fills
        // fl_adplaceholder later, whenever an ad arrives.
        showAdMobNativeAdvancedMedia();

        // Must run before any wallpaper task can finish, because showAd reads the interstitial
        // this creates.
        loadAd();

        share = findViewById(R.id.share);
        setwall = findViewById(R.id.setwall);

        setwall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Downloaded_Preview_Activity.this);
                // Not cancelable, so only the close, lock and home buttons can dismiss it.
                dialog.setCancelable(false);
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new
                        ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.wallpaper_dialog);


                Button lock = dialog.findViewById(R.id.lockscreen);
                Button home = dialog.findViewById(R.id.homescreen);
                ImageView close = dialog.findViewById(R.id.close_dialog);

                // setBitmap with a which-flag exists only from API 24 (N), so the lock screen
                // choice is hidden below it; there the tasks fall back to the one-argument
                // setBitmap.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    lock.setVisibility(View.GONE);
                }

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                lock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        // Checks only that the list exists; the task itself picks the entry at the
                        // pager's current page.
                        if (Downloaded_Activity.listnew != null) {
                            new SetLockWallpaper_Task().execute();

                        } else {
                            Toast.makeText(Downloaded_Preview_Activity.this, "Failed to set wallpaper.Try again", Toast.LENGTH_SHORT).show();

                        }
                    }
                });

                home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        if (Downloaded_Activity.listnew != null) {
                            new SetWallpaper_Task().execute();

                        } else {
                            Toast.makeText(Downloaded_Preview_Activity.this, "Failed to set wallpaper.Try again", Toast.LENGTH_SHORT).show();

                        }
                    }
                });


                dialog.show();
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag in AppOpenManager is cleared on every share tap, before the list check,
                // so it is cleared even when sharing fails.
                AppOpenManager.appopen_AD=false;
                if (Downloaded_Activity.listnew != null) {
                    // Uses the page now on screen, not the starting position, so swiping before
                    // sharing changes the file sent.
                    Frame_Url = Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).getAbsolutePath();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Best HD Wallpapers App");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Find the best HD Wallpapers App from Play Store : https://play.google.com/store/apps/details?id=" + getPackageName());
                    File imagefile = new File(Frame_Url);
                    // The content URI authority is the package name plus ".provider"; for
                    // com.hd.backgrounds.live.wallpapers that gives
                    // com.hd.backgrounds.live.wallpapers.provider, and a provider with that
                    // authority must be declared for the lookup to work.
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getPathStrategy(Downloaded_Preview_Activity.this, getApplication().getPackageName() + ".provider")
                                    .getUriForFile(imagefile));
                    startActivity(Intent.createChooser(shareIntent, "Share Image via"));

                } else {
                    Toast.makeText(Downloaded_Preview_Activity.this, "Failed to share wallpaper.Try again", Toast.LENGTH_SHORT).show();

                }

            }
        });


        // An empty or null list leaves the pager without an adapter; only the toast appears and
        // the share and wallpaper buttons then take their own failure paths.
        if (Downloaded_Activity.listnew != null && Downloaded_Activity.listnew.size() > 0) {
            DownloadedPreviewAdapter adapter = new DownloadedPreviewAdapter(this, Downloaded_Activity.listnew);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);

            // setupWithViewPager builds one tab per page, so tab index position matches page index
            // position selected just above.
            indicator.setupWithViewPager(viewPager, true);
            indicator.setSmoothScrollingEnabled(true);
            indicator.getTabAt(position).select();
        } else {
            Toast.makeText(Downloaded_Preview_Activity.this, "Something went wrong. Please go back and select again", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Binds the inflated layout's child views to the ad view's slots first, because the getters
     * used afterwards return those bound views. The value set as body text or button text, when
     * null, turns its view INVISIBLE, keeping its space; a null icon source turns the icon GONE,
     * collapsing it.
     */
    private void populateAppInstallAdViewMedia(j nativeAd,
                                               UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // Some assets are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }
        // The icon is read through this cast; when that field is null the icon view collapses
        // instead of showing an empty image.
        x4 nativeAd1 = (x4) nativeAd;
        if (nativeAd1.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd1.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        try {
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {

        }
        // Get the video controller for the ad.
        t vc = nativeAd.d();
        if (vc.a()) {
            vc.b(new t.a_2() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }
    /**
     * Shows a native ad.
     */
    public void showAdMobNativeAdvancedMedia() {
        // Primary native unit id comes from the admob_native_main string resource; the backup
        // loader uses admob_native_backup.
        String admobAdvancedMediaId = getResources().getString(R.string.admob_native_main);

        u.l(Downloaded_Preview_Activity.this, "context cannot be null");
        ql2 adClientFactory = dm2.j.b;
        gb adapterCreator = new gb();
        om2 adLoaderBuilder = new yl2(adClientFactory,this, admobAdvancedMediaId, adapterCreator).b(this,false);
        d_2 adLoader = null;

        // Each loaded ad gets a freshly inflated ad view, which is filled completely before it is
        // put on screen.
        j.a_2 nativeVideoAdLoadedListener = new j.a_2() {
            @Override
            public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {
                FrameLayout unifiedNativeAdLayout = findViewById(R.id.fl_adplaceholder);
                final UnifiedNativeAdView mediaAdView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install_cust, null);
                unifiedNativeAdLayout.setVisibility(View.VISIBLE);
                populateAppInstallAdViewMedia(unifiedNativeAd, mediaAdView);

                // Clearing before adding keeps at most one ad view inside the placeholder.
                unifiedNativeAdLayout.removeAllViews();
                unifiedNativeAdLayout.addView(mediaAdView);
                // The offline image is hidden only when an ad arrives, so it stays visible if both
                // the primary and the backup request fail.
                offline.setVisibility(View.GONE);

            }
        };
        try {
            adLoaderBuilder.w1(new h5(nativeVideoAdLoadedListener));
        } catch (RemoteException e) {
            e0.Z3("Failed to add google native ad listener", e);
        }
        // A failure of the primary unit triggers exactly one backup request; the backup's own
        // failure listener does nothing, so the chain ends after two requests.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                showAdMobAdvancedNative2();
            }
        };
        try {
            adLoaderBuilder.f2(new xk2(adListener));
        } catch (RemoteException e) {
            e0.Z3("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d_2(this, adLoaderBuilder.M3());
        } catch (RemoteException e) {
            e0.T3("Failed to build AdLoader.", e);
        }
        // The request is sent only after both the loaded and the failure listener have been
        // attached to the builder.
        adLoader.a(new AdRequest.Builder().build());
    }

    /**
     * Same flow as showAdMobNativeAdvancedMedia, using the backup unit id and with no further
     * fallback on failure.
     */
    private void showAdMobAdvancedNative2() {
        String backupNative = getResources().getString(R.string.admob_native_backup);

        u.l(Downloaded_Preview_Activity.this, "context cannot be null");
        ql2 adClientFactory = dm2.j.b;
        gb adapterCreator = new gb();
        om2 adLoaderBuilder = new yl2(adClientFactory,this, backupNative
                , adapterCreator).b(this,false);
        d_2 adLoader = null;

        j.a_2 nativeVideoAdLoadedListener = new j.a_2() {
            @Override
            public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {
                FrameLayout unifiedNativeAdLayout = findViewById(R.id.fl_adplaceholder);
                final UnifiedNativeAdView mediaAdView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install_cust, null);
                unifiedNativeAdLayout.setVisibility(View.VISIBLE);
                populateAppInstallAdViewMedia(unifiedNativeAd, mediaAdView);
                unifiedNativeAdLayout.removeAllViews();
                unifiedNativeAdLayout.addView(mediaAdView);
                offline.setVisibility(View.GONE);
            }
        };
        try {
            adLoaderBuilder.w1(new h5(nativeVideoAdLoadedListener));
        } catch (RemoteException e) {
            e0.Z3("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        };
        try {
            adLoaderBuilder.f2(new xk2(adListener));
        } catch (RemoteException e) {
            e0.Z3("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d_2(this, adLoaderBuilder.M3());
        } catch (RemoteException e) {
            e0.T3("Failed to build AdLoader.", e);
        }
        adLoader.a(new AdRequest.Builder().build());
    }
    /**
     * Applies the current page's file to the lock screen on a worker thread while progressDialog
     * blocks the screen.
     */
    public class SetLockWallpaper_Task extends AsyncTask<String, Void, Bitmap> {
        private SetLockWallpaper_Task() {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created in onPreExecute on the UI thread, before doInBackground starts.
            progressDialog = new ProgressDialog(Downloaded_Preview_Activity.this);
            progressDialog.setTitle("Changing Wallpaper...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... voids) {
            // The file index comes from the pager when the background work runs, and a missing
            // file skips straight to the null result with no message.
            if (Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).exists()) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                // Decoded first only to test that the file is a readable image; a null result
                // leads to the error toast below.
                Bitmap myBitmap = BitmapFactory.decodeFile(Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).getAbsolutePath());
                if (myBitmap != null) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            // Decodes the file again for the call; a null crop rectangle with
                            // allowBackup true and FLAG_LOCK changes only the lock screen
                            // wallpaper.
                            wallpaperManager.setBitmap(BitmapFactory.decodeFile(Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).getAbsolutePath()), null, true, WallpaperManager.FLAG_LOCK);

                        } else {
                            // Below API 24 the one-argument setBitmap sets the system wallpaper;
                            // this branch is reached only if the lock task runs there, since the
                            // lock button is hidden.
                            wallpaperManager.setBitmap(BitmapFactory.decodeFile(Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).getAbsolutePath()));

                        }
                        // The first decoded bitmap serves only as the success marker passed to
                        // onPostExecute.
                        return myBitmap;
                    } catch (IOException e) {
                        // An IOException falls through to the null return, so the user gets no
                        // success toast and no error toast.
                        e.printStackTrace();
                    }
                } else {
                    // Toasts need the UI thread, and doInBackground runs on a worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Error in applying Wallpaper..", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            // The result is null unless the wallpaper was set; onPostExecute reports success only
            // then.
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
            // once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skipped while the activity is finishing; onDestroy dismisses the dialog in
                    // that case.
                    if (!isFinishing() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (bitmap != null) {
                        Toast.makeText(getApplicationContext(), "Wallpaper Changed Successfully.", Toast.LENGTH_SHORT).show();
                    }
                    // The interstitial is offered after every run, whether or not the wallpaper
                    // changed.
                    showAd();
                }
            });
        }
    }
//*****************************  Set Home Screen Wallpaper
    public class SetWallpaper_Task extends AsyncTask<String, Void, Bitmap> {
        private SetWallpaper_Task() {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Downloaded_Preview_Activity.this);
            progressDialog.setTitle("Changing Wallpaper...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... voids) {
            // As in the lock task, a missing file skips to the null result without any toast.
            if (Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).exists()) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    Bitmap myBitmap = BitmapFactory.decodeFile(Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).getAbsolutePath());
                    if (myBitmap != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            // FLAG_SYSTEM changes only the home screen wallpaper and leaves the
                            // lock screen as it was.
                            wallpaperManager.setBitmap(BitmapFactory.decodeFile(Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).getAbsolutePath()), null, true, WallpaperManager.FLAG_SYSTEM);

                        } else {
                            wallpaperManager.setBitmap(BitmapFactory.decodeFile(Downloaded_Activity.listnew.get(viewPager.getCurrentItem()).getAbsolutePath()));

                        }
                        // Returned only when decoding succeeded and setBitmap did not throw;
                        // onPostExecute shows the success toast only then.
                        return myBitmap;
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Error in applying Wallpaper..", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                } catch (IOException e) {
                    // An IOException from setBitmap ends with the null result, so onPostExecute
                    // shows no success message.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (bitmap != null) {
                        Toast.makeText(getApplicationContext(), "Wallpaper Changed Successfully.", Toast.LENGTH_SHORT).show();
                    }
                    // Offered after every home screen attempt, successful or not.
                    showAd();
                }
            });
        }
    }

    /**
     * Creates a new interstitial, sets its unit id from admob_fullscreen_main and starts loading;
     * the listener reloads after each close so a later showAd can find an ad ready.
     */
    private void loadAd() {
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        } catch (Exception e) {

        }

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().build();
                // Requests the next ad as soon as one is closed, since a shown interstitial cannot
                // be shown again.
                interstitial.loadAd(adRequest);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {

            }
        });

    }


    /**
     * Shows the ad only if one is fully loaded; otherwise nothing happens and nothing is queued
     * for later.
     */
    public static void showAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }

    /**
     * Returns true as soon as any network reports CONNECTED; returns false when the service or the
     * network list is null or none is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    @Override
    public void onDestroy() {
        // A wallpaper task that finishes after this no longer finds its dialog showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Read before super.onBackPressed(), which finishes the activity; a missing preference
        // gives 0.
        posi = app_Preferences1.getInt("posi", 0);
        super.onBackPressed();
        // With posi 0 through 4 (including the default 0) RateActivity opens after the preview
        // closes; with 5 or more the app just goes back.
        if (posi <= 4) {
            Intent intent = new Intent(Downloaded_Preview_Activity.this, RateActivity.class);
            startActivity(intent);
        }

    }
}
