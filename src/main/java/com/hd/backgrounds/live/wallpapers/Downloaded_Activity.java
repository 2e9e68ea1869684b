/*
 * Shows the files of the app's Download folder as a two-column grid, with an adaptive banner ad
 * loaded first. On creation it picks the folder path by Android version, creates the folder if
 * needed and copies its files into a list in reversed listing order. It then hands that list to a
 * Downloaded_Adapter_NativeADS. The list, the adapter and the check_download_ad flag are static so
 * that the adapter's ad-failure callback can reach them through the class.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class Downloaded_Activity extends Activity
{
    public RecyclerView recyclerView;

    public static File file;
    /**
     * The adapter keeps this same list reference, so the activity and the adapter read one list.
     */
    public static ArrayList<File> listnew;
    public static Downloaded_Adapter_NativeADS adapter;
    public TextView no_files;
    public AdView adaptive_adView;
    public File[] listFile;
    /**
     * True means the adapter puts a native ad row at position 2. The adapter sets it false when
     * that ad fails. Because it is static, it stays false for later openings of this screen in the
     * same process.
     */
    public static boolean check_download_ad = true;
    public FrameLayout adContainerView,load_FB_AdMob_ad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_frag_layout);

        recyclerView = findViewById(R.id.recyclerView);
        no_files = findViewById(R.id.no_files);

        loadBanner();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            // From Q on, the path is built under getExternalFilesDir(null), so
            // "/Android/data/<package>/Download" is nested inside that directory.
            file = new File(getExternalFilesDir(null)+"/Android/data/"+ getApplicationContext().getPackageName() +"/Download");
        }
        else
        {
            file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/Download");
        }

        // Creates the folder so the isDirectory check can pass on first run. The boolean result is
        // not checked.
        file.mkdirs();

        listnew = new ArrayList<>();

        if (file.isDirectory())
        {
            listFile = file.listFiles();
            if (listFile.length > 0)
            {

                for (int i = 0; i < listFile.length; i++)
                {
                    listnew.add(listFile[i]);

                }

                // This only flips the order listFiles returned. Nothing is sorted by date or name.
                Collections.reverse(listnew);
            }

            else{
                // The empty-state text appears only when the folder exists but holds no files.
                no_files.setVisibility(View.VISIBLE);
            }

        }

        adapter = new Downloaded_Adapter_NativeADS(Downloaded_Activity.this, listnew);
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(Downloaded_Activity.this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);


        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces any earlier children of the container with a fresh AdView and requests one banner
     * for it.
     */
    private void loadBanner()
    {
        adContainerView = findViewById(R.id.ad_view_container);
        load_FB_AdMob_ad = findViewById(R.id.load_FB_AdMob_ad);

        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_adaptive_banner));

        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);

        AdRequest adRequest =
                new AdRequest.Builder().build();

        // The size is set on the view before loadAd is called.
        AdSize adSize = getAdSize();

        adaptive_adView.setAdSize(adSize);

        adaptive_adView.loadAd(adRequest);

        // The listener is attached after loadAd, and both callbacks only call super.
        adaptive_adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });
    }

    // Adaptive banner size for the full screen width in dp.
    private AdSize getAdSize()
    {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width to dp and truncates it, e.g. 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getInlineAdaptiveBannerAdSize(this, adWidth);
    }
}
