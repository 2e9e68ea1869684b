/*
 * Tests the paired-wallpaper grid against a local catalogue. writeCatalogue writes a JSON database
 * file plus solid-colour PNGs, and points the database.file system property at it. startGrid then
 * opens DoubleWallpapersActivity for the Pairs category. The tests check the cell count and the
 * native ad slots at positions 1, 6 and 11. They also check how a tapped cell maps to the
 * preview's position extra, and that the ads.fill property set to false removes the ad slots.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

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

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class DoubleWallpapersActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a database file with a dozen Pojo_Model entries under Wallpapers_App/Pairs (image
     * names Pair_01..Pair_12) and its small PNGs (thumb 5x5, home 4x8, lock 6x3) as file: URLs,
     * and names it in database.file.
     */
    static File writeCatalogue(File root) throws IOException {
        // Twelve pairs is enough to reach all three ad slots (1, 6, 11).
        return writeCatalogue(root, 12);
    }

    static File writeCatalogue(File root, int count) throws IOException {
        File images = new File(root, "png");
        images.mkdirs();
        String thumb = png(images, "thumb", 5, 5, Color.GREEN);
        String home = png(images, "home", 4, 8, Color.RED);
        String lock = png(images, "lock", 6, 3, Color.BLUE);
        StringBuilder pairs = new StringBuilder();
        for (int n = 1; n <= count; n++) {
            // Two-digit keys keep text order equal to number order up to 99: n=3 gives key "03"
            // and image name Pair_03.
            String key = String.format("%02d", n);
            // A comma precedes every entry but the first, giving "01":{...},"02":{...}; all
            // entries share the same three image URLs.
            pairs.append(n > 1 ? "," : "").append('"').append(key).append("\":{\"image_name\":\"Pair_").append(key)
                    .append("\",\"thumbnail\":\"").append(thumb).append("\",\"home_screen\":\"").append(home)
                    .append("\",\"lock_screen\":\"").append(lock).append("\"}");
        }
        File database = new File(root, "database.json");
        Files.write(database.toPath(), ("{\"Wallpapers_App\":{\"Pairs\":{" + pairs + "}}}")
                .getBytes(StandardCharsets.UTF_8));
        // Process-wide setting; the @After method clears it so later test classes don't read this
        // file.
        System.setProperty("database.file", database.getPath());
        return images;
    }

    private static String png(File dir, String name, int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        File file = new File(dir, name + ".png");
        ImageIO.write(image, "png", file);
        // A file: URI string, which the app loads like any image URL.
        return file.toURI().toString();
    }

    static DoubleWallpapersActivity startGrid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubleWallpapersActivity.class)
                .putExtra("cat_name", "Pairs");
        DoubleWallpapersActivity grid = Robolectric.buildActivity(DoubleWallpapersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    @Before
    public void resetStatics() throws IOException {
        DoubleWallpapersActivity.check_ad = true;
        // At -1 the first tap opens the preview directly and the second goes through the
        // interstitial, as the grid test shows.
        DoubleWallpapersActivity.ad_counter_new = -1;
        // Cleared so a list left by an earlier test can't satisfy the size check.
        DoubleWallpapersActivity.category_list = null;
        writeCatalogue(folder.getRoot());
    }

    @After
    public void clearProperties() {
        System.clearProperty("database.file");
        System.clearProperty("ads.fill");
    }

    /** Taps the grid's child at position; returns the preview's "position" extra once it opens. */
    private int tap(DoubleWallpapersActivity grid, int position) {
        // Child index equals adapter position here only because every cell of the small grid is
        // laid out at once.
        ViewGroup cell = (ViewGroup) DoubleWallpapersActivity.recyclerView.getChildAt(position);
        cell.findViewById(R.id.frames_imageView).performClick();
        Looping.run(1200);
        Intent preview = shadowOf(grid).getNextStartedActivity();
        assertEquals(Double_Preview_Activity.class.getName(), preview.getComponent().getClassName());
        return preview.getIntExtra("position", -1);
    }

    @Test
    public void gridShowsPairsWithAdSlotsAndTapsOpenThePreview() {
        DoubleWallpapersActivity grid = startGrid();
        Looping.run(1500);
        ViewGroup recycler = DoubleWallpapersActivity.recyclerView;
        assertEquals(12, DoubleWallpapersActivity.category_list.size());
        // Twelve pairs plus three ad cells give 15 children.
        assertEquals(15, recycler.getChildCount());
        for (int position = 0; position < 15; position++) {
            UnifiedNativeAdView ad = recycler.getChildAt(position).findViewById(R.id.ad_view);
            if (position == 1 || position == 6 || position == 11) {
                assertTrue(((TextView) ad.getHeadlineView()).getText().toString().startsWith("Test Ad"));
            } else {
                assertNull(ad);
                ImageView thumb = recycler.getChildAt(position).findViewById(R.id.frames_imageView);
                assertNotNull("thumbnail at " + position, thumb.getDrawable());
            }
        }
        // Two columns: positions 0 and 1 share a row, 2 starts the next.
        assertEquals(recycler.getChildAt(0).getTop(), recycler.getChildAt(1).getTop());
        assertTrue(recycler.getChildAt(1).getLeft() > recycler.getChildAt(0).getLeft());
        assertTrue(recycler.getChildAt(2).getTop() > recycler.getChildAt(0).getTop());

        assertEquals(0, tap(grid, 0));
        // The second tap goes through "Ad Loading ..." and shows the loaded interstitial.
        assertTrue(DoubleWallpapersActivity.interstitial1.isLoaded());
        ((ViewGroup) recycler.getChildAt(2)).findViewById(R.id.frames_imageView).performClick();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ad Loading ...", shadowOf(loading).getMessage().toString());
        // Nothing has started yet: the preview launch waits behind the loading dialog.
        assertNull(shadowOf(grid).getNextStartedActivity());
        // A rebind during the delay must not change the wallpaper that opens.
        DoubleWallpapersActivity.adapter.notifyDataSetChanged();
        // Child 2 has one ad slot (position 1) before it, so the preview opens at pair index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, shadowOf(grid).getNextStartedActivity().getIntExtra("position", -1));
        assertFalse(loading.isShowing());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals(
                "Showing test interstitial " + grid.getString(R.string.admob_fullscreen_main))));
    }

    @Test
    public void adSlotsShiftPositionsPastSixAndElevenOnlyWhenFilled() {
        DoubleWallpapersActivity grid = startGrid();
        // Each filled ad slot before a cell lowers its index by one: cell 7 has slots 1 and 6
        // before it (7-2=5), cell 12 has all three (12-3=9), and cell 14 gives 14-3=11.
        assertEquals(5, tap(grid, 7));
        assertEquals(9, tap(grid, 12));
        assertEquals(11, tap(grid, 14));

        // With no fill the adapter clears check_ad, drops the ad cells and leaves 12 cells that
        // map one to one.
        System.setProperty("ads.fill", "false");
        grid = startGrid();
        assertFalse(DoubleWallpapersActivity.check_ad);
        assertEquals(12, DoubleWallpapersActivity.recyclerView.getChildCount());
        assertEquals(7, tap(grid, 7));
        assertEquals(11, tap(grid, 11));
    }

    @Test
    public void fewerThanElevenPairsShowEveryPairWithoutAdSlots() throws IOException {
        // This overwrites database.file with an eight-pair catalogue before the grid starts.
        writeCatalogue(folder.getRoot(), 8);
        DoubleWallpapersActivity grid = startGrid();
        assertEquals(8, DoubleWallpapersActivity.recyclerView.getChildCount());
        for (int position = 0; position < 8; position++) {
            assertNull(DoubleWallpapersActivity.recyclerView.getChildAt(position).findViewById(R.id.ad_view));
        }
        assertEquals(7, tap(grid, 7));
    }
}
