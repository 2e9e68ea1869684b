/*
 * Tests the app-open ad under Robolectric. Launching Splash and idling the main looper lets the
 * manager load its first ad. Stopping and restarting that activity stands in for the app going to
 * the background and returning. A log line on the "Ads" tag counts as a showing. The static flags
 * are reset before and after each test, since they outlive a single test.
 */
package com.hd.backgrounds.live.wallpapers;

import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app-open ad, driven by the process coming to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private AppOpenManager manager;
    private ActivityController<Splash> splash;

    @Before
    public void startApp() {
        // Statics keep their values between tests in one process, so each test starts from a known
        // state.
        AppOpenManager.appopen_AD = true;
        AppOpenManager.isShowingAd = false;
        // The defaults' Wall_AppOpenAD is "true": this test's SampleApplication created the manager.
        manager = SampleApplication.appOpenManager;
        assertNotNull(manager);
        splash = Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetStatics() {
        AppOpenManager.appopen_AD = true;
        AppOpenManager.isShowingAd = false;
    }

    /** Every activity stops (the app goes to the background), then one starts again. */
    private void foreground() {
        splash.pause().stop();
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shown() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            // Only lines that name this test's splash instance are counted, so lines logged for
            // other activity instances don't change the count.
            if (item.msg.startsWith("Showing test app-open ad") && item.msg.endsWith(" on " + splash.get())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void firstStartLoadsThenForegroundingShowsAndLoadsAnother() {
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertEquals(0, shown());

        foreground();
        assertEquals(1, shown());
        // Dismissed: a new ad was loaded in its place.
        assertTrue(manager.isAdAvailable());
        assertNotSame(first, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void adOlderThanFourHoursIsReplacedNotShown() {
        AppOpenAd first = manager.appOpenAd;
        // Moving loadTime back exactly four hours makes the cached ad count as stale. Returning to
        // the foreground then shows nothing and loads a fresh ad instead.
        manager.loadTime -= 4 * 60 * 60 * 1000L;

        foreground();
        assertEquals(0, shown());
        assertNotSame(first, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void appOpenFlagFalseSkipsExactlyOneShowing() {
        AppOpenAd first = manager.appOpenAd;
        // As RateActivity and the previews do before opening an outside page.
        AppOpenManager.appopen_AD = false;

        foreground();
        assertEquals(0, shown());
        // The flag is back to true after one skipped showing, and the cached ad was kept, so the
        // next return to the foreground shows it.
        assertTrue(AppOpenManager.appopen_AD);
        assertSame(first, manager.appOpenAd);

        foreground();
        assertEquals(1, shown());
    }
}
