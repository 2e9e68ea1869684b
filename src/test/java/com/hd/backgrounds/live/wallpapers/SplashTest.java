/*
 * Robolectric tests for the Splash screen. On first run the Lets Go, terms and privacy controls
 * are visible. Lets Go stores isfirst=false, hides the controls, shows the progress bar, and at
 * 4.5 s shows the application interstitial; FirstActivity starts only after that ad closes. On a
 * relaunch where ads don't fill, the controls stay hidden and FirstActivity opens directly at the
 * same delay. The terms and privacy links open a titled WebView dialog when a network is connected
 * and show a toast otherwise.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void tearDown() {
        System.clearProperty("ads.fill");
    }

    @Test
    public void firstRunLetsGoShowsApplicationInterstitialWhoseCloseOpensFirstActivity() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.getApplication() instanceof SampleApplication);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.letsgo).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.terms_and_conditions).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.privacy).getVisibility());

        splash.findViewById(R.id.letsgo).performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("isfirst", true));
        assertEquals(View.GONE, splash.findViewById(R.id.letsgo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.terms_and_conditions).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.privacy).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar_cyclic).getVisibility());
        // The application interstitial is already loaded by the time Lets Go is clicked, so the
        // later show does not wait for a load.
        assertTrue(splash.admobApp.isAdLoaded());

        // At 4.5 s the loaded application interstitial is shown; FirstActivity opens only when it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar_cyclic).getVisibility());
        // Once shown, the ad no longer counts as loaded.
        assertFalse(splash.admobApp.isAdLoaded());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals(
                "Showing test interstitial " + splash.getString(R.string.admob_fullscreen_splash_application))));
        // Showing the ad alone must not start FirstActivity. The idle below closes the ad, and
        // exactly one start must follow; the final null rules out a second start.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void relaunchHidesControlsAndWithoutFillOpensFirstActivityDirectly() {
        System.setProperty("ads.fill", "false");
        // commit writes synchronously, so the flag is in place before Splash reads it during
        // creation.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isfirst", false).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.letsgo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.terms_and_conditions).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.privacy).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar_cyclic).getVisibility());

        // Looping.run sleeps in real time between clock steps, which lets the failing load report
        // back. 4400 ms is still before the 4.5 s mark, and 200 more passes it.
        Looping.run(4400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Looping.run(200);
        assertFalse(splash.admobApp.isAdLoaded());
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // With no "Showing" entry at all, the ad was never shown; FirstActivity opened without it.
        assertFalse(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("Showing")));
    }

    @Test
    public void termsAndPrivacyOnlineShowThePageInADialog() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Each row holds the clicked view id, the expected dialog title and the URL the WebView
        // must load.
        Object[][] pages = {
                {R.id.terms_and_conditions, "Terms and Conditions", "http://cdn.example/moreapps/terms-and-conditions.html"},
                {R.id.privacy, "Privacy Policy", "http://cdn.example/moreapps/privacy-policy.html"}};
        for (Object[] page : pages) {
            splash.findViewById((Integer) page[0]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog content is expected to be one panel whose first child is the title
            // TextView and whose second child is the WebView.
            ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
            ViewGroup panel = (ViewGroup) root.getChildAt(0);
            assertEquals(page[1], ((TextView) panel.getChildAt(0)).getText().toString());
            assertEquals(page[2], shadowOf((WebView) panel.getChildAt(1)).getLastLoadedUrl());
            // The close control is the dialog's positive button.
            TextView close = dialog.findViewById(android.R.id.button1);
            assertEquals("Close", close.getText().toString());
            close.performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void termsAndPrivacyOfflineToastPleaseConnect() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) splash.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marking every reported network as disconnected makes the activity's connectivity check
        // find no connection.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        for (int id : new int[] {R.id.terms_and_conditions, R.id.privacy}) {
            // Resetting before each click ensures the toast checked is the one from this click,
            // not the previous one.
            ShadowToast.reset();
            splash.findViewById(id).performClick();
            assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        }
        // Neither click may open a dialog while offline.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
