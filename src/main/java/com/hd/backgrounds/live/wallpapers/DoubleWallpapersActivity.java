/*
 * Shows the wallpapers of one category, read from the Firebase Realtime Database, in a two-column
 * grid, and keeps up to three full-screen ads ready for the grid's adapter. onCreate reads the
 * category from the launching intent, builds the three interstitials as a fallback chain and
 * attaches a database listener. Each time the data arrives, that listener rebuilds the list and
 * installs a fresh adapter. The recycler view, the list, the adapter, the interstitials, the tap
 * counter and the ad flag are static, so the adapter reaches them through the class. callADmobAd
 * therefore depends on onCreate having run.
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
import com.google.firebase.database.snapshot.NamedNode;

import java.util.ArrayList;
import java.util.Iterator;

public class DoubleWallpapersActivity extends Activity {

    public static RecyclerView recyclerView;
    public static DatabaseReference root_db;
    public ProgressBar progress;
    public Pojo_Model frame_URL;
    public ArrayList<Pojo_Model> cat_list;
    public String cat_name;
    /**
     * Assigned the same list object as cat_list on each data change, so both fields then refer to
     * one list.
     */
    public static ArrayList<Pojo_Model> category_list;

    /**
     * Static so the adapter's native-ad failure callback can refresh whichever adapter is
     * currently installed.
     */
    public static Double_Adapter_NativeADS adapter;
    public static InterstitialAd interstitial1;
    public static InterstitialAd ad_request2, ad_request3;
    /**
     * Read modulo 3 by the adapter's tap handler before it is incremented, which sets how often a
     * tap shows an interstitial.
     */
    public static int ad_counter_new = -1;

    /**
     * While true and the list has at least 11 items, the adapter inserts three native-ad slots.
     * The adapter sets it to false when a native ad fails, and onCreate never sets it back to
     * true.
     */
    public static boolean check_ad = true;

    /**
     * Checks the three fields in a fixed order and acts on at most one: the first whose isLoaded()
     * returns true. If none does, nothing happens. onCreate must have run first, or the fields are
     * null.
     */
    public static void callADmobAd() {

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
        // Names the child node under Wallpapers_App whose children are listed below.
        cat_name = getIntent().getStringExtra("cat_name");
        root_db = FirebaseDatabase.getInstance().getReference();

        recyclerView = findViewById(R.id.recyclerView);
        progress = findViewById(R.id.progress);
        cat_list = new ArrayList<>();
        category_list = new ArrayList<>();

        interstitial1 = new InterstitialAd(this);
        interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));

        ad_request2 = new InterstitialAd(this);
        ad_request2.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_mid));

        ad_request3 = new InterstitialAd(this);
        ad_request3.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_low));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest);
        // The listener chain makes the units a fallback: the second unit is requested only after
        // the first fails, and the third only after the second fails.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);

                AdRequest adRequest = new AdRequest.Builder().build();
                ad_request2.loadAd(adRequest);
                ad_request2.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        ad_request3.loadAd(adRequest);
                        ad_request3.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                super.onAdFailedToLoad(error);
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                            }
                        });
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }
                });

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Only the first unit is requested again after it is closed. The fallback units
                // are not reloaded here.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial1.loadAd(adRequest);
            }
        });

        // Only warns the user. The database listener below is attached either way.
        if (!Utils.isConnectingToInternet(this)) {
            Toast.makeText(this, "No Internet connection found.", Toast.LENGTH_SHORT).show();
        }

        // addValueEventListener stays attached, so onDataChange runs for the first read and again
        // after every later change under this category.
        root_db.child("Wallpapers_App").child(cat_name).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared first so that a repeated callback replaces the list instead of appending
                // duplicates.
                cat_list.clear();
                // Walks the snapshot's children in the order the node yields them, one Pojo_Model
                // per child.
                Iterator<NamedNode> iterator = dataSnapshot.node.iterator();
                DataSnapshotChildren childrenIterable = new DataSnapshotChildren(dataSnapshot, iterator);
                DataSnapshotChildrenIterator children = new DataSnapshotChildrenIterator(childrenIterable);
                while (children.hasNext()) {
                    DataSnapshot snapshot = children.next();
                    frame_URL = CustomClassMapper.convertToCustomClass(snapshot.node.getNode().getValue(), Pojo_Model.class);
                    cat_list.add(frame_URL);
                }

                progress.setVisibility(View.GONE);
                category_list = cat_list;
                // A new adapter is built on every data change and stored in the static field that
                // the adapter's ad callbacks use.
                adapter = new Double_Adapter_NativeADS(DoubleWallpapersActivity.this, category_list, cat_name);
                recyclerView.setLayoutManager(new GridLayoutManager(DoubleWallpapersActivity.this, 2, GridLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Hides the spinner so a failed read does not leave it showing over an empty grid.
                progress.setVisibility(View.GONE);
                Toast.makeText(DoubleWallpapersActivity.this, "Failed to load wallpapers.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
