/*
 * A home screen of four image tiles, each with an animation or click handler set up in onCreate.
 * Three tiles open WallpapersActivity with a fixed cat_name extra, and the fourth opens
 * Downloaded_Activity. Every tap sends an analytics call, opens its screen and then calls
 * callADmobAd. onCreate also starts a native ad into the placeholder, builds a chain of three
 * interstitials, asks for storage access, creates the notification channel, subscribes to a
 * messaging topic and queries Play for an app update. The three interstitial fields are shared
 * state: the load chain in onCreate fills them and callADmobAd reads them on each tap.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.v.u;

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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateContextModule;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class HomeActivity extends Activity {


    /**
     * Looked up in onCreate; offline_image stays visible until a native ad has been placed in the
     * placeholder, and is then set GONE.
     */
    public ImageView chris, newyear, squid, download_new,offline_image;

    /**
     * Read only by showAdMobNativeAdvanced_dialog's loaded listener, which fills frameLayout and
     * hides offline_Ad_dialog; onCreate assigns neither, so both must be set before that method's
     * ad arrives.
     */
    public ImageView offline_Ad_dialog;
    public FrameLayout frameLayout;

    /**
     * Interstitials in priority order for callADmobAd. Only interstitial1 is requested up front;
     * ad_request2 is requested only after interstitial1 fails, and ad_request3 only after
     * ad_request2 fails.
     */
    public InterstitialAd interstitial1;
    public InterstitialAd ad_request2;
    public InterstitialAd ad_request3;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Kept as a field because checkForAppUpdateAvailability runs later, from the update-info
     * task's listener, and needs it to start the flow.
     */
    public AppUpdateManager mAppUpdateManager;

    /**
     * Back always starts FirstActivity; super is not called, so the default back handling never
     * runs and this activity is not finished by the press.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(HomeActivity.this,FirstActivity.class));

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        chris=findViewById(R.id.chris);
        newyear=findViewById(R.id.newyear);
        squid=findViewById(R.id.squid_game);
       download_new=findViewById(R.id.download_new);
        // The shaking animation starts as soon as the screen is created, on the download tile
        // only.
        Animation shaking = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shaking);
        download_new.startAnimation(shaking);
        firebaseAnalytics=FirebaseAnalytics.getInstance(HomeActivity.this);
        offline_image=findViewById(R.id.offline_image);

            // Called first in onCreate. The ad arrives asynchronously and then replaces
            // offline_image; if loading fails, offline_image simply stays.
            showAdMobNativeAdvancedMedia();







        // Each interstitial gets its own ad unit string from resources, but creating one does not
        // request an ad.
        interstitial1 = new InterstitialAd(this);
        interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
        ad_request2 = new InterstitialAd(this);
        ad_request2.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_mid));
        ad_request3 = new InterstitialAd(this);
        ad_request3.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_low));
        AdRequest adRequest1 =
                new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest1);
        // Closing interstitial1 requests a fresh ad so a later tap can show it again. A failed
        // load hands off to ad_request2. Example: interstitial1 fails and ad_request2 loads; the
        // next tap shows ad_request2, and because neither of the failed or closed ads is requested
        // again, later taps show nothing unless ad_request3 had loaded.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial1.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdRequest adRequest = new AdRequest.Builder().build();
                ad_request2.loadAd(adRequest);
                // ad_request2's close handler requests nothing, so it is not reloaded after being
                // shown; only its failure moves on to ad_request3.
                ad_request2.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        ad_request3.loadAd(adRequest);
                        ad_request3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // End of the chain: a failure here requests nothing further.
                                super.onAdFailedToLoad(loadAdError);
                            }
                        });
                    }
                });
            }

            @Override
            public void onAdLoaded() {
            }
        });



        // Requests WRITE_EXTERNAL_STORAGE with request code 123, and only when
        // isReadStorageAllowed reports it is not granted.
        if (!isReadStorageAllowed()){
            ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},123);
        }
//firebase notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and name come from string resources. Calling
            // createNotificationChannel again with the same id on a later onCreate does not add a
            // second channel.
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
            }
        }


        // Runs on every onCreate, so the topic subscription is repeated each time the screen is
        // created.
        subscribeToPushServive();
        //update
        AppUpdateComponent updateComponent;
        // e0.c_4 caches one AppUpdateComponent for the process; holding the lock on e0.class
        // across the null check and the assignment stops two callers from each building one.
        synchronized (e0.class) {
            if (e0.c_4 == null) {
                Context applicationContext = getApplicationContext();
                // Prefers the application context so the cached component does not keep this
                // activity alive; this is used only if getApplicationContext() returns null.
                AppUpdateContextModule updateModule = new AppUpdateContextModule(
                        applicationContext == null ? this : applicationContext);
                e0.g0(updateModule, AppUpdateContextModule.class);
                e0.c_4 = new AppUpdateComponent(updateModule);
            }
            updateComponent = e0.c_4;
        }

        mAppUpdateManager = updateComponent.appUpdateManagerProvider.get();
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask =
            mAppUpdateManager.getAppUpdateInfo();

        // The listener runs on the main thread, since the flow is started with this activity. It
        // is attached for success only, so a failed update query does nothing.
        appUpdateInfoTask.addOnSuccessListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD,
                this::checkForAppUpdateAvailability);


        // Every tile keeps this order: analytics call, then startActivity, then callADmobAd. The
        // new screen is already opening when an interstitial is tried, so a missing ad never
        // blocks navigation.
        chris.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle params = new Bundle();
                params.putString("MainActivity", "MainActivity");

                firebaseAnalytics.a("Christ", params);


                Intent intent=new Intent(HomeActivity.this,WallpapersActivity.class);
                // cat_name is the only extra passed; the analytics name above and this value are
                // separate strings.
                intent.putExtra("cat_name","Love");

                startActivity(intent);

                HomeActivity.this.callADmobAd();

            }
        });
        newyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Bundle params = new Bundle();
                params.putString("MainActivity", "MainActivity");

                firebaseAnalytics.a("NewYear", params);

                Intent intent=new Intent(HomeActivity.this,WallpapersActivity.class);
                intent.putExtra("cat_name","Money_Heist");
                startActivity(intent);


                HomeActivity.this.callADmobAd();


            }
        });

        squid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle params = new Bundle();
                params.putString("MainActivity", "MainActivity");

                firebaseAnalytics.a("squid", params);


                Intent intent=new Intent(HomeActivity.this,WallpapersActivity.class);
                intent.putExtra("cat_name","Squid");


                startActivity(intent);

                HomeActivity.this.callADmobAd();
            }
        });

        // Same order as the tiles, but this one opens Downloaded_Activity with no extras.
        download_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle params = new Bundle();
                params.putString("MainActivity", "MainActivity");

                firebaseAnalytics.a("Download_BTN", params);

                Intent intent=new Intent(HomeActivity.this, Downloaded_Activity.class);

                startActivity(intent);

                HomeActivity.this.callADmobAd();

            }
        });


    }

    /**
     * Gets the messaging instance for the default FirebaseApp and chains the topic subscription
     * onto instance.topicsSubscriberTask with onSuccessTask, so the subscription step runs only
     * after that task succeeds.
     */
    private void subscribeToPushServive() {
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }

        // If topicsSubscriberTask fails, subscribeTask fails too, and the listener below sees
        // isSuccessful() as false.
        Task subscribeTask = instance.topicsSubscriberTask.onSuccessTask(new c.d.e.z.i("HD_Wallpapers"));
        OnCompleteListener<Void> completeListener = new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                String msg = getString(R.string.msg_subscribed);
                if (!task.isSuccessful()) {
                    msg = getString(R.string.msg_subscribe_failed);
                }

            }
        };
        subscribeTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);
    }


    /**
     * Each asset view is registered with the ad view before it is filled, because the getters used
     * below return exactly the views set here. The view ids come from the ad_app_install_cust
     * layout.
     */
    private void populateAppInstallAdViewMedia(j nativeAd,
                                               UnifiedNativeAdView adView) {
        final UnifiedNativeAdView unifiedNativeAdView = adView;
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));


        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));


        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));


        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));


        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));


        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.c());


        // A missing body or call to action keeps its space (INVISIBLE), so the layout does not
        // shift; a missing icon below is removed (GONE) instead.
        if (nativeAd.a() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);

        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.b());
        }

        // When ((x4) nativeAd).c_4 is null, the icon view is GONE; otherwise its b drawable is
        // shown.
        if (((x4) nativeAd).c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    ((x4) nativeAd).c_4.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs only after every view has been filled. Any exception it throws is
        // ignored, and the method goes on to the video check.
        try {
            unifiedNativeAdView.setNativeAd(nativeAd);
        } catch (Exception e) {
        }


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
     * Builds a native ad loader by hand for the admob_native_main unit. It attaches a loaded
     * listener that swaps the placeholder content for the ad view and a failure listener that does
     * nothing, then sends one request. On failure, offline_image stays visible.
     */
    public void showAdMobNativeAdvancedMedia() {

        String adID = getResources().getString(R.string.admob_native_main);

        u.l(this, "context cannot be null");

        ql2 client = dm2.j.b;

        gb adapterCreator = new gb();
        om2 builder = new yl2(client, this, adID, adapterCreator).b(this, false);

        final j.a_2 adLoadedListener = new j.a_2() {
            @Override
            public void onUnifiedNativeAdLoaded(j nativeAd) {
                // The container is made visible and emptied before the new view is added, so a
                // later load replaces the earlier ad instead of stacking on it.
                final FrameLayout container = findViewById(R.id.fl_adplaceholder);

                // Inflated with no parent; addView below attaches it.
                final UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install_cust, null);
                container.setVisibility(View.VISIBLE);
                populateAppInstallAdViewMedia(nativeAd, adView);

                container.removeAllViews();
                container.addView(adView);
                 offline_image.setVisibility(View.GONE);




            }
        };
        // Each builder step can throw RemoteException; the exception goes to e0 with a message and
        // the method carries on to the next step.
        try {
            builder.w1(new h5(adLoadedListener));
        } catch (RemoteException e) {
            e0.Z3("Failed to add google native ad listener", e);
        }


        final AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
        try {
            builder.f2(new xk2(adListener));
        } catch (RemoteException e) {
            e0.Z3("Failed to set AdListener.", e);
        }


        c.d.b.b.a.d_2 adLoader = null;
        try {
            adLoader = new c.d.b.b.a.d_2(this, builder.M3());
        } catch (RemoteException e) {
            e0.T3("Failed to build AdLoader.", e);
        }

        adLoader.a(new AdRequest.Builder().build());
    }


    /**
     * Same flow as showAdMobNativeAdvancedMedia, but the ad goes into frameLayout and
     * offline_Ad_dialog is hidden. Both fields must be assigned before the ad arrives.
     */
    public void showAdMobNativeAdvanced_dialog() {

        String adID = getResources().getString(R.string.admob_native_main);

        u.l(this, "context cannot be null");

        ql2 client = dm2.j.b;

        gb adapterCreator = new gb();
        om2 builder = new yl2(client, this, adID, adapterCreator).b(this, false);

        final j.a_2 adLoadedListener = new j.a_2() {
            @Override
            public void onUnifiedNativeAdLoaded(j nativeAd) {


                final UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install_cust, null);
                frameLayout.setVisibility(View.VISIBLE);
                populateAppInstallAdViewMedia(nativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                offline_Ad_dialog.setVisibility(View.GONE);




            }
        };
        try {
            builder.w1(new h5(adLoadedListener));
        } catch (RemoteException e) {
            e0.Z3("Failed to add google native ad listener", e);
        }


        final AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
        try {
            builder.f2(new xk2(adListener));
        } catch (RemoteException e) {
            e0.Z3("Failed to set AdListener.", e);
        }


        c.d.b.b.a.d_2 adLoader = null;
        try {
            adLoader = new c.d.b.b.a.d_2(this, builder.M3());
        } catch (RemoteException e) {
            e0.T3("Failed to build AdLoader.", e);
        }

        adLoader.a(new AdRequest.Builder().build());
    }

     /**
      * Checks WRITE_EXTERNAL_STORAGE, the same permission onCreate requests when this returns
      * false.
      */
     private boolean isReadStorageAllowed() {
         return ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
     }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions , int[] grantResults) {
        // Acts only on request code 234. If the first result is granted, it opens
        // Downloaded_Activity. An empty grantResults, as from a cancelled request, or a denial
        // shows the toast instead.
        if (requestCode == 234) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(HomeActivity.this,Downloaded_Activity.class));
            } else{
                Toast.makeText(this,"Please Enable the Storage permission.",Toast.LENGTH_LONG).show();

            }

        }

    }

    // Starts an immediate update (type 1) when an update is available (status 2).
    public void checkForAppUpdateAvailability(AppUpdateInfo updateInfo) {
        // The updateIntent check makes sure an immediate flow is allowed for this update before
        // starting it. Any other availability value only logs.
        if (updateInfo.updateAvailability() == 2
                && updateInfo.updateIntent(AppUpdateOptions.defaultOptions(1)) != null) {
            try {
                // Launches the flow from this activity with request code 123; a
                // SendIntentException is printed and no update starts.
                mAppUpdateManager.startUpdateFlowForResult(updateInfo, 1, this, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Constraints", "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * Tries the three in priority order and shows only the first whose isLoaded() check passes. If none
     * passes, nothing is shown, and the tap has already opened its screen.
     */
    public void callADmobAd(){
        // Showing interstitial1 leads to its onAdClosed reload in onCreate; the other two are
        // never requested again after being shown.
        if(interstitial1.isLoaded()){
            interstitial1.show();

        }else {
            if(ad_request2.isLoaded()){
                ad_request2.show();

            }else {
                if(ad_request3.isLoaded()){
                    ad_request3.show();

                }
            }
        }
    }



}
