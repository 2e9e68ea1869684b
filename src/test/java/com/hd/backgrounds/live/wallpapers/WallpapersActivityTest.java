/*
 * Robolectric tests that open WallpapersActivity on a generated catalogue and check its grid: the
 * ad row, which tiles carry a lock overlay, reward unlocking, the layout when no ad fills, and the
 * ad shown before a preview. setUp resets the activity's static check_ad and ad_counter_new,
 * empties the default preferences and writes a JSON catalogue of three categories into a temporary
 * folder. open builds the activity for one cat_name and idles the main looper before the grid is
 * read. overlay then finds a tile's lock view by grid child index, and that index counts the ad
 * row when one is shown.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import c.d.b.b.f.a.ej;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpapersActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Both fields are static, so without this reset a value left by an earlier test would
        // change whether the grid gets an ad row and whether a tap first loads an ad.
        WallpapersActivity.check_ad = true;
        WallpapersActivity.ad_counter_new = 0;
        // commit writes synchronously, so no unlock saved under a key such as Love_isfirst is
        // present when the activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        JSONObject categories = new JSONObject();
        for (String category : new String[]{"Love", "Money_Heist", "Squid"}) {
            JSONObject wallpapers = new JSONObject();
            // Squid gets 2 wallpapers and the other two categories get 12 each, so a small
            // category can be checked next to full ones.
            for (int i = 0; i < (category.equals("Squid") ? 2 : 12); i++) {
                // For Love and i = 4 this gives the key "04", the name Love_04 and a wallpaper URI
                // ending in Love_04.png, which the preview assertions match by suffix; the PNG
                // files themselves are never written.
                String name = String.format("%s_%02d", category, i);
                wallpapers.put(String.format("%02d", i), new JSONObject()
                        .put("image_name", name)
                        .put("thumbnail", new File(folder.getRoot(), name + "_thumb.png").toURI().toString())
                        .put("wallpaper", new File(folder.getRoot(), name + ".png").toURI().toString()));
            }
            categories.put(category, wallpapers);
        }
        File database = folder.newFile("database.json");
        // The resulting shape is {"Wallpapers_App": {"Love": {"00": {...}, ..., "11": {...}},
        // "Money_Heist": {...}, "Squid": {"00": {...}, "01": {...}}}}.
        Files.write(database.toPath(), new JSONObject().put("Wallpapers_App", categories).toString()
                .getBytes(StandardCharsets.UTF_8));
        // The path is published as a system property, and tearDown clears it together with
        // ads.fill so neither carries into the next test.
        System.setProperty("database.file", database.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("database.file");
        System.clearProperty("ads.fill");
    }

    /**
     * setup runs create, start and resume, and idle then runs what was posted to the main looper,
     * so the grid is laid out before it is returned.
     */
    private static ViewGroup open(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpapersActivity.class)
                .putExtra("cat_name", category);
        WallpapersActivity activity = Robolectric.buildActivity(WallpapersActivity.class, intent).setup().get();
        idle();
        return activity.findViewById(R.id.recyclerView);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * child is a grid child index, not a wallpaper index.
     */
    private static View overlay(ViewGroup grid, int child) {
        return grid.getChildAt(child).findViewById(R.id.animation_bg);
    }

    @Test
    public void loveTileShowsGridAndFreeTapOpensPreview() {
        // The intent started by the chris view is reused below, so the path from home tile to grid
        // is covered.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.chris).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpapersActivity.class.getName(), started.getComponent().getClassName());

        WallpapersActivity activity = Robolectric.buildActivity(WallpapersActivity.class, started).setup().get();
        idle();
        ViewGroup grid = activity.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, activity.progress.getVisibility());
        // There are 13 children: twelve Love wallpapers plus the ad row at child 1.
        assertEquals(13, grid.getChildCount());
        assertNotNull(grid.getChildAt(1).findViewById(R.id.ad_view));
        assertEquals(View.GONE, overlay(grid, 2).getVisibility());
        assertEquals(View.VISIBLE, overlay(grid, 3).getVisibility());

        // With the counter at 1 the tap opens the preview at once; at 0 it first shows the
        // ad-loading dialog, as the last test checks.
        WallpapersActivity.ad_counter_new = 1;
        // Child 5 comes after the ad row, so it is wallpaper 4, which gives position 4 and
        // Love_04.png.
        grid.getChildAt(5).findViewById(R.id.frames_imageView).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wallpapers_Preview_Activity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Love", preview.getStringExtra("cat_name"));
        assertEquals(4, preview.getIntExtra("position", -1));
        assertTrue(preview.getStringExtra("frame_URL").endsWith("Love_04.png"));
    }

    @Test
    public void rewardUnlocksTappedWallpaperOnlyInItsCategory() {
        ViewGroup grid = open("Love");
        // Row 1 is the ad, so rows 3, 4, 8, 9 are the locked wallpapers 2, 3, 7, 8.
        overlay(grid, 3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Failed to unlock wallpaper.", ShadowToast.getTextOfLatestToast());

        overlay(grid, 3).performClick();
        // The adapter's rewarded ad is taken before the reward is watched, so it can be compared
        // with the one held afterwards.
        ej shown = (ej) WallpapersActivity.adapter.rewardedInterstitialAd;
        dialog.findViewById(R.id.keep_going).performClick();
        idle();
        // The ad loaded after the dismissal replaces the shown one and keeps its callback.
        ej next = (ej) WallpapersActivity.adapter.rewardedInterstitialAd;
        assertNotSame(shown, next);
        assertNotNull(next.c_4.c);
        // Only the tapped wallpaper loses its overlay; the other three locked ones keep theirs.
        assertEquals(View.GONE, overlay(grid, 3).getVisibility());
        assertEquals(View.VISIBLE, overlay(grid, 4).getVisibility());
        assertEquals(View.VISIBLE, overlay(grid, 8).getVisibility());
        assertEquals(View.VISIBLE, overlay(grid, 9).getVisibility());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(grid.getContext());
        // The default 2 stands for a missing key, so this shows that 1111 was actually stored
        // under Love_isfirst.
        assertEquals(1111, preferences.getInt("Love_isfirst", 2));

        // A fresh Money_Heist grid still shows its child 3 locked, so the unlock is kept per
        // category.
        assertEquals(View.VISIBLE, overlay(open("Money_Heist"), 3).getVisibility());
    }

    @Test
    public void categoryOfTwoShowsBothWallpapersWithoutAdRow() {
        ViewGroup grid = open("Squid");
        // With only two children there is no ad row, so child 1 is wallpaper 1 and its tap
        // previews Squid_01.png.
        assertEquals(2, grid.getChildCount());
        assertNull(grid.getChildAt(1).findViewById(R.id.ad_view));
        WallpapersActivity.ad_counter_new = 1;
        grid.getChildAt(1).findViewById(R.id.frames_imageView).performClick();
        Intent preview = shadowOf((WallpapersActivity) grid.getContext()).getNextStartedActivity();
        assertTrue(preview.getStringExtra("frame_URL").endsWith("Squid_01.png"));
    }

    @Test
    public void noFillDropsAdRowAndMapsPositionsStraight() {
        System.setProperty("ads.fill", "false");
        ViewGroup grid = open("Love");
        assertFalse(WallpapersActivity.check_ad);
        assertEquals(12, grid.getChildCount());
        assertNull(grid.getChildAt(1).findViewById(R.id.ad_view));
        // Without the ad row, children map straight to wallpapers: child 2 is the locked wallpaper
        // 2 and child 4 is the free wallpaper 4.
        assertEquals(View.VISIBLE, overlay(grid, 2).getVisibility());
        assertEquals(View.GONE, overlay(grid, 4).getVisibility());

        // A tap on a locked tile when no ad was filled is answered with a toast.
        overlay(grid, 2).performClick();
        assertEquals("No Ads are available. Please try again.", ShadowToast.getTextOfLatestToast());

        WallpapersActivity.ad_counter_new = 1;
        grid.getChildAt(5).findViewById(R.id.frames_imageView).performClick();
        Intent preview = shadowOf((WallpapersActivity) grid.getContext()).getNextStartedActivity();
        assertEquals(5, preview.getIntExtra("position", -1));
        assertTrue(preview.getStringExtra("frame_URL").endsWith("Love_05.png"));
    }

    @Test
    public void counterTapShowsAdLoadingThenPreviewAndInterstitial() {
        // ad_counter_new is still 0 from setUp, so this tap takes the ad path.
        ViewGroup grid = open("Love");
        WallpapersActivity activity = (WallpapersActivity) grid.getContext();
        grid.getChildAt(0).findViewById(R.id.frames_imageView).performClick();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Ad Loading ...", shadowOf(loading).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // This advances one second of looper time; by then the dialog must be closed, the preview
        // for position 0 started and the counter set to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(loading.isShowing());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, preview.getIntExtra("position", -1));
        assertEquals(1, WallpapersActivity.ad_counter_new);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.startsWith("Showing test interstitial")));
    }
}
