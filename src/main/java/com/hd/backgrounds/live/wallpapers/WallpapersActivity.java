/*
 * Shows the wallpapers of one category, read from the Realtime Database node
 * Wallpapers_App/<cat_name>, in a two-column grid. Each data callback converts every child into a
 * Single_Pojo_Model, fills cat_list, hides the spinner and builds a new adapter over that list.
 * Three interstitials are created in onCreate and form a fallback chain: a failed load on one
 * starts the next. callADmobAd shows the first of them that is loaded. That method needs onCreate
 * to have run, because it reads all three static ads.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DataSnapshotChildren;
import com.google.firebase.database.DataSnapshotChildrenIterator;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.ArrayList;

/**
 * Shows one category's wallpapers (HomeActivity's tiles pass cat_name), with locks and rewarded
 * unlocks handled by Cat_Adapter_NativeADS. The adapter and the preview screen read the static
 * members.
 */
public class WallpapersActivity extends Activity {

    public static RecyclerView recyclerView;
    public static DatabaseReference root_db;
    public ProgressBar progress;
    /**
     * Scratch slot for the entry being converted; after a load it holds only the last child of the
     * category.
     */
    public Single_Pojo_Model frame_URL;
    /**
     * Refilled from scratch on each data callback, then shared as category_list.
     */
    public ArrayList<Single_Pojo_Model> cat_list;
    public String cat_name;
    public static ArrayList<Single_Pojo_Model> category_list;

    public static Cat_Adapter_NativeADS adapter;
    public static InterstitialAd interstitial1;
    public static InterstitialAd ad_request2, ad_request3;
    /**
     * Read before it is incremented, so taps 1, 4, 7 and so on take the ad path.
     */
    public static int ad_counter_new = 0;

    /**
     * The adapter clears this when its native ad fails to load; the grid then has no ad row.
     */
    public static boolean check_ad = true;

    /**
     * Shows the first loaded interstitial of the chain, if any.
     */
    public static void callADmobAd() {

        // Checked in chain order. The second and third ads are only requested after the one before
        // failed, so usually at most one is loaded; with none loaded nothing is shown.
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        } else if (ad_request2.isLoaded()) {
            ad_request2.show();
        } else if (ad_request3.isLoaded()) {
            ad_request3.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_wallpapers);
        cat_name = getIntent().getStringExtra("cat_name");
        root_db = FirebaseDatabase.getInstance().getReference();

        recyclerView = findViewById(R.id.recyclerView);
        progress = findViewById(R.id.progress);
        cat_list = new ArrayList<>();
        category_list = new ArrayList<>();

        // Each tier gets its own ad unit id from a string resource.
        interstitial1 = new InterstitialAd(this);
        interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));

        ad_request2 = new InterstitialAd(this);
        ad_request2.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_mid));

        ad_request3 = new InterstitialAd(this);
        ad_request3.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_low));

        interstitial1.loadAd(new AdRequest.Builder().build());
        // A failure on interstitial1 loads ad_request2, and a failure there loads ad_request3.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                // A new listener is set on ad_request2 each time interstitial1 fails, replacing
                // the previous one.
                ad_request2.loadAd(new AdRequest.Builder().build());
                ad_request2.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        ad_request3.loadAd(new AdRequest.Builder().build());
                    }
                });
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Only interstitial1 is reloaded after it closes, so the next ad-path tap can find
                // it ready; ad_request2 and ad_request3 are not reloaded here.
                interstitial1.loadAd(new AdRequest.Builder().build());
            }
        });

        // Only a warning: the database listener is still registered below, and the spinner stays
        // until data or a cancel arrives.
        if (!Utils.isConnectingToInternet(this)) {
            Toast.makeText(this, "No Internet connection found.", Toast.LENGTH_SHORT).show();
        }

        // addValueEventListener delivers the current data once and again on every change under the
        // node, so the list and adapter are rebuilt on each update.
        root_db.child("Wallpapers_App").child(cat_name).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Without the clear, a repeat callback would append a second copy of every entry.
                cat_list.clear();
                // Walks the direct children of the category node in the node's own order; each
                // child is one wallpaper entry.
                DataSnapshotChildrenIterator children = new DataSnapshotChildrenIterator(new DataSnapshotChildren(dataSnapshot, dataSnapshot.node.iterator()));
                while (children.hasNext()) {
                    DataSnapshot snapshot = children.next();
                    // The database's class mapper turns the child's raw value into the model's
                    // fields.
                    frame_URL = CustomClassMapper.convertToCustomClass(snapshot.node.getNode().getValue(), Single_Pojo_Model.class);
                    cat_list.add(frame_URL);
                }

                progress.setVisibility(View.GONE);
                // The adapter indexes the same list object that the preview screen reads.
                category_list = cat_list;
                adapter = new Cat_Adapter_NativeADS(WallpapersActivity.this, category_list, cat_name, WallpapersActivity.this);
                // Two columns, vertical scrolling; the layout manager is replaced along with the
                // adapter on each update.
                recyclerView.setLayoutManager(new GridLayoutManager(WallpapersActivity.this, 2, GridLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a cancelled read the grid keeps no adapter, so it stays empty and only the
                // toast tells the user.
                progress.setVisibility(View.GONE);
                Toast.makeText(WallpapersActivity.this, "Failed to load wallpapers.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
