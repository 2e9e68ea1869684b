/*
 * Robolectric tests for RateActivity. Each open increments the "posi" counter in the default
 * shared preferences, back is ignored, and the close button finishes the activity. Five stars must
 * open the app's store page, set "posi" to 50, clear AppOpenManager.appopen_AD and finish. Three
 * stars thank the user with a toast and finish without starting anything, while zero stars ask for
 * a rating and keep the screen open. setUp and tearDown set the static appopen_AD back to true,
 * because the five-star path clears it for the whole JVM.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    @Before
    public void setUp() {
        AppOpenManager.appopen_AD = true;
    }

    @After
    public void tearDown() {
        AppOpenManager.appopen_AD = true;
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static RateActivity open() {
        return Robolectric.buildActivity(RateActivity.class).setup().get();
    }

    /**
     * Each call builds a fresh activity. The rating is set before the click because the rate
     * button reads the bar's current value.
     */
    private static RateActivity rate(float stars) {
        RateActivity rate = open();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(stars);
        rate.findViewById(R.id.rate_button).performClick();
        return rate;
    }

    @Test
    public void countsOpensIgnoresBackAndClosesOnCloseButton() {
        open();
        RateActivity rate = open();
        // Two opens give 2, so the counter builds on the stored value rather than restarting with
        // each launch.
        assertEquals(2, preferences().getInt("posi", 0));

        rate.onBackPressed();
        assertFalse(rate.isFinishing());

        rate.findViewById(R.id.close_rate).performClick();
        assertTrue(rate.isFinishing());
    }

    @Test
    public void fiveStarsOpenStoreSomeStarsThankAndCloseNoStarsAskAndStay() {
        RateActivity five = rate(5);
        Intent store = shadowOf(five).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + five.getPackageName()), store.getData());
        // After the five-star path the counter reads 50, not the open count of 1.
        assertEquals(50, preferences().getInt("posi", 0));
        assertFalse(AppOpenManager.appopen_AD);
        assertTrue(five.isFinishing());

        RateActivity three = rate(3);
        assertEquals(three.getString(R.string.toast_rate_selected), ShadowToast.getTextOfLatestToast());
        assertTrue(three.isFinishing());
        assertNull(shadowOf(three).getNextStartedActivity());

        RateActivity none = rate(0);
        assertEquals(none.getString(R.string.toast_rate_select_rate), ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());
    }
}
