/*
 * Shows a swipeable preview of paired wallpapers from the static
 * DoubleWallpapersActivity.category_list. One button downloads the pair and then applies it, and
 * the other only downloads it. Each click copies the current page's home-screen URL, lock-screen
 * URL and image name into fields, then starts an AsyncTask. downloadFile and downloadFile_lock
 * build their target paths from those fields plus root_dir and path_downloaded, and
 * SetWallpaper_Task rebuilds the same paths to read the files back. Each task creates the shared
 * progressDialog in onPreExecute and dismisses it when done, while onCreate also starts loading an
 * interstitial and an adaptive banner ad.
 */
package com.hd.backgrounds.live.wallpapers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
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
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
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

public class Double_Preview_Activity extends Activity {
    public ViewPager viewPager;
    public ImageView setwall,downl,offline;
    public TabLayout indicator;
    public FirebaseAnalytics mFirebaseAnalytics;
    public static InterstitialAd interstitial_save,ad_request2,ad_request3,interstitial;
    /**
     * Shows at most one ad: the first loaded one among interstitial, ad_request2 and ad_request3,
     * checked in that order. If none is loaded, nothing happens.
     */
    public static void showAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else if (ad_request2.isLoaded()){
            ad_request2.show();
        } else if (ad_request3.isLoaded()){
            ad_request3.show();
        }
    }

    public FrameLayout adContainerView, load_FB_AdMob_ad;
    public AdView adaptive_adView;

    /**
     * category_name becomes the file stem of both saved images, and path_downloaded starts with a
     * slash so it can be appended directly to root_dir.
     */
    public String path_downloaded,category_name,home_screen,lock_screen,root_dir;
    /**
     * Request code for the storage permission; it must match case 1234 in
     * onRequestPermissionsResult.
     */
    public int REQ_ID = 1234;

    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.double_preview_activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Falls back to page 1 when the launching intent carries no "position" extra.
        int position = getIntent().getIntExtra("position", 1);
        viewPager =  findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);
        // For example, the package com.hd.backgrounds.live.wallpapers gives
        // "/Android/data/com.hd.backgrounds.live.wallpapers/Download".
        path_downloaded = new StringBuilder("/Android/data/").append(getApplicationContext().getPackageName()).append("/Download").toString();
        // On Android 10 and later this is the app-specific external files directory, so the final
        // folder sits below it, for example ".../files/Android/data/<package>/Download". Earlier
        // versions use the shared external storage root.
        root_dir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getExternalFilesDir(null) : Environment.getExternalStorageDirectory()).toString();
        offline = findViewById(R.id.offline);

        loadAd();
        loadBanner();

        downl = findViewById(R.id.downl);
        setwall = findViewById(R.id.setwall);


        setwall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static list is read at click time, and getCurrentItem ties the three fields
                // to the visible page. The fields must be set before execute, because the download
                // and apply code reads them on the worker thread.
                if (DoubleWallpapersActivity.category_list != null) {
                    home_screen = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getHome_screen();
                    lock_screen = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getLock_screen();
                    category_name = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();
                    new DownloadImageFromInternet().execute();
                } else {
                    Toast.makeText(Double_Preview_Activity.this, "Failed to set wallpaper.Try again", Toast.LENGTH_SHORT).show();
                }

            }
        });





        // Same page lookup as the set-wallpaper button, but it starts the download-only task.
        downl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleWallpapersActivity.category_list != null) {
                    home_screen = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getHome_screen();
                    lock_screen = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getLock_screen();
                    category_name = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();
                    new JustDownloadTask().execute();
                } else {
                    Toast.makeText(Double_Preview_Activity.this, "Failed to download wallpaper.Try again", Toast.LENGTH_SHORT).show();
                }

            }
        });






        // The adapter and indicator are set up only for a non-empty list; otherwise the pager
        // stays empty and a toast is shown.
        if (DoubleWallpapersActivity.category_list != null && DoubleWallpapersActivity.category_list.size() >0) {
            viewPager.setAdapter(new DoublePreviewAdapter(this, DoubleWallpapersActivity.category_list));
            viewPager.setCurrentItem(position);
            // With autoRefresh true, the TabLayout builds one tab per adapter page and rebuilds
            // them when the adapter changes.
            indicator.setupWithViewPager(viewPager,true);
            indicator.setSmoothScrollingEnabled(true);


            // getTabAt(position) needs position to be a valid page index. Selecting it makes the
            // indicator match the page opened by setCurrentItem.
            indicator.getTabAt(position).select();
        }else {
            Toast.makeText(this, "Something went wrong. Please go back and select again", Toast.LENGTH_SHORT).show();
        }


    }



    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive banner. For example, 1080 px at density 2.625
        // gives 411.43, which the int cast truncates to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getInlineAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is currently granted.
     */
    private boolean isReadStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }




    /**
     * Creates the static interstitial_save, which JustDownloadTask shows after a download. Both
     * listener callbacks only call the superclass.
     */
    private void loadAd() {
        interstitial_save = new InterstitialAd(this);
        interstitial_save.setAdUnitId(getResources().getString(R.string.admob_fullscreen_save));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial_save.loadAd(adRequest);
        interstitial_save.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    /**
     * Clears the container and adds a fresh AdView each time. The adaptive size from getAdSize is
     * set before loadAd, as AdMob requires a size before loading.
     */
    private void loadBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        load_FB_AdMob_ad = findViewById(R.id.load_FB_AdMob_ad);
        adaptive_adView = new AdView(this);
        adaptive_adView.setAdUnitId(getString(R.string.admob_adaptive_banner));
        adContainerView.removeAllViews();
        adContainerView.addView(adaptive_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adaptive_adView.setAdSize(adSize);
        adaptive_adView.loadAd(adRequest);

        adaptive_adView.setAdListener(new AdListener(){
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


    private void requestStoragePermission(){
        // The rationale branch is empty, so the permission request below is made in either case.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {}
        // The result is delivered to onRequestPermissionsResult with REQ_ID (1234).
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,},REQ_ID);
    }









    /**
     * Downloads both images of the chosen pair, then offers a dialog whose homescreen button
     * starts SetWallpaper_Task. The dialog is built and shown even when no network was found or a
     * download threw, because errors are only printed and the result is always null.
     */
    public class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {

        private DownloadImageFromInternet() {

        }
        public Bitmap doInBackground(String... urls) {

            try {
                // Without a connected network, both downloads are skipped and nothing is written.
                if (isConnectingToInternet()) {
                    // The home image is fetched first, then the lock image. Both read
                    // category_name, which the click handler set before execute.
                    downloadFile(home_screen);
                    downloadFile_lock(lock_screen);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPostExecute(Bitmap result) {
            final Dialog dialog = new Dialog(Double_Preview_Activity.this);
            dialog.setCancelable(false);
            // requestFeature must run before setContentView, or the window rejects the feature.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.double_dialog);
            Button homescreen = dialog.findViewById(R.id.homescreen);

            ImageView close_dialog = dialog.findViewById(R.id.close_dialog);


            close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            homescreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    new SetWallpaper_Task().execute();
                }
            });

            // Skips all UI on a finishing activity. progressDialog is the one this task's
            // onPreExecute created.
            if (!isFinishing()) {
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                dialog.show();
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Replaces the shared progressDialog field, so the latest task's dialog is the one
            // later dismissed.
            progressDialog = new ProgressDialog(Double_Preview_Activity.this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
        }
    }



    /**
     * Applies the two saved images. It runs only if both files exist and both decode to non-null
     * bitmaps; otherwise it changes nothing. The result is null unless they were applied.
     */
    public class SetWallpaper_Task extends AsyncTask<String, Void, Bitmap> {

        private SetWallpaper_Task() {

        }

        @Override
        public Bitmap doInBackground(String... strings) {

            // For example, category_name "sunset" gives ".../Download/sunset.png" for the home
            // screen and ".../Download/sunset_11.png" for the lock screen.
            File home_wall = new File(root_dir+path_downloaded+"/"+category_name+".png");
            File lock_wall = new File(root_dir+path_downloaded+"/"+category_name+"_11.png");


            if (home_wall.exists() && lock_wall.exists()) {

                WallpaperManager wpManager = WallpaperManager.getInstance(getApplicationContext());

                try {
                    Bitmap home_pager = BitmapFactory.decodeFile(root_dir+path_downloaded+"/" + category_name + ".png");
                    Bitmap lock_pager = BitmapFactory.decodeFile(root_dir+path_downloaded+"/" + category_name + "_11.png");
                    if (home_pager != null && lock_pager != null) {

                        // From API 24 on, the home image goes to FLAG_SYSTEM and the lock image to
                        // FLAG_LOCK, each uncropped (null hint) and with backup allowed. Earlier
                        // versions apply only the home image, decoding it a second time.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            wpManager.setBitmap(home_pager, null, true,
                                    WallpaperManager.FLAG_SYSTEM);

                            wpManager.setBitmap(lock_pager, null, true,
                                    WallpaperManager.FLAG_LOCK);
                        } else {
                            wpManager.setBitmap(BitmapFactory.decodeFile(root_dir+path_downloaded+"/" + category_name + ".png"));
                        }
                        // A non-null return is what onPostExecute treats as success.
                        return home_pager;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // onPostExecute already runs on the main thread, so runOnUiThread runs this block
            // immediately.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (!isFinishing() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    File home_wall = new File(root_dir+path_downloaded+"/"+category_name+".png");
                    File lock_wall = new File(root_dir+path_downloaded+"/"+category_name+"_11.png");

                    // The message depends on both files existing, as checked in doInBackground,
                    // and on their having been applied.
                    if (home_wall.exists() && lock_wall.exists() && result != null){
                        Toast.makeText(getApplicationContext(), "Wallpaper Changed Successfully.", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(), "Failed, Please try again.", Toast.LENGTH_SHORT).show();
                    }

                }

            });


        }


        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Double_Preview_Activity.this);
            progressDialog.setTitle("Changing Wallpaper...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();


        }
    }



    /**
     * Saves the image at fileURL as "<category_name>.png" under root_dir + path_downloaded,
     * creating the directory if needed. An existing file with that name is kept and not
     * overwritten; a download that fails leaves no file. Copying uses a 1024-byte buffer, and each
     * stream is closed in its own finally block.
     */
    public void downloadFile(String fileURL) {

        InputStream is = null;
        OutputStream os = null;
        URL url = null;
        try {
            // A malformed URL leaves url null.
            url = new URL(fileURL);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            is = url.openStream();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Same folder that SetWallpaper_Task later reads from.
            File dir = new File(root_dir+path_downloaded);
            // mkdirs also creates any missing parent folders under root_dir.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try {
                // mkdir returns false when the folder already exists, so this usually logs "not
                // created". It only prints and does not affect the download.
                if (dir.mkdir()) {
                    System.out.println("Directory created");
                } else {
                    System.out.println("Directory is not created");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            File file = new File(root_dir+path_downloaded+"/"+category_name+".png");
            if (is != null && !file.exists()) {
                try {
                    os = new FileOutputStream(root_dir+path_downloaded+"/"+category_name+".png");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }


                try {
                    byte[] b = new byte[1024];
                    int length;

                    try {
                        // read returns up to 1024 bytes, or -1 at end of stream, and only the
                        // bytes read are written. A 2500-byte image is copied as 1024, 1024 and
                        // 452 bytes.
                        while ((length = is.read(b, 0, 1024)) != -1) {
                            try {
                                os.write(b, 0, length);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Rethrowing hands the write failure to the outer catch, which
                                // deletes the file.
                                throw e;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed read or write leaves no partial file.
                        file.delete();
                    }
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } finally {
            // The input stream is closed even when the copy was skipped because the file already
            // existed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Identical to downloadFile except the target name is "<category_name>_11.png", which
     * SetWallpaper_Task reads as the lock-screen image.
     */
    public void downloadFile_lock(String fileURL) {

        InputStream is = null;
        OutputStream os = null;
        URL url = null;
        try {
            url = new URL(fileURL);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            is = url.openStream();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            File dir = new File(root_dir+path_downloaded);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try {
                if (dir.mkdir()) {
                    System.out.println("Directory created");
                } else {
                    System.out.println("Directory is not created");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            File file = new File(root_dir+path_downloaded+"/"+category_name+"_11.png");
            if (is != null && !file.exists()) {
                try {
                    os = new FileOutputStream(root_dir+path_downloaded+"/"+category_name+"_11.png");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }


                try {
                    byte[] b = new byte[1024];
                    int length;

                    try {
                        while ((length = is.read(b, 0, 1024)) != -1) {
                            try {
                                os.write(b, 0, length);
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed read or write leaves no partial file.
                        file.delete();
                    }
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }





    /**
     * Returns true as soon as any network from getAllNetworkInfo is CONNECTED. It returns false
     * when the service or the array is null, or when none is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if ((info[i].getState() == NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public void onDestroy() {
        // A task that finishes after this no longer finds its dialog showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * Downloads both images like DownloadImageFromInternet but does not apply them. Afterwards it
     * shows an "Ad Loading" spinner, and 1.5 s later it opens Downloaded_Activity and shows
     * interstitial_save if that ad has loaded.
     */
    public class JustDownloadTask extends AsyncTask<String, Void, Bitmap> {

        private JustDownloadTask() {

        }

        public Bitmap doInBackground(String... urls) {

            try {
                // Errors from either download are only printed, and the result is always null, so
                // onPostExecute runs the same way after a failure.
                if (isConnectingToInternet()) {
                    downloadFile(home_screen);
                    downloadFile_lock(lock_screen);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPostExecute(Bitmap result) {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (!isFinishing() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }


                    final ProgressDialog progressBar;
                    // A separate, cancelable dialog, so dismissing the shared progressDialog does
                    // not affect it.
                    progressBar = new ProgressDialog(Double_Preview_Activity.this);
                    progressBar.setCancelable(true);

                    progressBar.setMessage("Ad Loading ...");
                    progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                    if (!isFinishing() && !progressBar.isShowing()) {
                        progressBar.show();
                    }



                    // A Handler made with no arguments uses the current thread's looper, which
                    // here is the main thread, so the delayed block can touch views.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (!isFinishing() && progressBar != null && progressBar.isShowing()) {
                                progressBar.dismiss();
                            }

                            Intent intent = new Intent(Double_Preview_Activity.this,Downloaded_Activity.class);
                            // The new activity starts before the interstitial check, so the ad, if
                            // loaded, is shown over it.
                            startActivity(intent);


                            if (interstitial_save.isLoaded() ) {
                                interstitial_save.show();
                            }

                        }
                    }, 1500);




                }
            });

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Double_Preview_Activity.this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
        }
    }










    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 1234:{
                // An empty grantResults array, as on a cancelled request, is handled like a
                // denial.
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    if (DoubleWallpapersActivity.category_list != null) {
                        home_screen = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getHome_screen();
                        lock_screen = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getLock_screen();
                        category_name = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();
                        new DownloadImageFromInternet().execute();
                    } else {
                        Toast.makeText(Double_Preview_Activity.this, "Failed to set wallpaper.Try again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Double_Preview_Activity.this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 4567:{
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    if (DoubleWallpapersActivity.category_list != null) {
                        home_screen = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getHome_screen();
                        lock_screen = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getLock_screen();
                        category_name = DoubleWallpapersActivity.category_list.get(viewPager.getCurrentItem()).getImage_name();
                        new JustDownloadTask().execute();
                    } else {
                        Toast.makeText(Double_Preview_Activity.this, "Failed to download wallpaper.Try again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Double_Preview_Activity.this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                return;
            }

        }


    }
}
