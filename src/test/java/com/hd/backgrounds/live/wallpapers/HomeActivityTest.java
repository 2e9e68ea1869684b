/*
 * Robolectric tests for HomeActivity. Tapping each of three category tiles must open
 * WallpapersActivity with the matching cat_name, log an analytics event and show exactly one
 * interstitial. The download button must open Downloaded_Activity, and back must return to
 * FirstActivity. Other tests cover the interstitial fallback order when ads don't fill, the
 * storage permission request, the notification channel, the topic subscription, and the update
 * check with and without an available update. setUp and tearDown reset process-wide static state
 * and the ads.fill property so each test starts from the same settings.
 */
package com.hd.backgrounds.live.wallpapers;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import c.d.b.b.f.a.e0;

import com.google.android.play.core.appupdate.StoreUpdateManager;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // The update component is cached per process and holds an earlier test's application.
        e0.c_4 = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("ads.fill");
        // Clears the static update flag that anAvailableUpdateStartsTheImmediateFlow turns on, so
        // later tests in the same JVM see no update.
        StoreUpdateManager.setUpdateAvailable(false);
    }

    /**
     * Idling after setup runs work posted during creation. The interstitial load attempts asserted
     * in failingInterstitialsAreTriedMainMidLowAndNoneIsShown must already be in the log when
     * start returns.
     */
    private static HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Returns the rest of each "Ads" message that begins with prefix, in log order. For example,
     * prefix "Showing test interstitial " and message "Showing test interstitial X" give "X". The
     * list is empty when nothing matches.
     */
    private static List<String> adLogs(String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }

    /**
     * Requires an exact message match under the given tag; a message that only starts the same way
     * does not count.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tilesOpenTheirCategoriesWithOneInterstitialEachDownloadsAndBack() {
        HomeActivity home = start();
        ShadowActivity shadow = shadowOf(home);
        String main = home.getString(R.string.admob_fullscreen_main);
        int[] tiles = {R.id.chris, R.id.newyear, R.id.squid_game};
        String[] categories = {"Love", "Money_Heist", "Squid"};
        String[] events = {"Christ", "NewYear", "squid"};
        // The three arrays are parallel: index t pairs a tile id with its expected cat_name extra
        // and analytics event name.
        for (int t = 0; t < tiles.length; t++) {
            home.findViewById(tiles[t]).performClick();
            Intent next = shadow.getNextStartedActivity();
            assertEquals(WallpapersActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(categories[t], next.getStringExtra("cat_name"));
            assertTrue(logged("FirebaseAnalytics",
                    "Logging event: name=" + events[t] + ", params={MainActivity=MainActivity}"));
            // One interstitial per tap: the main one, reloaded after it closes.
            assertEquals(t + 1, adLogs("Showing test interstitial ").size());
            assertEquals(main, adLogs("Showing test interstitial ").get(t));
            // Idling here runs the reload posted after the interstitial closes. The next pass's
            // check, that the t-th shown unit is again the main one, depends on that reload having
            // finished.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The download button's animation must already be running once setup is done.
        assertTrue(home.download_new.getAnimation().hasStarted());
        home.download_new.performClick();
        assertEquals(Downloaded_Activity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        home.onBackPressed();
        assertEquals(FirstActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failingInterstitialsAreTriedMainMidLowAndNoneIsShown() {
        System.setProperty("ads.fill", "false");
        HomeActivity home = start();
        List<String> tried = new ArrayList<>();
        tried.add(home.getString(R.string.admob_fullscreen_main));
        tried.add(home.getString(R.string.admob_fullscreen_main_mid));
        tried.add(home.getString(R.string.admob_fullscreen_main_low));
        // List equality fixes both the order of the three units and their number, so any extra or
        // repeated attempt fails the test.
        assertEquals(tried, adLogs("Interstitial failed to load: "));

        home.findViewById(R.id.chris).performClick();
        // The tap must still navigate even though no interstitial can be shown.
        assertNotNull(shadowOf(home).getNextStartedActivity());
        assertTrue(adLogs("Showing test interstitial ").isEmpty());
    }

    @Test
    public void onCreateAsksStorageMakesChannelSubscribesTopicAndChecksForUpdate() {
        HomeActivity home = start();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The storage permission request and the update flow in
        // anAvailableUpdateStartsTheImmediateFlow both use request code 123.
        assertEquals(123, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        NotificationChannel channel = home.getSystemService(NotificationManager.class)
                .getNotificationChannel(home.getString(R.string.default_notification_channel_id));
        assertEquals(home.getString(R.string.default_notification_channel_name), channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());

        assertTrue(FirebaseMessaging.getSubscribedTopics().contains("HD_Wallpapers"));

        // Without an update, the check logs this message under the Constraints tag and starts no
        // intent-sender request.
        assertTrue(logged("Constraints", "checkForAppUpdateAvailability: something else"));
        assertNull(shadowOf(home).getLastIntentSenderRequest());
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlow() {
        StoreUpdateManager.setUpdateAvailable(true);
        HomeActivity home = start();
        // The immediate flow goes through an intent-sender request, which the shadow records. Its
        // code must match the one the update manager received.
        assertEquals(123, shadowOf(home).getLastIntentSenderRequest().requestCode);
        assertEquals(123, StoreUpdateManager.getLastRequestCode());
    }
}
