/*
 * Tests the paired preview opened at position 2, after the grid has filled
 * DoubleWallpapersActivity.category_list from the local catalogue. Setting a wallpaper downloads
 * two files into the app's Download folder: Pair_03.png for the home screen and Pair_03_11.png for
 * the lock screen. It then applies each to its own screen. The failure test hides one source image
 * at a time, or leaves an empty lock file, and expects the failure toast with nothing applied. The
 * download test checks the saved files, then the save interstitial and Downloaded_Activity.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Double_Preview_ActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File images;
    private Double_Preview_Activity preview;

    /** The grid fills DoubleWallpapersActivity.category_list from the catalogue; the preview opens at page 2. */
    @Before
    public void openPreview() throws IOException {
        DoubleWallpapersActivity.check_ad = true;
        // Same start as the grid test, so opening the grid here shows no interstitial.
        DoubleWallpapersActivity.ad_counter_new = -1;
        images = DoubleWallpapersActivityTest.writeCatalogue(folder.getRoot());
        DoubleWallpapersActivityTest.startGrid();
        // Position 2 is the third entry, whose image name is Pair_03.
        Intent intent = new Intent().putExtra("position", 2);
        preview = Robolectric.buildActivity(Double_Preview_Activity.class, intent).setup().get();
    }

    @After
    public void clearProperties() {
        System.clearProperty("database.file");
    }

    private File downloaded(String name) {
        // The app nests its Download folder under Android/data/<package> inside its own external
        // files dir, so that path appears twice.
        return new File(preview.getExternalFilesDir(null),
                "Android/data/" + preview.getPackageName() + "/Download/" + name);
    }

    private void setWallpaper() {
        preview.findViewById(R.id.setwall).performClick();
        Looping.run(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.homescreen).performClick();
        // The chooser closes as soon as a screen is picked; the download and apply continue
        // afterwards.
        assertFalse(dialog.isShowing());
        Looping.run(1500);
    }

    @Test
    public void setDownloadsBothImagesAndSetsHomeAndLock() {
        assertEquals(2, preview.viewPager.getCurrentItem());
        // One tab per pair: twelve tabs, indices 0 to 11.
        assertNotNull(preview.indicator.getTabAt(11));
        assertNull(preview.indicator.getTabAt(12));
        Looping.run(1000);
        assertNotNull(((ImageView) preview.viewPager.getChildAt(0).findViewById(R.id.wallpaper)).getDrawable());

        setWallpaper();
        assertTrue(downloaded("Pair_03.png").isFile());
        assertTrue(downloaded("Pair_03_11.png").isFile());
        WallpaperManager manager = WallpaperManager.getInstance(preview);
        Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap lock = shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
        // The home PNG is 4x8 and the lock PNG is 6x3, so these sizes prove each screen got its
        // own image.
        assertEquals(4, home.getWidth());
        assertEquals(8, home.getHeight());
        assertEquals(6, lock.getWidth());
        assertEquals(3, lock.getHeight());
        assertEquals("Wallpaper Changed Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setToastsFailureAndKeepsNoFileWhenAnImageCannotBeHad() throws IOException {
        // As a device's decoder does, decoding gives null for data that is no image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        WallpaperManager manager = WallpaperManager.getInstance(preview);
        File home = new File(images, "home.png");
        File lock = new File(images, "lock.png");
        File away = new File(images, "away.png");
        // With home.png renamed, its file: URL can't be read, so the home download fails.
        assertTrue(home.renameTo(away));
        setWallpaper();
        // A failed home download leaves no partial file behind.
        assertFalse(downloaded("Pair_03.png").exists());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Failed, Please try again.", ShadowToast.getTextOfLatestToast());

        // The first attempt still saved the lock image; deleting it makes the next attempt fetch
        // the lock image again.
        assertTrue(downloaded("Pair_03_11.png").delete());
        assertTrue(away.renameTo(home));
        // Now home.png is back and lock.png is hidden, so only the lock download fails.
        assertTrue(lock.renameTo(away));
        setWallpaper();
        assertFalse(downloaded("Pair_03_11.png").exists());
        assertEquals("Failed, Please try again.", ShadowToast.getTextOfLatestToast());

        // A saved lock image that decodes to nothing is not reported as applied.
        Files.write(downloaded("Pair_03_11.png").toPath(), new byte[0]);
        setWallpaper();
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals("Failed, Please try again.", ShadowToast.getTextOfLatestToast());

        assertTrue(downloaded("Pair_03_11.png").delete());
        // With the empty file gone and lock.png restored, both images download and apply.
        assertTrue(away.renameTo(lock));
        setWallpaper();
        assertEquals(6, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        assertEquals("Wallpaper Changed Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesBothThenOpensDownloadsAndSaveInterstitial() {
        Looping.run(200);
        assertTrue(Double_Preview_Activity.interstitial_save.isLoaded());
        preview.findViewById(R.id.downl).performClick();
        // Waits up to about 100 steps of 100 ms for the download dialog to close.
        for (int step = 0; step < 100 && preview.progressDialog.isShowing(); step++) {
            Looping.run(100);
        }
        assertTrue(downloaded("Pair_03.png").isFile());
        assertTrue(downloaded("Pair_03_11.png").isFile());
        // The next screen waits for the interstitial step, so nothing has started yet.
        assertNull(shadowOf(preview).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(Downloaded_Activity.class.getName(), next.getComponent().getClassName());
        // The interstitial was shown and so used up.
        assertFalse(Double_Preview_Activity.interstitial_save.isLoaded());
    }
}
