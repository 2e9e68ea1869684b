/*
 * Shows the wallpapers of one category, taken from WallpapersActivity.category_list, in a
 * swipeable pager, and lets the user set, download or share the current page's image. Four page
 * indices per category are locked behind a rewarded ad until unlocked. Every action copies the
 * page's URL and name into Frame_Url and frame_name, then starts an AsyncTask that saves the image
 * through downloadFile under root_dir + path_downloaded and finishes on the UI thread. The tasks
 * share one progressDialog field, and each replaces it in onPreExecute. Locked indices live in
 * SharedPreferences keyed by cat_name, and native and interstitial ads load alongside.
 */
package com.hd.backgrounds.live.wallpapers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import b.v.u;

import c.d.b.b.a.d_2;
import c.d.b.b.a.h0.a_2;
import c.d.b.b.a.h0.b_2;
import c.d.b.b.a.t;
import c.d.b.b.a.x.j;
import c.d.b.b.f.a.dm2;
import c.d.b.b.f.a.e0;
import c.d.b.b.f.a.ej;
import c.d.b.b.f.a.gb;
import c.d.b.b.f.a.h5;
import c.d.b.b.f.a.om2;
import c.d.b.b.f.a.ql2;
import c.d.b.b.f.a.x4;
import c.d.b.b.f.a.xk2;
import c.d.b.b.f.a.yl2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class Wallpapers_Preview_Activity extends Activity implements OnUserEarnedRewardListener
{
    /**
     * Locked page indices for the current category, read in onCreate and again in
     * onUserEarnedReward, with defaults 2, 3, 7 and 8. They are static, so every instance reads
     * and overwrites the same four values; the last category opened decides what the page checks
     * compare against.
     */
    public static int first_pos, second_pos, third_pos, fourth_pos;
    public ViewPager viewPager;
    public PreviewAdapter previewAdapter;
    /**
     * The URL and file name of the image the next task works on. They are set from category_list
     * at the current page just before each task starts. downloadFile and both wallpaper tasks read
     * these fields while they run rather than capturing them, so a later action changes them for a
     * task still in flight.
     */
    public String Frame_Url, frame_name;
    /**
     * Request code 1234 for the storage prompt. onRequestPermissionsResult treats it as a
     * set-wallpaper request, next to the literal codes 6789 for share and 4567 for download.
     */
    public int REQ_ID = 1234;
    public TabLayout indicator;
    /**
     * Assigned in DownloadImageFromInternet.onPostExecute. SetWallpaper_Task and
     * SetLockWallpaper_Task call file.exists(), so they depend on that assignment having run
     * first.
     */
    public File file;
    /**
     * Joined as root_dir + path_downloaded + "/" + frame_name + ".png" wherever a saved image is
     * written, read or shared. For example, a frame_name of "sky" ends in "/Download/sky.png".
     */
    public String root_dir, path_downloaded;
    public String cat_name;
    public LinearLayout keep_going;
    public SharedPreferences app_Preferences1;
    public SharedPreferences.Editor editor2;
    public RelativeLayout animation_bg;
    /**
     * Null until the first load delivers an ad; keep_going checks for null before use. Each reload
     * replaces it.
     */
    public a_2 rewardedInterstitialAd;
    public Dialog dialog_reward;
    public Button close_dia;
    /**
     * Set true in onUserEarnedReward and cleared in onAdShowedFullScreenContent.
     * onAdDismissedFullScreenContent reads it to decide whether the pending action runs, so the
     * order of events is showed, then earned, then dismissed.
     */
    public boolean reward_check = false;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Which action waits on a reward: 1 download, 2 set wallpaper, 3 share. The lock overlay sets
     * 0, and no dismissal branch matches 0.
     */
    public int check_click = 0;
    /**
     * One reference shared by all tasks. Each onPreExecute creates and shows a new dialog and
     * overwrites this field, so each onPostExecute dismisses whichever dialog is current, not
     * necessarily its own.
     */
    public ProgressDialog progressDialog;
    /**
     * Assigned in loadAd. They are static so the static showAd can reach them. interstitial_save
     * is shown only after a download, from JustDownloadTask.
     */
    public static InterstitialAd ad_request2, ad_request3, interstitial, interstitial_save;
    public ImageView share, downl, offline, setwall;

    /**
     * The intent supplies position and cat_name. A missing position becomes 1, and a missing
     * cat_name makes every preference key start with "null", through string concatenation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpapers_preview_activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intent intent = getIntent();
        int position = intent.getIntExtra("position", 1);
        cat_name = intent.getStringExtra("cat_name");
        viewPager = findViewById(R.id.viewPager);
        animation_bg = findViewById(R.id.animation_bg);
        indicator = findViewById(R.id.indicator);

        // Both branches build the same relative folder; only the root differs. From Android 10 (Q)
        // on it is the app-specific external files directory, and before that it is the shared
        // external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            path_downloaded = "/Android/data/" + getApplicationContext().getPackageName() + "/Download";
            root_dir = getExternalFilesDir(null).toString();
        }
        else
        {
            path_downloaded = "/Android/data/" + getApplicationContext().getPackageName() + "/Download";
            root_dir = Environment.getExternalStorageDirectory().toString();
        }
        offline = findViewById(R.id.offline);
        // Not cancelable, so back and outside taps leave it open; only close_dia or keep_going
        // dismiss it.
        dialog_reward = new Dialog(Wallpapers_Preview_Activity.this);
        dialog_reward.setCancelable(false);
        dialog_reward.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog_reward.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_reward.setContentView(R.layout.premium_dialog);
        keep_going = dialog_reward.findViewById(R.id.keep_going);
        close_dia = dialog_reward.findViewById(R.id.close_dialog);

        // The callback below stores the ad it receives in rewardedInterstitialAd and attaches the
        // full-screen handlers that run the pending action. Until it runs, the field is null and
        // keep_going shows the no-ads toast.
        a_2.a(Wallpapers_Preview_Activity.this,
                getString(R.string.admob_Rew_Inters),
                new AdRequest.Builder().build(), new b_2()
                {
                    @Override
                    public void onRewardedInterstitialAdLoaded(@NonNull a_2 rewardedInterstitialAd_1)
                    {

                        // The ad is stored before its callback is set. Later reloads copy the
                        // callback from whichever ad this field holds when they finish, so this
                        // first handler object is the one that carries over.
                        rewardedInterstitialAd = rewardedInterstitialAd_1;
                        // full-screen content callback of the loaded ad
                        ((ej) rewardedInterstitialAd_1).c_4.c = new FullScreenContentCallback()
                        {
                            @Override
                            public void onAdDismissedFullScreenContent()
                            {

                                // Runs the action the user picked before the reward dialog, but
                                // only when a reward was earned during this showing. With
                                // check_click 0, from the lock overlay, none of the three branches
                                // matches and nothing runs.
                                if (reward_check)
                                {
                                    if (check_click == 1)
                                    {
                                        if (WallpapersActivity.category_list != null)
                                        {
                                            // Uses the page current at dismissal to pick the URL
                                            // and name for the pending action.
                                            Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();

                                            frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();

                                            new Wallpapers_Preview_Activity.JustDownloadTask().execute();
                                        }
                                        else
                                        {
                                            Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to download wallpaper.Try again", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    else if (check_click == 2)
                                    {
                                        if (WallpapersActivity.category_list != null)
                                        {
                                            Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();

                                            frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();

                                            new Wallpapers_Preview_Activity.DownloadImageFromInternet().execute();
                                        }
                                        else
                                        {
                                            Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to set wallpaper.Try again", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    else if (check_click == 3)
                                    {
                                        if (WallpapersActivity.category_list != null)
                                        {
                                            Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();

                                            frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();

                                            new Wallpapers_Preview_Activity.DownloadAndShareTask().execute();
                                        }
                                        else
                                        {
                                            Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to share wallpaper.Try again", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                                else
                                {
                                    // Reached when no reward arrived between
                                    // onAdShowedFullScreenContent and this dismissal. The same
                                    // download message appears whatever check_click holds.
                                    Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to download wallpaper.Try again", Toast.LENGTH_SHORT).show();
                                }

                                // Loaded again after every dismissal, rewarded or not, so
                                // keep_going has an ad to show next time. onUserEarnedReward
                                // starts a second load, and whichever finishes last is kept in
                                // rewardedInterstitialAd. Each reloaded ad keeps this callback.
                                a_2.a(Wallpapers_Preview_Activity.this,
                                        getString(R.string.admob_Rew_Inters),
                                        new AdRequest.Builder().build(), new b_2()
                                        {
                                            @Override
                                            public void onRewardedInterstitialAdLoaded(@NonNull a_2 rewardedInterstitialAd_1)
                                            {

                                                ((ej) rewardedInterstitialAd_1).c_4.c = ((ej) rewardedInterstitialAd).c_4.c;
                                                rewardedInterstitialAd = rewardedInterstitialAd_1;
                                            }

                                            @Override
                                            public void onRewardedInterstitialAdFailedToLoad(@NonNull LoadAdError loadAdError)
                                            {
                                            }
                                        }
                                );
                            }

                            // A failed show leaves reward_check and check_click as they were and
                            // starts no reload, so the same ad object stays in the field for the
                            // next try.
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
                            {
                                Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to Load AD. Try again", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onAdShowedFullScreenContent()
                            {
                                // Clearing the flag here stops a reward from an earlier showing
                                // from carrying into this showing's dismissal.
                                reward_check = false;
                            }
                        };
                    }

                    // A failed first load leaves rewardedInterstitialAd null. Nothing retries
                    // until a dismissal or a reward starts another load, and neither can happen
                    // without an ad.
                    @Override
                    public void onRewardedInterstitialAdFailedToLoad(@NonNull LoadAdError loadAdError)
                    {
                    }
                }
        );
        // Each key is cat_name plus a suffix, so every category keeps its own four slots. For
        // example, cat_name "Nature" reads "Nature_isfirst" with a default of 2, which means all
        // four slots start locked.
        app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
        first_pos = app_Preferences1.getInt(cat_name + "_isfirst", 2);
        second_pos = app_Preferences1.getInt(cat_name + "_issecond", 3);
        third_pos = app_Preferences1.getInt(cat_name + "_isthird", 7);
        fourth_pos = app_Preferences1.getInt(cat_name + "_isfourth", 8);
        // The overlay on locked pages opens the reward dialog with check_click 0. A reward earned
        // from it unlocks the page but starts no download, set or share.
        animation_bg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                check_click = 0;
                dialog_reward.show();
            }
        });
        // Closing leaves the page locked. check_click keeps whatever value was last set until
        // another button changes it.
        close_dia.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog_reward.dismiss();
                Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to unlock wallpaper.", Toast.LENGTH_SHORT).show();
            }
        });
        // Passes the activity and a reward listener to the stored ad, and the listener forwards to
        // onUserEarnedReward. The chosen action runs later, from onAdDismissedFullScreenContent,
        // not here.
        keep_going.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog_reward.dismiss();
                if (rewardedInterstitialAd != null)
                {
                    rewardedInterstitialAd.b(Wallpapers_Preview_Activity.this, reward ->
                    {
                        Wallpapers_Preview_Activity.this.onUserEarnedReward(reward);

                    });
                }
                else
                {
                    Toast.makeText(Wallpapers_Preview_Activity.this, "No Ads are available. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Both ad loads start before the buttons are wired. loadAd assigns the static interstitial
        // fields that showAd and JustDownloadTask read later.
        showAdMobNativeAdvancedMedia();
        loadAd();


        share = findViewById(R.id.share);
        downl = findViewById(R.id.downl);
        setwall = findViewById(R.id.setwall);
        // Locked pages go through the reward dialog with check_click 2; any other page downloads
        // at once and then offers the home or lock screen choice. first_pos is tested on its own,
        // but both locked branches end the same way, because dismissal reads check_click only
        // later.
        setwall.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {


                if (viewPager.getCurrentItem() == first_pos)
                {
                    check_click = 2;
                    dialog_reward.show();
                }
                else if (viewPager.getCurrentItem() == second_pos ||
                        viewPager.getCurrentItem() == third_pos ||
                        viewPager.getCurrentItem() == fourth_pos)
                {
                    dialog_reward.show();
                    check_click = 2;
                }
                else
                {
                    try
                    {
                        // Requests a garbage collection before a full-size image is fetched; the
                        // VM may ignore the request.
                        System.gc();
                        System.gc();
                    }
                    catch (Exception ignored)
                    {
                    }
                    // Only a null list is guarded here. The index comes from the pager, which was
                    // filled from this same list.
                    if (WallpapersActivity.category_list != null)
                    {
                        Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();
                        frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();
                        new Wallpapers_Preview_Activity.DownloadImageFromInternet().execute();
                    }
                    else
                    {
                        Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to set wallpaper.Try again", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // All four locked indices are tested in one condition. check_click 1 makes a later reward
        // run JustDownloadTask.
        downl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (viewPager.getCurrentItem() == first_pos ||
                        viewPager.getCurrentItem() == second_pos ||
                        viewPager.getCurrentItem() == third_pos ||
                        viewPager.getCurrentItem() == fourth_pos)
                {
                    dialog_reward.show();
                    check_click = 1;
                }
                else
                {
                    try
                    {
                        System.gc();
                        System.gc();
                    }
                    catch (Exception ignored)
                    {
                    }
                    if (WallpapersActivity.category_list != null)
                    {
                        Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();
                        frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();
                        new Wallpapers_Preview_Activity.JustDownloadTask().execute();
                    }
                    else
                    {
                        Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to download wallpaper.Try again", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // Same lock test as the download button, with check_click 3 so that a reward leads to
        // DownloadAndShareTask. No collection request is made before sharing.
        share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                if (viewPager.getCurrentItem() == first_pos ||
                        viewPager.getCurrentItem() == second_pos ||
                        viewPager.getCurrentItem() == third_pos ||
                        viewPager.getCurrentItem() == fourth_pos)
                {
                    dialog_reward.show();
                    check_click = 3;
                }
                else
                {
                    if (WallpapersActivity.category_list != null)
                    {

                        Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();
                        frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();

                        new Wallpapers_Preview_Activity.DownloadAndShareTask().execute();
                    }
                    else
                    {
                        Toast.makeText(Wallpapers_Preview_Activity.this, "Failed to share wallpaper.Try again", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // With a null or empty list, the pager gets no adapter and only a toast is shown.
        if (WallpapersActivity.category_list != null &&
                WallpapersActivity.category_list.size() > 0)
        {

            previewAdapter = new PreviewAdapter(Wallpapers_Preview_Activity.this, WallpapersActivity.category_list, cat_name);

            viewPager.setAdapter(previewAdapter);
            // setupWithViewPager(viewPager, true) creates one tab per adapter page, so
            // getTabAt(position) finds a tab while position is within the list. This selects the
            // same page in the indicator.
            viewPager.setCurrentItem(position);
            indicator.setupWithViewPager(viewPager, true);
            indicator.setSmoothScrollingEnabled(true);
            indicator.getTabAt(position).select();
        }
        else
        {
            Toast.makeText(Wallpapers_Preview_Activity.this, "Something went wrong. Please go back and select again", Toast.LENGTH_SHORT).show();
        }

        // The overlay is toggled in onPageScrolled, whose position is the leftmost page on screen.
        // For example, swiping from page 1 to 2 reports 1 until the pager settles on 2, and only
        // then does the overlay appear.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Compares against the current slot values. After an unlock, first_pos is 1111, so
                // page 2 no longer matches and the overlay stays GONE there.
                if (first_pos == position || second_pos == position || third_pos == position || fourth_pos == position)
                {
                    animation_bg.setVisibility(View.VISIBLE);
                }
                else
                {
                    animation_bg.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageSelected(int position)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        };
        // register the page change listener on the pager's listener list
        if (viewPager.mOnPageChangeListeners == null)
        {
            // Creates the list when the pager has none yet, so the add below has a target.
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(pageChangeListener);

    }


    /**
     * Loads a native ad from the admob_native_main unit into fl_adplaceholder. If that load fails,
     * the failure handler falls back to showAdMobAdvancedNative2 with the backup unit. A loaded ad
     * replaces the frame's contents and hides the offline view.
     */
    public void showAdMobNativeAdvancedMedia()
    {
        String adUnitId = getResources().getString(R.string.admob_native_main);
        u.l(this, "context cannot be null");
        ql2 adClient = dm2.j.b;
        gb adapterCreator = new gb();
        d_2 loader = null;
        om2 loaderBuilder = new yl2(adClient, this, adUnitId, adapterCreator).b(this, false);
        try
        {
            loaderBuilder.w1(new h5(new j.a_2()
            {
                @Override
                public final void onUnifiedNativeAdLoaded(j nativeAd)
                {

                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView)
                            getLayoutInflater()
                                    .inflate(R.layout.ad_app_install_cust, null);
                    frameLayout.setVisibility(View.VISIBLE);
                    populateAppInstallAdViewMedia(nativeAd, adView);
                    // Removing all views before adding keeps exactly one ad view in the frame,
                    // even if a second ad arrives.
                    frameLayout.removeAllViews();

                    frameLayout.addView(adView);
                    offline.setVisibility(View.GONE);

                }
            }));
        }
        catch (RemoteException e)
        {
            e0.Z3("Failed to add google native ad listener", e);
        }
        try
        {
            loaderBuilder.f2(new xk2(new AdListener()
            {
                @Override
                public final void onAdFailedToLoad(int errorCode)
                {
                    // Only this primary loader falls back. The backup's failure handler is empty,
                    // so there is at most one retry per call.
                    showAdMobAdvancedNative2();
                }
            }));
        }
        catch (RemoteException e)
        {
            e0.Z3("Failed to set AdListener.", e);
        }
        try
        {
            loader = new d_2(this, loaderBuilder.M3());
        }
        catch (RemoteException e)
        {
            e0.T3("Failed to build AdLoader.", e);
        }
        loader.a(new AdRequest.Builder().build());
    }


    /**
     * The same steps as the primary loader, with the admob_native_backup unit and an empty failure
     * handler that ends the fallback chain.
     */
    private void showAdMobAdvancedNative2()
    {
        String adUnitId = getResources().getString(R.string.admob_native_backup);
        u.l(this, "context cannot be null");
        ql2 adClient = dm2.j.b;
        gb adapterCreator = new gb();
        d_2 loader = null;
        om2 loaderBuilder = new yl2(adClient, this, adUnitId, adapterCreator).b(this, false);
        try
        {
            loaderBuilder.w1(new h5(new j.a_2()
            {
                @Override
                public final void onUnifiedNativeAdLoaded(j nativeAd)
                {

                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView)
                            getLayoutInflater()
                                    .inflate(R.layout.ad_app_install_cust, null);
                    frameLayout.setVisibility(View.VISIBLE);
                    populateAppInstallAdViewMedia(nativeAd, adView);
                    frameLayout.removeAllViews();

                    frameLayout.addView(adView);
                    offline.setVisibility(View.GONE);

                }
            }));
        }
        catch (RemoteException e)
        {
            e0.Z3("Failed to add google native ad listener", e);
        }
        try
        {
            loaderBuilder.f2(new xk2(new AdListener()
            {
                @Override
                public final void onAdFailedToLoad(int errorCode)
                {
                }
            }));
        }
        catch (RemoteException e)
        {
            e0.Z3("Failed to set AdListener.", e);
        }
        try
        {
            loader = new d_2(this, loaderBuilder.M3());
        }
        catch (RemoteException e)
        {
            e0.T3("Failed to build AdLoader.", e);
        }
        loader.a(new AdRequest.Builder().build());
    }

    /**
     * Binds the layout's child views to adView, then fills them from nativeAd. Optional parts are
     * hidden when their value is null: the body and call-to-action views use INVISIBLE and keep
     * their space, while a missing icon uses GONE and gives its space up.
     */
    private void populateAppInstallAdViewMedia(j nativeAd,
                                               UnifiedNativeAdView adView)
    {


        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to check before trying to display them.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        if (nativeAd.a() == null)
        {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        if (nativeAd.b() == null)
        {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // The icon check needs the concrete x4 type. Casting any other j implementation throws
        // ClassCastException here.
        x4 icon = (x4) nativeAd;
        if (icon.c_4 == null)
        {
            adView.getIconView().setVisibility(View.GONE);
        }
        else
        {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.c_4.b);

            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The asset views are filled before setNativeAd is called. Any exception from setNativeAd
        // is dropped, and the method continues to the video step.
        try
        {
            adView.setNativeAd(nativeAd);
        }
        catch (Exception ignored)
        {
        }


        t vc = nativeAd.d();

        // Create a new VideoLifecycleCallbacks object and pass it to the
        // VideoController.
        if (vc.a())
        {
            // Attached only when vc.a() is true. The callback's onVideoEnd just calls the default
            // implementation.
            vc.b(new t.a_2()
            {
                @Override
                public void onVideoEnd()
                {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is currently granted.
     */
    private boolean isReadStorageAllowed()
    {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED)
        {
            return true;
        }
        return false;
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with REQ_ID. onRequestPermissionsResult answers a grant by
     * starting a set-wallpaper download.
     */
    private void requestStoragePermission()
    {
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_ID);
    }


    /**
     * Creates the four interstitials and loads interstitial_save and interstitial at once.
     * ad_request2 and ad_request3 load only in a cascade: interstitial's int-overload failure
     * handler loads ad_request2, and ad_request2's failure handler loads ad_request3. Only
     * interstitial reloads after it is closed.
     */
    private void loadAd()
    {
        try
        {
            interstitial_save = new InterstitialAd(this);
            interstitial_save.setAdUnitId(getResources().getString(R.string.admob_fullscreen_save));

            AdRequest adRequest_new = new AdRequest.Builder().build();
            interstitial_save.loadAd(adRequest_new);

            interstitial_save.setAdListener(new AdListener()
            {
                @Override
                public void onAdClosed()
                {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError)
                {
                    super.onAdFailedToLoad(loadAdError);
                }
            });


            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
            ad_request2 = new InterstitialAd(this);
            ad_request2.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_mid));
            ad_request3 = new InterstitialAd(this);
            ad_request3.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_low));

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);

        }
        catch (Exception e)
        {

        }

        // Set outside the try, so it needs interstitial to have been assigned inside it.
        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
            }

            @Override
            public void onAdClosed()
            {
                super.onAdClosed();


                AdRequest ad_frequency = new AdRequest.Builder().build();
                // Reloads after each close, so interstitial is usually ready for the next showAd.
                interstitial.loadAd(ad_frequency);
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                super.onAdFailedToLoad(errorCode);

                AdRequest adRequest = new AdRequest.Builder().build();
                // This fallback loads the mid unit. Its listener is attached right after the
                // loadAd call.
                ad_request2.loadAd(adRequest);
                ad_request2.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        super.onAdClosed();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError load)
                    {
                        super.onAdFailedToLoad(load);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The last fallback, with the low unit. Its own failure handler only calls
                        // the default, which ends the chain.
                        ad_request3.loadAd(adRequest);
                        ad_request3.setAdListener(new AdListener()
                        {
                            @Override
                            public void onAdClosed()
                            {
                                super.onAdClosed();

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError load)
                            {
                                super.onAdFailedToLoad(load);

                            }
                        });

                    }
                });

            }
        });

    }


    /**
     * Static so the tasks can call it. Tries interstitial, then ad_request2, then ad_request3, and
     * calls show() on the first whose isLoaded() is true, so at most one show() per call. The fields are
     * assigned in loadAd, so this needs an instance to have been created first.
     */
    public static void showAd()
    {
        // No branch starts a load. Reloading after a close happens only in interstitial's
        // onAdClosed.
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
        else if (ad_request2.isLoaded())
        {
            ad_request2.show();
        }
        else if (ad_request3.isLoaded())
        {
            ad_request3.show();
        }

    }

    @Override
    public void onDestroy()
    {
        // A task that finishes after this no longer finds its dialog showing.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Only defers to the default back handling, which finishes the activity.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }


    /**
     * Maps each request code to the action to retry after a grant: REQ_ID (1234) sets a wallpaper,
     * 6789 shares, and 4567 downloads. Only the 4567 path checks the locked pages again; the other
     * two start their task directly. An empty grantResults, which the platform delivers for a
     * cancelled request, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {

        if (requestCode == REQ_ID)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                if (WallpapersActivity.category_list != null)
                {
                    Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();

                    frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();

                    new Wallpapers_Preview_Activity.DownloadImageFromInternet().execute();
                }
                else
                {
                    Toast.makeText(this, "Failed to set wallpaper.Try again", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                //Displaying another toast if permission is not granted
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
        else if (requestCode == 6789)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                if (WallpapersActivity.category_list != null)
                {
                    Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();
                    frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();
                    new Wallpapers_Preview_Activity.DownloadAndShareTask().execute();
                }
                else
                {
                    Toast.makeText(this, "Failed to share wallpaper.Try again", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                //Displaying another toast if permission is not granted
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
        else if (requestCode == 4567)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                if (WallpapersActivity.category_list != null)
                {
                    // For example, with the default slots a grant while on page 7 opens the reward
                    // dialog with check_click 1 instead of downloading.
                    if (viewPager.getCurrentItem() == first_pos ||
                            viewPager.getCurrentItem() == second_pos ||
                            viewPager.getCurrentItem() == third_pos ||
                            viewPager.getCurrentItem() == fourth_pos)
                    {
                        dialog_reward.show();
                        check_click = 1;
                    }
                    else
                    {
                        Frame_Url = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getWallpaper();
                        frame_name = WallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();

                        new Wallpapers_Preview_Activity.JustDownloadTask().execute();
                    }

                }
                else
                {
                    Toast.makeText(this, "Failed to download wallpaper.Try again", Toast.LENGTH_SHORT).show();
                }

            }
            else
            {
                //Displaying another toast if permission is not granted
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Downloads the current image, then asks whether it becomes the home or lock screen wallpaper.
     * execute() is called with no arguments, and the task reads Frame_Url and frame_name from the
     * activity.
     */
    public class DownloadImageFromInternet extends AsyncTask < String, Void, Bitmap >
    {
        private DownloadImageFromInternet()
        {
        }

        /**
         * Fetches nothing when no network is connected, but onPostExecute still runs and shows the
         * choice dialog. The wallpaper tasks then check file.exists() themselves.
         */
        @Override
        public Bitmap doInBackground(String... imageUrls)
        {
            try
            {
                if (isConnectingToInternet())
                {
                    downloadFile(Frame_Url);

                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result)
        {
            // Assigned here on the UI thread, before either button can be pressed, so both
            // wallpaper tasks started from this dialog see the path.
            file = new File(root_dir + path_downloaded + "/" + frame_name + ".png");
            final Dialog wallpaper_dialog = new Dialog(Wallpapers_Preview_Activity.this);
            wallpaper_dialog.setCancelable(false);
            wallpaper_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            wallpaper_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            wallpaper_dialog.setContentView(R.layout.wallpaper_dialog);
            final Button lockscreen = wallpaper_dialog.findViewById(R.id.lockscreen);
            final Button homescreen = wallpaper_dialog.findViewById(R.id.homescreen);
            final ImageView close_dia = wallpaper_dialog.findViewById(R.id.close_dialog);

            // Below Android 7.0 (N) the lock-screen button is hidden. The which-flag setBitmap
            // overload used in SetLockWallpaper_Task exists only from API 24.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            {
                lockscreen.setVisibility(View.GONE);
            }
            close_dia.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    wallpaper_dialog.dismiss();
                }
            });
            lockscreen.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    wallpaper_dialog.dismiss();
                    new Wallpapers_Preview_Activity.SetLockWallpaper_Task().execute();

                }
            });
            homescreen.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    wallpaper_dialog.dismiss();
                    new Wallpapers_Preview_Activity.SetWallpaper_Task().execute();

                }
            });
            // While the activity is finishing, neither the progress dialog is dismissed nor the
            // choice dialog shown.
            if (!isFinishing())
            {

                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
                wallpaper_dialog.show();
            }


        }

        /**
         * Runs on the UI thread before doInBackground. The new dialog replaces the shared
         * progressDialog reference.
         */
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Wallpapers_Preview_Activity.this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();

        }
    }


    /**
     * Downloads the current image, then offers the saved PNG to a share chooser through a content
     * URI.
     */
    public class DownloadAndShareTask extends AsyncTask < String, Void, Bitmap >
    {
        private DownloadAndShareTask()
        {
        }

        @Override
        public Bitmap doInBackground(String... imageUrls)
        {

            try
            {
                if (isConnectingToInternet())
                {
                    downloadFile(Frame_Url);

                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result)
        {
            // onPostExecute already runs on the UI thread, so runOnUiThread executes this body
            // immediately.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!isFinishing())
                    {

                        if (progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                    }

                // Clears the static AppOpenManager.appopen_AD flag before the chooser opens.
                AppOpenManager.appopen_AD = false;
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Best HD Wallpapers ");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Find the Best HD Wallpapers from Play Store : " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // The URI comes from FileProvider with an authority equal to the package name
                    // plus ".provider". A file outside the provider's configured paths makes the
                    // lookup throw IllegalArgumentException.
                    shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getPathStrategy(
                                    Wallpapers_Preview_Activity.this,
                                    Wallpapers_Preview_Activity.this.getApplication().getPackageName() + ".provider"
                            ).getUriForFile(
                                    new File(root_dir + path_downloaded + "/" + frame_name + ".png")
                            )
                    );

                    startActivity(Intent.createChooser(shareIntent, "Share Image via"));
                }
            });
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Wallpapers_Preview_Activity.this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();

        }
    }

    /**
     * Downloads the current image, then opens Downloaded_Activity. That screen is the only
     * destination, and the unlock state decides only the delay and the ad.
     */
    public class JustDownloadTask extends AsyncTask < String, Void, Bitmap >
    {
        private JustDownloadTask()
        {
        }

        @Override
        public Bitmap doInBackground(String... imageUrls)
        {
            try
            {
                if (isConnectingToInternet())
                {
                    downloadFile(Frame_Url);

                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result)
        {
            Wallpapers_Preview_Activity.this.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    Intent intent = null;
                    // Branches on whether any of this category's four slots has been unlocked, not
                    // on which page is showing. An unlocked slot holds 1111, 2222, 3333 or 4444 in
                    // place of its index. If any slot is unlocked, Downloaded_Activity opens at
                    // once. If all four are still locked, the progress dialog turns into "Ad
                    // Loading...", and the activity opens 1500 ms later, followed by
                    // interstitial_save if its isLoaded() returns true.
                    if (1111 == first_pos)
                    {
                        if (!isFinishing())
                        {

                            if (progressDialog.isShowing())
                            {
                                progressDialog.dismiss();
                            }
                        }
                        intent = new Intent(Wallpapers_Preview_Activity.this,
                                Downloaded_Activity.class);
                    }
                    else if (2222 == second_pos)
                    {
                        if (!isFinishing())
                        {

                            if (progressDialog.isShowing())
                            {
                                progressDialog.dismiss();
                            }
                        }
                        intent = new Intent(Wallpapers_Preview_Activity.this,
                                Downloaded_Activity.class);
                    }
                    else if (3333 == third_pos)
                    {
                        if (!isFinishing())
                        {

                            if (progressDialog.isShowing())
                            {
                                progressDialog.dismiss();
                            }
                        }
                        intent = new Intent(Wallpapers_Preview_Activity.this,
                                Downloaded_Activity.class);
                    }
                    else if (4444 == fourth_pos)
                    {
                        if (!isFinishing())
                        {

                            if (progressDialog.isShowing())
                            {
                                progressDialog.dismiss();
                            }
                        }
                        intent = new Intent(Wallpapers_Preview_Activity.this,
                                Downloaded_Activity.class);
                    }
                    else
                    {
                        // Reuses the dialog that is already showing, changing only its text, so
                        // the user sees no gap before the delayed step.
                        progressDialog.setTitle("Ad Loading...");
                        progressDialog.setMessage("Please Wait...");
                        // new Handler() binds to the current thread's looper, which is the main
                        // one here, so the delayed runnable runs on the UI thread.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (!isFinishing())
                                {

                                    if (progressDialog.isShowing())
                                    {
                                        progressDialog.dismiss();
                                    }
                                }

                                Intent myIntent = new Intent(Wallpapers_Preview_Activity.this, Downloaded_Activity.class);
                                startActivity(myIntent);
                                // interstitial_save is loaded once in loadAd and has no reload on
                                // close, so at most one showing follows each loadAd call.
                                if (interstitial_save.isLoaded())
                                {
                                    interstitial_save.show();
                                }
                            }
                        }, 1500);


                        // Returns early, because intent is still null on this path.
                        return;
                    }

                    // Reached only when one of the unlocked-slot branches above has set intent.
                    startActivity(intent);
                }
            });
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Wallpapers_Preview_Activity.this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
        }

    }

    /**
     * Saves the URL to root_dir + path_downloaded + "/" + frame_name + ".png". If a file with that
     * name already exists, it is kept as is and the stream is not read, so a reused name returns
     * the old image. Errors are printed and swallowed; a failed download leaves no file.
     */
    public void downloadFile(String fileUrl)
    {
        URL myFileUrl = null;
        try
        {
            myFileUrl = new URL(fileUrl);
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        // Stays null when openStream fails, and the copy below tests for that to skip writing. A
        // null myFileUrl from a malformed URL never reaches openStream successfully.
        InputStream is = null;
        try
        {
            is = myFileUrl.openStream();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        try
        {
            File createFile = new File(root_dir + path_downloaded);
            // mkdirs creates any missing parents as well. The mkdir that follows returns false for
            // a folder that already exists, so it usually prints the second message.
            if (!createFile.exists())
            {
                createFile.mkdirs();
            }
            try
            {
                boolean success = createFile.mkdir();
                if (success)
                {
                    System.out.println("Directory created");
                }
                else
                {
                    System.out.println("Directory is not created");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            File createFile_temp = new File(root_dir + path_downloaded + "/" + frame_name + ".png");
            // The output stream is opened only when the download stream opened, and for a name
            // not yet on disk.
            if (is != null && !createFile_temp.exists())
            {
                OutputStream output = null;
                try
                {
                    output = new FileOutputStream(root_dir + path_downloaded + "/" + frame_name + ".png");
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
                try
                {
                    // Copies in 1024-byte chunks until read returns -1. With a non-empty buffer,
                    // read never returns 0, so the loop ends only at end of stream or on a read
                    // or write exception.
                    byte[] buffer = new byte[1024];
                    int bytesRead = 0;
                    try
                    {
                        while ((bytesRead = is.read(buffer, 0, buffer.length)) >= 0)
                        {
                            try
                            {
                                output.write(buffer, 0, bytesRead);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                                // Rethrown so that the outer catch deletes the partial file.
                                throw e;
                            }
                        }

                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        // A failed read or write leaves no partial file, so a later try downloads
                        // again.
                        createFile_temp.delete();
                    }
                }
                finally
                {
                    if (output != null)
                    {
                        try
                        {
                            output.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
        finally
        {
            // Closes the input stream whether or not anything was written, including when the name
            // already existed on disk.
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Applies the saved PNG as the home-screen wallpaper. It starts only from the home button of
     * the dialog that DownloadImageFromInternet shows.
     */
    public class SetWallpaper_Task extends AsyncTask < String, Void, Bitmap >
    {
        private SetWallpaper_Task()
        {
        }

        @Override
        public Bitmap doInBackground(String... imageUrls)
        {

            // When the file is missing, the method goes straight to returning null: no toast here,
            // and onPostExecute then shows no success message.
            if (file.exists())
            {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try
                {

                    // Decodes once, to test that the file is a readable image and to apply it. A
                    // null decode, from an empty or non-image file, shows the error toast instead.
                    Bitmap bitmap = BitmapFactory.decodeFile(root_dir + path_downloaded + "/" + frame_name + ".png");
                    if (bitmap != null)
                    {
                        // From N on, FLAG_SYSTEM limits the change to the home screen, with no
                        // crop rectangle and allowBackup set to true. Before N, the plain
                        // setBitmap offers no choice of target.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        {
                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);

                        }
                        else
                        {
                            wallpaperManager.setBitmap(bitmap);

                        }
                        // A non-null result is the only success signal onPostExecute looks at.
                        return bitmap;
                    }
                    else
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {

                                Toast.makeText(getApplicationContext(), "Error in applying Wallpaper..", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }
                catch (IOException e)
                {
                    // An IOException from setBitmap ends in a null result with no toast.
                    e.printStackTrace();
                }

            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result)
        {
            // showAd() follows every run; the success toast only a wallpaper that was set.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!isFinishing())
                    {

                        if (progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                    }
                    if (result != null)
                    {
                        Toast.makeText(getApplicationContext(), "Wallpaper Changed Successfully.", Toast.LENGTH_SHORT).show();
                    }

                    showAd();
                }
            });
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Wallpapers_Preview_Activity.this);
            progressDialog.setTitle("Changing Wallpaper...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();

        }


    }

    /**
     * Same steps as SetWallpaper_Task, with FLAG_LOCK from N on. Below N the lock button is
     * hidden, so the plain setBitmap branch is not reached from that dialog.
     */
    public class SetLockWallpaper_Task extends AsyncTask < String, Void, Bitmap >
    {
        private SetLockWallpaper_Task()
        {
        }

        @Override
        public Bitmap doInBackground(String... imageUrls)
        {

            if (file.exists())
            {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try
                {

                    Bitmap bitmap = BitmapFactory.decodeFile(root_dir + path_downloaded + "/" + frame_name + ".png");
                    if (bitmap != null)
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        {
                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);

                        }
                        else
                        {
                            wallpaperManager.setBitmap(bitmap);

                        }
                        return bitmap;

                    }
                    else
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {

                                Toast.makeText(getApplicationContext(), "Error in applying Wallpaper..", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {

                    if (!isFinishing())
                    {

                        if (progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                    }
                    if (result != null)
                    {
                        Toast.makeText(getApplicationContext(), "Wallpaper Changed Successfully.", Toast.LENGTH_SHORT).show();
                    }


                    showAd();
                }
            });
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();

            progressDialog = new ProgressDialog(Wallpapers_Preview_Activity.this);
            progressDialog.setTitle("Changing Wallpaper...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();

        }

    }

    /**
     * Returns true when any network from getAllNetworkInfo reports CONNECTED; a missing service or
     * a null array gives false. It tests link state only, not whether the image host answers.
     */
    public boolean isConnectingToInternet()
    {
        ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Unlocks the slot whose default index equals the current page: page 2 stores 1111 under
     * cat_name + "_isfirst", 3 stores 2222, 7 stores 3333 and 8 stores 4444. Pages are compared
     * with these literal defaults, not with first_pos to fourth_pos, and any other page writes
     * nothing. It then reloads the four fields, sets reward_check for the dismissal handler and
     * starts another ad load.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem)
    {
        if (viewPager.getCurrentItem() == 2)
        {
            editor2 = app_Preferences1.edit();
            editor2.putInt(cat_name + "_isfirst", 1111);
            // commit() writes to disk before returning, and the getInt calls below already see the
            // new value.
            editor2.commit();
        }
        else if (viewPager.getCurrentItem() == 3)
        {
            editor2 = app_Preferences1.edit();
            editor2.putInt(cat_name + "_issecond", 2222);
            editor2.commit();
        }
        else if (viewPager.getCurrentItem() == 7)
        {
            editor2 = app_Preferences1.edit();
            editor2.putInt(cat_name + "_isthird", 3333);
            editor2.commit();
        }
        else if (viewPager.getCurrentItem() == 8)
        {
            editor2 = app_Preferences1.edit();
            editor2.putInt(cat_name + "_isfourth", 4444);
            editor2.commit();
        }
        // Hides the overlay at once. The next onPageScrolled decides again against the new values;
        // for example, on page 8 fourth_pos is now 4444, so it stays hidden.
        animation_bg.setVisibility(View.GONE);
        first_pos = app_Preferences1.getInt(cat_name + "_isfirst", 2);
        second_pos = app_Preferences1.getInt(cat_name + "_issecond", 3);
        third_pos = app_Preferences1.getInt(cat_name + "_isthird", 7);
        fourth_pos = app_Preferences1.getInt(cat_name + "_isfourth", 8);
        reward_check = true;

        // The callback source is read when this load finishes, not now, so it comes from whatever
        // ad the field holds at that moment.
        a_2.a(Wallpapers_Preview_Activity.this,
                getString(R.string.admob_Rew_Inters),
                new AdRequest.Builder().build(), new b_2()
                {
                    @Override
                    public void onRewardedInterstitialAdLoaded(@NonNull a_2 rewardedInterstitialAd_1)
                    {

                        ((ej) rewardedInterstitialAd_1).c_4.c = ((ej) rewardedInterstitialAd).c_4.c;
                        rewardedInterstitialAd = rewardedInterstitialAd_1;
                    }

                    @Override
                    public void onRewardedInterstitialAdFailedToLoad(@NonNull LoadAdError loadAdError)
                    {
                    }
                }
        );
    }


}
