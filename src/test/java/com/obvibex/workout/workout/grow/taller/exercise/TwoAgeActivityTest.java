/*
 * Checks Two_Age_Activity's navigation and its native-ad area. The ads entry point's failLoads
 * switch chooses between a placeholder rz ad and a "No fill." error. Loads answer through posted
 * messages, so after a refresh click the button stays disabled until idle() runs them. tearDown
 * clears the static switch after each test.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import common.VideoStatusCallbacks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The age buttons and the native ad with its refresh button and video status. */
@RunWith(RobolectricTestRunner.class)
public class TwoAgeActivityTest {

    @After
    public void tearDown() {
        p2.s2_2.failLoads = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothAgeButtonsOpenHeightList() {
        Two_Age_Activity age = Robolectric.buildActivity(Two_Age_Activity.class).setup().get();
        // getNextStartedActivity pops the intent, so each pass checks only the start from its own
        // click.
        for (int id : new int[] {R.id.before_18age, R.id.after_18age}) {
            age.findViewById(id).performClick();
            Intent intent = shadowOf(age).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void loadedAdIsShownAndRefreshReplacesIt() {
        Two_Age_Activity age = Robolectric.buildActivity(Two_Age_Activity.class).setup().get();
        assertTrue(age.refreshButton.isEnabled());
        assertEquals(View.VISIBLE, age.adPlaceholderScroll.getVisibility());
        FrameLayout frame = age.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, frame.getChildCount());
        NativeAdView adView = (NativeAdView) frame.getChildAt(0);
        // Trace: headline "Ad" and body "Placeholder ad" come from rz.e() and rz.c(). The icon is
        // hidden because rz's image field c is null.
        assertEquals("Ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Placeholder ad", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        // The placeholder's media content has no video attached, and this is the status text the
        // activity shows for that case.
        assertEquals("Video status: Ad does not contain a phoneprojector asset.",
                age.videoStatusView.getText().toString());
        x2.b_2 first = age.nativeAd;

        age.refreshButton.performClick();
        // The click starts a new load and clears the status. The button stays off until idle()
        // delivers the answer.
        assertFalse(age.refreshButton.isEnabled());
        assertEquals("", age.videoStatusView.getText().toString());
        idle();
        assertTrue(age.refreshButton.isEnabled());
        assertNotSame(first, age.nativeAd);
        // There is still exactly one child, so the old NativeAdView is removed when the new ad's
        // view is put in.
        assertEquals(1, frame.getChildCount());
        assertNotSame(adView, frame.getChildAt(0));
    }

    @Test
    public void failedLoadTurnsRefreshOnAndLeavesAdArea() {
        p2.s2_2.failLoads = true;
        Two_Age_Activity age = Robolectric.buildActivity(Two_Age_Activity.class).setup().get();
        // Runs anything still posted. With failLoads set every answer is the failure, so the ad
        // area stays hidden and empty while refresh stays on.
        idle();
        assertTrue(age.refreshButton.isEnabled());
        assertEquals(View.GONE, age.adPlaceholderScroll.getVisibility());
        assertEquals(0, ((FrameLayout) age.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void videoEndSaysSoAndTurnsRefreshOn() {
        Two_Age_Activity age = Robolectric.buildActivity(Two_Age_Activity.class).setup().get();
        idle();
        age.refreshButton.performClick();
        // Calls the video-end callback directly while the refresh load is still pending. The
        // assertions then show that the callback itself re-enables refresh and writes the end
        // text.
        new VideoStatusCallbacks(age).a();
        assertTrue(age.refreshButton.isEnabled());
        assertEquals("Video status: Video playback has ended.", age.videoStatusView.getText().toString());
    }
}
