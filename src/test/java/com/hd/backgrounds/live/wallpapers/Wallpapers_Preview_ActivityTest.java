/*
 * Robolectric tests of Wallpapers_Preview_Activity on ten real PNG files: setting the home
 * wallpaper, downloading, sharing through a content Uri, unlocking locked pages with a reward,
 * retrying after a failed download, and an image that cannot be decoded. makeCatalogue writes the
 * files and installs them as the static WallpapersActivity.category_list. open reads that list for
 * the frame_URL extra, and clear nulls it afterwards. Since saving and loading run on real
 * threads, each test clicks a control and then polls with waitFor, which moves the looper between
 * checks. saved gives the path where each test expects the saved copy.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Wallpapers_Preview_ActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The grid's list: pages w0..w9, each a small PNG w(4 + page) x 6; pages 2, 3, 7 and 8 start locked. */
    @Before
    public void makeCatalogue() throws Exception {
        ArrayList<Single_Pojo_Model> list = new ArrayList<>();
        for (int page = 0; page < 10; page++) {
            File png = folder.newFile("w" + page + ".png");
            // Widths differ per page (w5 is 4 + 5 = 9 px wide), so the width of an applied
            // wallpaper tells which page it came from.
            ImageIO.write(new BufferedImage(4 + page, 6, BufferedImage.TYPE_INT_RGB), "png", png);
            Single_Pojo_Model model = new Single_Pojo_Model();
            model.setImage_name("w" + page);
            model.setWallpaper(png.toURI().toString());
            list.add(model);
        }
        // The list is static, so it is set before each activity is built; the indicator checks
        // below expect one tab per entry.
        WallpapersActivity.category_list = list;
    }

    @After
    public void clear() {
        WallpapersActivity.category_list = null;
        // Restored to true so a change made during one test does not reach the next.
        AppOpenManager.appopen_AD = true;
    }

    /** Opens the preview as a tap in the Love grid does. */
    private Wallpapers_Preview_Activity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallpapers_Preview_Activity.class);
        // These are the same extras a grid tap sends: the page's wallpaper URI, the category and
        // the page's index in category_list.
        intent.putExtra("frame_URL", WallpapersActivity.category_list.get(position).getWallpaper());
        intent.putExtra("cat_name", "Love");
        intent.putExtra("position", position);
        Wallpapers_Preview_Activity activity = Robolectric.buildActivity(Wallpapers_Preview_Activity.class, intent).setup().get();
        Looping.run(500);
        return activity;
    }

    private static File saved(Wallpapers_Preview_Activity activity, String name) {
        // For w5 this is <external files dir>/Android/data/<package>/Download/w5.png, a folder
        // nested below the external files dir itself.
        return new File(activity.getExternalFilesDir(null), "Android/data/" + activity.getPackageName() + "/Download/" + name + ".png");
    }

    /** Background work runs on real threads: lets the looper move until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 300 steps of 100 ms, which is 30 seconds of looper time, before giving up.
        for (int step = 0; step < 300 && !condition.getAsBoolean(); step++) {
            Looping.run(100);
        }
        // The condition is checked once more so that a timeout fails the test rather than
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** The home / lock screen dialog is showing. */
    private static boolean choiceShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The homescreen view tells the home / lock choice apart from the reward and progress
        // dialogs, which may also be the latest one.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.homescreen) != null;
    }

    @Test
    public void setAsHomeWallpaperFromFreePage() {
        Wallpapers_Preview_Activity activity = open(5);
        // The pager starts at the tapped page and the indicator has tabs 0 to 9 only, one per list
        // entry.
        assertEquals(5, activity.viewPager.getCurrentItem());
        assertNotNull(activity.indicator.getTabAt(9));
        assertNull(activity.indicator.getTabAt(10));
        assertEquals(View.GONE, activity.animation_bg.getVisibility());
        ImageView page = activity.viewPager.findViewById(R.id.wallpaper);
        // The page image loads in the background, so the wallpaper is set only once the image is
        // shown.
        waitFor(() -> page.getDrawable() != null);

        activity.setwall.performClick();
        waitFor(Wallpapers_Preview_ActivityTest::choiceShown);
        // The copy is already saved by the time the choice dialog appears.
        assertTrue(saved(activity, "w5").exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.homescreen).performClick();
        waitFor(() -> "Wallpaper Changed Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // A width of 9 = 4 + 5 proves that page w5 became the home screen wallpaper, while the
        // lock screen one stays unset.
        assertEquals(9, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void downloadSavesFileThenOpensDownloadedActivity() {
        Wallpapers_Preview_Activity activity = open(0);
        activity.downl.performClick();
        // String.valueOf turns a missing title into "null", so the check stays false until the
        // loading dialog appears.
        waitFor(() -> "Ad Loading...".equals(String.valueOf(shadowOf(activity.progressDialog).getTitle())));
        assertTrue(saved(activity, "w0").exists());
        // The file is saved, but Downloaded_Activity is started only after the loading wait.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Looping.run(1500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Downloaded_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareSendsContentUriThatOpensBackToTheFile() throws Exception {
        Wallpapers_Preview_Activity activity = open(1);
        activity.share.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        byte[] image = Files.readAllBytes(new File(folder.getRoot(), "w1.png").toPath());
        // The shared copy must equal the source PNG byte for byte.
        assertArrayEquals(image, Files.readAllBytes(saved(activity, "w1").toPath()));
        // Reading the Uri through the ContentResolver goes through the provider for that authority
        // and must give the same bytes, so the Uri resolves back to the saved copy.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    @Test
    public void lockedPageActionRunsOnlyAfterReward() {
        Wallpapers_Preview_Activity activity = open(2);
        assertEquals(View.VISIBLE, activity.animation_bg.getVisibility());

        activity.setwall.performClick();
        // On a locked page, setwall opens the reward dialog instead of acting.
        assertTrue(activity.dialog_reward.isShowing());
        activity.close_dia.performClick();
        // After the dialog is closed without a reward, one second of looper time gives the failure
        // toast, and no file is saved.
        Looping.run(1000);
        assertEquals("Failed to unlock wallpaper.", ShadowToast.getTextOfLatestToast());
        assertFalse(saved(activity, "w2").exists());

        activity.setwall.performClick();
        // Watching the reward runs the pending setwall action: the file is saved, the choice
        // dialog shows and the overlay goes.
        activity.keep_going.performClick();
        waitFor(Wallpapers_Preview_ActivityTest::choiceShown);
        assertTrue(saved(activity, "w2").exists());
        assertEquals(View.GONE, activity.animation_bg.getVisibility());
        // The test expects the static first_pos to hold 1111 after the first unlock and second_pos
        // to hold 2222 after the second.
        assertEquals(1111, Wallpapers_Preview_Activity.first_pos);

        // The ad loaded after the first unlock runs the action of the second.
        ShadowDialog.getLatestDialog().dismiss();
        activity.viewPager.setCurrentItem(3);
        activity.setwall.performClick();
        assertTrue(activity.dialog_reward.isShowing());
        activity.keep_going.performClick();
        waitFor(Wallpapers_Preview_ActivityTest::choiceShown);
        assertTrue(saved(activity, "w3").exists());
        assertEquals(2222, Wallpapers_Preview_Activity.second_pos);
    }

    @Test
    public void failedDownloadKeepsNoFileSoTheNextTryDownloads() throws Exception {
        // Moving w6 away makes the download of page 6 fail while the page's URI stays in the list.
        File image = new File(folder.getRoot(), "w6.png");
        File away = new File(folder.getRoot(), "away.png");
        assertTrue(image.renameTo(away));
        Wallpapers_Preview_Activity activity = open(6);
        activity.setwall.performClick();
        waitFor(Wallpapers_Preview_ActivityTest::choiceShown);
        // The choice dialog still shows after the failure, but no file is left at the saved path.
        assertFalse(saved(activity, "w6").exists());

        ShadowDialog.getLatestDialog().dismiss();
        // With the image back, the same action must download again and the copy must match the
        // source.
        assertTrue(away.renameTo(image));
        activity.setwall.performClick();
        waitFor(Wallpapers_Preview_ActivityTest::choiceShown);
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved(activity, "w6").toPath()));
    }

    @Test
    public void nonImageFileGivesErrorToast() throws Exception {
        // As a device's decoder does, decoding gives null for data that is no image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Page 4's file now holds text, so decoding it gives null.
        Files.write(new File(folder.getRoot(), "w4.png").toPath(), "not an image".getBytes());
        Wallpapers_Preview_Activity activity = open(4);
        activity.setwall.performClick();
        waitFor(Wallpapers_Preview_ActivityTest::choiceShown);
        ShadowDialog.getLatestDialog().findViewById(R.id.homescreen).performClick();
        // The failure is reported by a toast and the system wallpaper stays unset.
        waitFor(() -> ShadowToast.showedToast("Error in applying Wallpaper.."));
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
