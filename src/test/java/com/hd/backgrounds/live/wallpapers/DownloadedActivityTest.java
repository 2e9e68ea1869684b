/*
 * Tests the Downloads screen. putWallpapers writes 8x8 PNGs into the folder the activity lists.
 * The tests check three things: that listnew is the folder listing reversed, the two-column grid
 * with its native ad cell at index 2 and a banner, and how a tapped cell maps to the preview's
 * position. With ads.fill set to false the ad cell is dropped and cells map one to one.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadedActivityTest {

    /** The folder Downloaded_Activity lists on SDK 29 and later. */
    static File downloadFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves to <external files dir>/Android/data/<package>/Download.
        return new File(context.getExternalFilesDir(null) + "/Android/data/" + context.getPackageName() + "/Download");
    }

    /** Puts small PNG wallpapers into the Download folder, as a finished download leaves them. */
    static void putWallpapers(String... names) throws IOException {
        File folder = downloadFolder();
        folder.mkdirs();
        for (String name : names) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // Each colour's red part comes from the name's length: "a.png" has 5 characters, so
            // red is 100. Names of different lengths get different colours.
            bitmap.eraseColor(Color.rgb(name.length() * 20, 80, 160));
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Before
    public void setUp() {
        // check_download_ad is static and the no-fill test sets it false, so it is reset around
        // every test.
        Downloaded_Activity.check_download_ad = true;
        System.clearProperty("ads.fill");
    }

    @After
    public void tearDown() {
        Downloaded_Activity.check_download_ad = true;
        System.clearProperty("ads.fill");
    }

    private static RecyclerView grid(Downloaded_Activity activity) {
        Looping.run(500);
        return activity.findViewById(R.id.recyclerView);
    }

    private static Intent tap(Downloaded_Activity activity, View cell) {
        cell.findViewById(R.id.frames_imageView).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsFilesReversedInTwoColumnsWithAdAndBannerAndTapOpensPreview() throws IOException {
        putWallpapers("a.png", "b.png", "c.png");
        // The expected order is the folder's listFiles order, reversed.
        List<File> expected = new ArrayList<>(Arrays.asList(downloadFolder().listFiles()));
        Collections.reverse(expected);

        Downloaded_Activity activity = Robolectric.buildActivity(Downloaded_Activity.class).setup().get();
        RecyclerView grid = grid(activity);

        assertEquals(expected, Downloaded_Activity.listnew);
        assertEquals(View.GONE, activity.findViewById(R.id.no_files).getVisibility());
        // Three files plus one ad cell.
        assertEquals(4, grid.getChildCount());
        // Two columns: the second cell sits beside the first, the third starts the next row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());
        ViewGroup banner = activity.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The banner container holds a single AdView, which holds one child.
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());

        Intent preview = tap(activity, grid.getChildAt(1));
        assertEquals(Downloaded_Preview_Activity.class.getName(), preview.getComponent().getClassName());
        // Cell 1 lies before the ad cell, so its position is unchanged; frame_URL carries that
        // file's path.
        assertEquals(1, preview.getIntExtra("position", -1));
        assertEquals(expected.get(1).getPath(), preview.getStringExtra("frame_URL"));
    }

    @Test
    public void emptyFolderShowsNoFiles() {
        Downloaded_Activity activity = Robolectric.buildActivity(Downloaded_Activity.class).setup().get();
        assertEquals(0, grid(activity).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_files).getVisibility());
    }

    @Test
    public void adCellSkipsItsSlotWithFillAndIsDroppedWithoutFill() throws IOException {
        putWallpapers("a.png", "b.png", "c.png");
        Downloaded_Activity filled = Robolectric.buildActivity(Downloaded_Activity.class).setup().get();
        RecyclerView grid = grid(filled);
        UnifiedNativeAdView ad = grid.getChildAt(2).findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(((TextView) ad.getHeadlineView()).getText().length() > 0);
        // Cell 3 follows the ad cell at index 2, so it opens file position 2.
        assertEquals(2, tap(filled, grid.getChildAt(3)).getIntExtra("position", -1));

        System.setProperty("ads.fill", "false");
        Downloaded_Activity unfilled = Robolectric.buildActivity(Downloaded_Activity.class).setup().get();
        grid = grid(unfilled);
        assertEquals(false, Downloaded_Activity.check_download_ad);
        // Without fill only the three file cells remain, and cell 2 opens position 2.
        assertEquals(3, grid.getChildCount());
        assertEquals(2, tap(unfilled, grid.getChildAt(2)).getIntExtra("position", -1));
    }
}
