/*
 * Tests Increase_Activity, started with the ExerciseItem and position extras that a list row
 * sends. One test checks the item's text, the description chosen by position, the image, the
 * starting countdown, the native ad in the ad frame and the back control. The other runs the
 * one-minute countdown through start, pause, resume, reset and finish, advancing the main looper's
 * clock and reading the screen's public fields.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import workout.ExerciseItem;

/** The exercise screen, its countdown and its native ad. */
@RunWith(RobolectricTestRunner.class)
public class IncreaseActivityTest {

    private static Increase_Activity open(int pos, ExerciseItem item) {
        // The keys Example Item and pos are the ones the list rows put in their intents.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Increase_Activity.class)
                .putExtra("Example Item", item).putExtra("pos", pos);
        return Robolectric.buildActivity(Increase_Activity.class, intent).setup().get();
    }

    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Increase_Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItemDescriptionCountdownAndNativeAd() {
        Increase_Activity screen = open(2, new ExerciseItem(R.drawable.three, "HELL TOUCHES", "01:00"));
        assertEquals("HELL TOUCHES", text(screen, R.id.text_view1));
        // The description is the array entry at pos, so pos must be a valid index into
        // title_short_discription.
        assertEquals(screen.title_short_discription[2], text(screen, R.id.text_view2));
        assertEquals(R.drawable.three, shadowOf(screen.gifView.getDrawable()).getCreatedFromResId());
        assertEquals("01:00", screen.countdownText.getText().toString());

        // The native ad is placed only after the looper runs, so the frame is checked after
        // idling; its first child must be the ad view, with headline Ad.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout frame = screen.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) frame.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.getHeadlineView()).getText().toString());

        // The back image must finish the screen.
        screen.backImageView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void countdownPausesResumesResetsAndFinishes() {
        Increase_Activity screen = open(0, new ExerciseItem(R.drawable.one, "STANDING", "01:00"));
        screen.startButton.performClick();
        assertEquals("pause", screen.startButton.getText().toString());
        assertEquals(View.INVISIBLE, screen.resetButton.getVisibility());
        idleFor(10);
        long left = screen.remainingMillis;
        // Ten seconds after start, about 50,000 ms remain, within 1000 ms depending on where the
        // last tick fell. The text shows the whole seconds left: 49,500 ms reads 00:49.
        assertEquals(50000, left, 1000);
        assertEquals(String.format("00:%02d", left / 1000), screen.countdownText.getText().toString());

        screen.startButton.performClick();
        assertFalse(screen.isRunning);
        assertEquals("Start", screen.startButton.getText().toString());
        assertEquals(View.VISIBLE, screen.resetButton.getVisibility());
        // While paused, the remaining time stays exactly where it stopped.
        idleFor(5);
        assertEquals(left, screen.remainingMillis);

        screen.startButton.performClick();
        idleFor(5);
        // Resuming continues from the paused value, so five seconds later about 5000 ms less
        // remain.
        assertEquals(left - 5000, screen.remainingMillis, 1000);

        screen.startButton.performClick();
        // Reset is pressed while paused, when it is visible. It restores 60,000 ms and 01:00,
        // hides itself again and shows the Restart toast.
        screen.resetButton.performClick();
        assertEquals(60000, screen.remainingMillis);
        assertEquals("01:00", screen.countdownText.getText().toString());
        assertEquals(View.INVISIBLE, screen.resetButton.getVisibility());
        assertEquals("Restart", ShadowToast.getTextOfLatestToast());

        screen.startButton.performClick();
        assertTrue(screen.isRunning);
        // Sixty-one seconds covers the whole minute, so the timer has finished and the screen is
        // back in its stopped state.
        idleFor(61);
        assertFalse(screen.isRunning);
        assertEquals("Start", screen.startButton.getText().toString());
        assertEquals(View.VISIBLE, screen.resetButton.getVisibility());
    }
}
