/*
 * Runs the app's launch screen. Tapping start sends an analytics event and opens HomeActivity. A
 * back press shows an exit dialog that onCreate builds in advance. Native ads are inflated into
 * placeholders on the screen and in that dialog, hiding the offline images they replace. An
 * adaptive banner is sized to the screen width. onCreate must build openDialog before any back
 * press, and a failed main-screen native ad triggers exactly one retry with the backup ad unit.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirstActivity extends Activity {

    /**
     * offline is the screen's placeholder image, hidden once either main-screen native ad loads;
     * start opens HomeActivity.
     */
    public ImageView offline, start;
    /**
     * Built once by exitDialog in onCreate and reused by every back press, so an ad loaded into it
     * persists between shows.
     */
    public Dialog openDialog;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * The placeholder inside the exit dialog, not the activity's own placeholder with the same id,
     * which the main-screen ad methods look up separately.
     */
    public FrameLayout frameLayout;

    public Button yesExit, noExit;
    /**
     * Fallback image inside the dialog, hidden only when the dialog's native ad arrives.
     */
    public ImageView offline_Ad_dialog;

    public FrameLayout adContainerView, load_FB_AdMob_ad;
    /**
     * Created fresh by loadBanner on each onCreate and placed into adContainerView.
     */
    public AdView adaptive_adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_first);

        offline = findViewById(R.id.offline);
        start = findViewById(R.id.start);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the key and the value of the single parameter are the activity name; the
                // bundle goes out under the name "Start_BTN".
                Bundle params = new Bundle();
                params.putString("FirstActivity", "FirstActivity");
                firebaseAnalytics.a("Start_BTN", params);
                // The activity is not finished, so backing out of HomeActivity returns here.
                startActivity(new Intent(FirstActivity.this, HomeActivity.class));
            }
        });

        // Must run before any back press, because onBackPressed calls show on openDialog.
        exitDialog();

        // Requested on every create without the connectivity check that guards the dialog's ad.
        showAdMobNativeAdvancedMedia();

        loadBanner();
    }

    public void exitDialog() {

        openDialog = new Dialog(FirstActivity.this);
        openDialog.setContentView(R.layout.exit_dilog);
        openDialog.setCanceledOnTouchOutside(true);
        openDialog.setCancelable(true);

        // The transparent window background, wrap-content size and centre gravity make the dialog
        // show only its layout's own drawn area, in the middle of the screen.
        openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = openDialog.getWindow();

        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.CENTER);

        // Lookups go through openDialog, so they search the dialog's layout; fl_adplaceholder here
        // is a different view from the activity's view with the same id.
        frameLayout = openDialog.findViewById(R.id.fl_adplaceholder);
        yesExit = openDialog.findViewById(R.id.button1);
        noExit = openDialog.findViewById(R.id.button2);
        offline_Ad_dialog = openDialog.findViewById(R.id.offline_Ad_dialog);

        // Connectivity is checked only once, at creation. If offline then, the dialog keeps its
        // fallback image for the activity's lifetime.
        if (Utils.isConnectingToInternet(getApplicationContext())) {
            showAdMobNativeAdvanced_dialog();
        }

        yesExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog.dismiss();
                // The home intent brings the launcher forward before the process is ended. The
                // empty catch lets finish still run if killProcess throws.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                try {
                    android.os.Process.killProcess(android.os.Process.myPid());
                } catch (Exception e) {

                }
                finish();
            }
        });
        noExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity directly; only the dialog's
        // buttons decide.
        openDialog.show();
    }

    /**
     * Loads a native ad from the main unit into the exit dialog. The steps run in order: build the
     * loader for the unit id, register the loaded callback, register the failure listener, build
     * the loader, send a request.
     */
    public void showAdMobNativeAdvanced_dialog() {

        // Same unit as the main screen's ad, but this loader's failure listener is empty, so no
        // backup unit is tried for the dialog.
        String advanceID = getResources().getString(R.string.admob_native_main);

        u.l(this, "context cannot be null");
        ql2 adClient = dm2.j.b;
        gb adapterCreator = new gb();
        om2 adLoaderBuilder = new yl2(adClient, this, advanceID, adapterCreator).b(this, false);
        try {
                adLoaderBuilder.w1(new h5(new j.a_2() {
                    @Override
                    public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {

                        // Inflated without a parent; addView below supplies the layout params.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install_cust, null);

                        frameLayout.setVisibility(View.VISIBLE);
                        // Assets are bound before the view is attached. removeAllViews then makes
                        // a later load replace the previous ad instead of stacking on it.
                        populateAppInstallAdViewMedia(unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        offline_Ad_dialog.setVisibility(View.GONE);
                    }
                }));
        } catch (RemoteException e) {
            e0.Z3("Failed to add google native ad listener", e);
        }

        // Ad listener
        try {
                adLoaderBuilder.f2(new xk2(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                }));
        } catch (RemoteException e) {
            e0.Z3("Failed to set AdListener.", e);
        }

        d_2 adLoader2 = null;
        try {
                adLoader2 = new d_2(this, adLoaderBuilder.M3());
        } catch (RemoteException e) {
            e0.T3("Failed to build AdLoader.", e);
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader2.a(adRequest);
    }

    /**
     * Main-screen variant of the dialog loader. It differs in three ways: it fills the activity's
     * placeholder, it hides offline, and on failure it falls back to the backup unit.
     */
    public void showAdMobNativeAdvancedMedia() {

        String advanceID = getResources().getString(R.string.admob_native_main);

        u.l(this, "context cannot be null");
        ql2 adClient = dm2.j.b;
        gb adapterCreator = new gb();
        om2 adLoaderBuilder = new yl2(adClient, this, advanceID, adapterCreator).b(this, false);
        try {
                adLoaderBuilder.w1(new h5(new j.a_2() {
                    @Override
                    public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {

                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install_cust, null);
                        // This local variable shadows the frameLayout field, so the dialog's
                        // placeholder is left untouched.
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        frameLayout.setVisibility(View.VISIBLE);
                        populateAppInstallAdViewMedia(unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        offline.setVisibility(View.GONE);
                    }
                }));
        } catch (RemoteException e) {
            e0.Z3("Failed to add google native ad listener", e);
        }

        // Ad listener: falls back to the backup ad unit on failure
        try {
                adLoaderBuilder.f2(new xk2(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // One fallback only. The backup loader's failure listener does nothing, so
                        // a second failure leaves the offline image showing.
                        showAdMobAdvancedNative2();
                    }
                }));
        } catch (RemoteException e) {
            e0.Z3("Failed to set AdListener.", e);
        }

        d_2 adLoader2 = null;
        try {
                adLoader2 = new d_2(this, adLoaderBuilder.M3());
        } catch (RemoteException e) {
            e0.T3("Failed to build AdLoader.", e);
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader2.a(adRequest);
    }

    /**
     * Backup-unit copy of showAdMobNativeAdvancedMedia, reached only from its failure listener.
     */
    private void showAdMobAdvancedNative2() {

        String advanceID = getResources().getString(R.string.admob_native_backup);

        u.l(this, "context cannot be null");
        ql2 adClient = dm2.j.b;
        gb adapterCreator = new gb();
        om2 adLoaderBuilder = new yl2(adClient, this, advanceID, adapterCreator).b(this, false);
        try {
                adLoaderBuilder.w1(new h5(new j.a_2() {
                    @Override
                    public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {

                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install_cust, null);
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        frameLayout.setVisibility(View.VISIBLE);
                        populateAppInstallAdViewMedia(unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        offline.setVisibility(View.GONE);
                    }
                }));
        } catch (RemoteException e) {
            e0.Z3("Failed to add google native ad listener", e);
        }

        // Ad listener
        try {
                adLoaderBuilder.f2(new xk2(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                }));
        } catch (RemoteException e) {
            e0.Z3("Failed to set AdListener.", e);
        }

        d_2 adLoader2 = null;
        try {
                adLoader2 = new d_2(this, adLoaderBuilder.M3());
        } catch (RemoteException e) {
            e0.T3("Failed to build AdLoader.", e);
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader2.a(adRequest);
    }

    /**
     * Registers each asset view on adView by id from ad_app_install_cust, then fills them from
     * nativeAd. A missing body or call-to-action is made INVISIBLE, which keeps its space; a
     * missing icon is made GONE, which collapses it.
     */
    private void populateAppInstallAdViewMedia(j nativeAd,
                                               UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // The icon is reached by casting to x4 and reading c_4. Its b value is the drawable shown.
        if (((x4) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((x4) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        try {
            // Called after every asset view is registered and filled; any exception here is
            // discarded.
            adView.setNativeAd(nativeAd);
        } catch (Exception ignored) {
        }

        t vc = nativeAd.d();

        // Registers video lifecycle callbacks when the ad has a video asset.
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
     * Builds the adaptive banner in code instead of in the layout, clearing adContainerView first
     * so only this AdView is in it.
     */
    private void loadBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        load_FB_AdMob_ad = findViewById(R.id.load_FB_AdMob_ad);

        adaptive_adView = new AdView(this);
        // The Google Mobile Ads library needs the ad unit id and the size set before loadAd.
        adaptive_adView.setAdUnitId(getString(R.string.admob_adaptive_banner));
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();

        adaptive_adView.setAdSize(adSize);

        adaptive_adView.loadAd(adRequest);

        // Both overrides only call super, so load results change nothing on screen.
        adaptive_adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

    }

    /**
     * Converts the display width from pixels to dp for the inline adaptive banner size.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The fraction is truncated. For example, 1080 px at density 2.75 gives 392.7, which
        // becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getInlineAdaptiveBannerAdSize(this, adWidth);
    }

}
