/*
 * Robolectric tests for FirstActivity's home screen. With ads filling, the native ad and the
 * adaptive banner must land in their containers, and Start must log an analytics event and launch
 * HomeActivity. Back must open an exit dialog: No only dismisses it, while Yes sends a HOME intent
 * and kills the process. A second run sets the ads.fill property to false and expects the screen
 * to stay in its offline state. tearDown clears the property so it does not carry into other tests
 * in the same JVM.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("ads.fill");
    }

    @Test
    public void startLogsEventAndOpensHomeAdsFillAndBackOffersExit() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Looping.run(500) advances the main looper clock in five 100 ms steps, with short real
        // sleeps between them, so background ad loading can post its results before the views are
        // inspected.
        Looping.run(500);
        FrameLayout placeholder = first.findViewById(R.id.fl_adplaceholder);
        // The native ad view is expected as the placeholder's first child. Its headline must read
        // "Test Ad: " followed by the main native unit id, which ties the shown ad to that unit.
        UnifiedNativeAdView nativeAd = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals("Test Ad: " + first.getString(R.string.admob_native_main),
                ((TextView) nativeAd.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, first.offline.getVisibility());
        FrameLayout banner = first.findViewById(R.id.ad_view_container);
        assertSame(first.adaptive_adView, banner.getChildAt(0));
        assertEquals(1, first.adaptive_adView.getChildCount());

        first.start.performClick();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals(
                "Logging event: name=Start_BTN, params={FirstActivity=FirstActivity}")));
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        first.onBackPressed();
        assertSame(first.openDialog, ShadowDialog.getLatestDialog());
        assertTrue(first.openDialog.isShowing());
        assertEquals(View.GONE, first.offline_Ad_dialog.getVisibility());
        // No must only dismiss the dialog. The activity stays alive so the second back press below
        // can reopen it.
        first.noExit.performClick();
        assertFalse(first.openDialog.isShowing());
        assertFalse(first.isFinishing());

        first.onBackPressed();
        first.yesExit.performClick();
        Intent home = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Yes must both start the launcher's HOME intent and kill its own process. ShadowProcess
        // records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(first.isFinishing());
    }

    @Test
    public void noFillKeepsOfflineAfterOneBackupRequest() {
        System.setProperty("ads.fill", "false");
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Ten 100 ms steps give time for every failing request to report back before the failures
        // are counted, including the backup request that starts after a failure.
        Looping.run(1000);
        assertEquals(View.VISIBLE, first.offline.getVisibility());
        assertEquals(0, ((FrameLayout) first.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // The dialog's and the screen's main unit, then the screen's backup unit once.
        assertEquals(3, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.startsWith("Native ad failed to load")).count());
    }
}
