/*
 * Drives StartActivity through the ads entry point's static failLoads switch: a test that sets it
 * makes every ad load answer with a failure, and tearDown clears it so the next test loads
 * normally. Each test builds the activity, lets the posted load answer run, then clicks and checks
 * which screen was started.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The height button, and the weight-loss button with and without an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void tearDown() {
        p2.s2_2.failLoads = false;
    }

    private static StartActivity startLoaded() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Ad loads answer through a posted message. Idling runs it, so interstitialAd is filled,
        // or left null when failLoads is set, before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    private static void assertStarted(StartActivity start, Class<?> screen) {
        // Pops the oldest unread started intent, so each call sees only starts not yet checked,
        // and gives null when there are none.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void heightButtonOpensAgeScreen() {
        StartActivity start = startLoaded();
        start.findViewById(R.id.incressheight).performClick();
        assertStarted(start, Two_Age_Activity.class);
    }

    @Test
    public void weightLossShowsInterstitialWhoseDismissalOpensListAndLoadsNext() {
        StartActivity start = startLoaded();
        t2.a_2 shown = start.interstitialAd;
        assertNotNull(shown);
        assertSame(start, ((StartAdContentCallback) shown.callback).startHolder.host);
        start.weightLossButton.performClick();
        // Showing only posts the shown and dismissed reports, so nothing starts until the looper
        // runs them. Dismissal then opens the list, and the next interstitial load is posted and
        // answered in the same idle, giving a different ad.
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertStarted(start, Weight_Loss_Activity.class);
        assertNotNull(start.interstitialAd);
        assertNotSame(shown, start.interstitialAd);
    }

    @Test
    public void weightLossWithoutInterstitialOpensListDirectly() {
        // Set before building, so the load made during setup already fails.
        p2.s2_2.failLoads = true;
        StartActivity start = startLoaded();
        assertNull(start.interstitialAd);
        start.weightLossButton.performClick();
        assertStarted(start, Weight_Loss_Activity.class);
    }

    @Test
    public void showFailureDropsAdAndOpensList() {
        StartActivity start = startLoaded();
        // Reports a show failure with code 0 straight to the callback. The ad is dropped and the
        // list opens at once, and the later click, with no ad left, opens it directly.
        start.interstitialAd.callback.l(new i2.b_2(0, "Failed to show.", "ads"));
        assertNull(start.interstitialAd);
        assertStarted(start, Weight_Loss_Activity.class);
        start.weightLossButton.performClick();
        assertStarted(start, Weight_Loss_Activity.class);
    }
}
