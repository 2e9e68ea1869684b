/*
 * Tests the single-file preview, opened the way a user opens it: from the Downloads grid by
 * tapping the second file. It checks the pager's page count and start page, then sets the file as
 * home and then lock wallpaper. It also checks that sharing sends a content URI from the app's
 * provider with the file's exact bytes. Finally, pressing back opens RateActivity when the stored
 * "posi" value is 4 and nothing when it is 5.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Downloaded_Preview_ActivityTest {

    @Before
    public void setUp() {
        Downloaded_Activity.check_download_ad = true;
        AppOpenManager.appopen_AD = true;
    }

    @After
    public void tearDown() {
        Downloaded_Activity.check_download_ad = true;
        AppOpenManager.appopen_AD = true;
    }

    /** Opens the preview as the user does: the Downloads grid, then a tap on its second file. */
    private static Downloaded_Preview_Activity openSecondFile() throws Exception {
        // Names of three different lengths give three colours, so one pixel tells which file was
        // applied.
        DownloadedActivityTest.putWallpapers("a.png", "bb.png", "ccc.png");
        Downloaded_Activity downloads = Robolectric.buildActivity(Downloaded_Activity.class).setup().get();
        Looping.run(500);
        ((ViewGroup) downloads.findViewById(R.id.recyclerView)).getChildAt(1)
                .findViewById(R.id.frames_imageView).performClick();
        Intent open = shadowOf(downloads).getNextStartedActivity();
        // Starts the preview with the exact intent the grid's tap produced.
        return Robolectric.buildActivity(Downloaded_Preview_Activity.class, open).setup().get();
    }

    private static void setWallpaper(Downloaded_Preview_Activity preview, int button) {
        preview.findViewById(R.id.setwall).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // Waits for the background apply, then expects the success toast on every call.
        Looping.run(3000);
        assertEquals("Wallpaper Changed Successfully.", ShadowToast.getTextOfLatestToast());
    }

    private static void assertSameImage(Bitmap expected, Bitmap actual) {
        assertEquals(expected.getWidth(), actual.getWidth());
        // Each test image is one solid colour, so its width and one pixel identify it.
        assertEquals(expected.getPixel(0, 0), actual.getPixel(0, 0));
    }

    @Test
    public void pagesSetsHomeAndLockSharesAndBackOpensRate() throws Exception {
        Downloaded_Preview_Activity preview = openSecondFile();
        ViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        Looping.run(3000);
        // Only the current page is a child of the pager here, so child 0 is the page for item 1.
        assertEquals(1, pager.getChildCount());
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.progress).getVisibility());
        Bitmap shown = BitmapFactory.decodeFile(Downloaded_Activity.listnew.get(1).getPath());

        WallpaperManager wallpapers = WallpaperManager.getInstance(preview);
        setWallpaper(preview, R.id.homescreen);
        assertSameImage(shown, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Choosing the home screen leaves the lock wallpaper unset.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        setWallpaper(preview, R.id.lockscreen);
        assertSameImage(shown, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        preview.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The share URI uses the authority <package>.provider.
        assertEquals(preview.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = preview.getContentResolver().openInputStream(uri)) {
            byte[] expected = java.nio.file.Files.readAllBytes(Downloaded_Activity.listnew.get(1).toPath());
            assertTrue(Arrays.equals(expected, in.readAllBytes()));
        }

        PreferenceManager.getDefaultSharedPreferences(preview).edit().putInt("posi", 4).commit();
        preview.onBackPressed();
        assertEquals(RateActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        // Opening again rewrites the same three files and builds a fresh preview for the "posi"
        // value 5.
        Downloaded_Preview_Activity later = openSecondFile();
        PreferenceManager.getDefaultSharedPreferences(later).edit().putInt("posi", 5).commit();
        later.onBackPressed();
        assertNull(shadowOf(later).getNextStartedActivity());
    }
}
