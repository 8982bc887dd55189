/*
 * Drives every screen in SCREENS under Robolectric, each started by an explicit intent and taken
 * to resumed by setup(). One test walks the countdown through start, pause, reset and a full run,
 * advancing the main looper's fake clock and reading private fields by reflection. One checks that
 * the sound pauses with the countdown and that its player is released when the screen closes. One
 * follows How to, Next, the on-screen Back and system back to the screens each row names.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Every exercise screen, each started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseScreensTest {

    /**
     * Screen, countdown seconds, how-to dialog title, next target, back target, on-screen back
     * target. Screens without a dialog or next button have nulls there.
     */
    static final Object[][] SCREENS = {
            {One_Activity.class, 60, "STANDING BACK STRETCHES", TwoActivity.class, HeightGIF.class, HeightGIF.class},
            {TwoActivity.class, 60, "Sid Bends", ThreeActivity.class, HeightGIF.class, HeightGIF.class},
            {ThreeActivity.class, 60, "Rope Jumping", FourActivity.class, HeightGIF.class, HeightGIF.class},
            {FourActivity.class, 60, "Dip Workout", FiveActivity.class, HeightGIF.class, HeightGIF.class},
            {ForwardSpineStretch.class, 60, "Forward Spine", LegStrengthening.class, HeightGIF.class, HeightGIF.class},
            {JumpingJaks.class, 120, "Jumping Jaks", MountainClimbers.class, HeightGIF.class, HeightGIF.class},
            {LegStrengthening.class, 60, "Leg Strengthening", SupermanExercise.class, HeightGIF.class, HeightGIF.class},
            {SupermanExercise.class, 60, "Superman", ToeTouch.class, HeightGIF.class, HeightGIF.class},
            {ToeTouch.class, 60, "Toe Touch", PullUp.class, HeightGIF.class, HeightGIF.class},
            {PullUp.class, 60, "PullUp", HeightGIF.class, HeightGIF.class, HeightGIF.class},
            // System back and the on-screen back differ here.
            {LongJump.class, 60, "Long Jump", MountainClimbers.class, JumpingJaks.class, HeightGIF.class},
            {MountainClimbers.class, 60, "Mountain Climbers", ButtBridge.class, HeightGIF.class, HeightGIF.class},
            {Legrasin.class, 60, "leg raises", HomePage.class, WeightGIF.class, WeightGIF.class},
            {Planks.class, 60, "planks", BButtBridge.class, WeightGIF.class, WeightGIF.class},
            {Windmillstretch.class, 60, "windmill stretch", Squats.class, WeightGIF.class, WeightGIF.class},
            {FiveActivity.class, 60, null, null, HeightGIF.class, HeightGIF.class},
            {SixActivity.class, 60, null, null, HeightGIF.class, HeightGIF.class},
            {ButtBridge.class, 60, null, null, HeightGIF.class, HeightGIF.class},
            {Run.class, 60, null, null, WeightGIF.class, WeightGIF.class},
            {BButtBridge.class, 60, null, null, WeightGIF.class, WeightGIF.class},
            {Bicyclecrunches.class, 60, null, null, WeightGIF.class, WeightGIF.class},
            {Crunches.class, 60, null, null, WeightGIF.class, WeightGIF.class},
            {Benchdips.class, 60, null, null, WeightGIF.class, WeightGIF.class},
            {Pushups.class, 60, null, null, WeightGIF.class, WeightGIF.class},
            {Squats.class, 60, null, null, WeightGIF.class, WeightGIF.class},
    };

    /**
     * Collects every MediaPlayer created during a test, in creation order. The tests take the last
     * element as the player of the screen just started.
     */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void knowTheSound() {
        // Robolectric's MediaPlayer shadow needs media info for a data source before it will
        // prepare or play. Here every source gets a 100 ms duration and no preparation delay, so a
        // screen's sound can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The create listener records each new player, so its playing and release state can be
        // checked later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Takes a SCREENS cell typed as Object and casts it to an activity class. It then builds the
     * screen with an explicit intent and runs create, start and resume through setup().
     */
    @SuppressWarnings("unchecked")
    static Activity start(Object screen) {
        Class<? extends Activity> type = (Class<? extends Activity>) screen;
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Searches depth first, children in index order, and returns the first TextView whose text
     * equals text exactly; buttons count too, since Button extends TextView. It returns null when
     * nothing matches, which lets the tests tell which screens have How to and Next.
     */
    static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String opened(Activity activity) {
        // Pops the next recorded started intent and returns its target class name. If nothing was
        // started, getNextStartedActivity gives null and this throws, so a click that opened no
        // screen fails right here.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every message due by then, which is
        // how the CountDownTimer ticks are delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String time(int seconds) {
        // Formats whole seconds as two-digit minutes and seconds, matching the countdown text: 60
        // gives 01:00, 49 gives 00:49 and 109 gives 01:49.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * For each screen: starts at the full time with reset hidden, plays sound and counts down on
     * start, freezes on pause, restores the full time on reset, and ends back at Start.
     */
    @Test
    public void countdownStartsPausesResetsAndEnds() {
        for (Object[] row : SCREENS) {
            Activity activity = start(row[0]);
            String name = activity.getClass().getSimpleName();
            int full = (Integer) row[1];
            // The three views are private fields read by name, so every screen must declare
            // countdownText, startPauseButton and resetButton.
            TextView countdown = ReflectionHelpers.getField(activity, "countdownText");
            Button startPause = ReflectionHelpers.getField(activity, "startPauseButton");
            Button reset = ReflectionHelpers.getField(activity, "resetButton");
            View next = byText(activity.findViewById(android.R.id.content), "Next");
            // A next button the code looks up is shown only when the countdown ends.
            boolean nextHidden = ReflectionHelpers.hasField(activity.getClass(), "nextButton");
            assertEquals(name, time(full), countdown.getText().toString());
            assertEquals(name, View.INVISIBLE, reset.getVisibility());
            if (next != null) {
                assertEquals(name, nextHidden ? View.INVISIBLE : View.VISIBLE, next.getVisibility());
            }

            startPause.performClick();
            // The sound starts with the countdown; the newest player is the one this screen
            // created during setup.
            assertTrue(name, players.get(players.size() - 1).isPlaying());
            assertEquals(name, "pause", startPause.getText().toString());
            // Half a second between ticks: 10.5 s in, whole seconds left are full - 11.
            idle(10_500);
            // For full = 60 this expects 00:49; for JumpingJaks with 120 it expects 01:49.
            assertEquals(name, time(full - 11), countdown.getText().toString());

            // Pausing freezes the text at the same value through five more seconds and makes reset
            // visible.
            startPause.performClick();
            idle(5_000);
            assertEquals(name, time(full - 11), countdown.getText().toString());
            assertEquals(name, View.VISIBLE, reset.getVisibility());

            // Reset puts the full time back and hides itself again.
            reset.performClick();
            assertEquals(name, time(full), countdown.getText().toString());
            assertEquals(name, View.INVISIBLE, reset.getVisibility());

            startPause.performClick();
            // Waiting a second past the full duration lets the countdown reach its end, so the
            // button reads Start again and reset shows.
            idle((full + 1) * 1000L);
            assertEquals(name, "Start", startPause.getText().toString());
            assertEquals(name, View.VISIBLE, reset.getVisibility());
            // A next button hidden at the start must be showing once the countdown ends.
            if (next != null) {
                assertEquals(name, View.VISIBLE, next.getVisibility());
            }
        }
    }

    @Test
    public void musicPausesWithTheCountdownAndEndsWhenTheScreenCloses() {
        // Only these four screens are driven here. Each is kept as a controller so pause, stop and
        // destroy can be run by hand after back.
        for (Class<? extends Activity> screen : List.of(ForwardSpineStretch.class, FourActivity.class,
                JumpingJaks.class, LegStrengthening.class)) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
            Activity activity = controller.get();
            String name = screen.getSimpleName();
            Button startPause = ReflectionHelpers.getField(activity, "startPauseButton");
            // Taken right after setup and before any click, so this is the player the screen
            // created while being set up.
            MediaPlayer player = players.get(players.size() - 1);
            // Start then pause: the player must stop along with the countdown, and start again
            // with it.
            startPause.performClick();
            startPause.performClick();
            assertFalse(name, player.isPlaying());
            startPause.performClick();
            assertTrue(name, player.isPlaying());
            // JumpingJaks also animates a GIF, which must be running once the countdown is going.
            if (activity instanceof JumpingJaks) {
                assertTrue(((JumpingJaks) activity).gifDrawable.isRunning());
            }
            activity.onBackPressed();
            // After back and the rest of the lifecycle, the player must be in the shadow's END
            // state, the state reached by release().
            controller.pause().stop().destroy();
            assertEquals(name, ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    /**
     * Rows with a dialog title need both How to and Next; rows with null there must have neither.
     * Every screen then has an on-screen Back and a system back.
     */
    @Test
    public void howToNextAndBackLeadWhereEachScreenSays() {
        for (Object[] row : SCREENS) {
            Activity activity = start(row[0]);
            String name = activity.getClass().getSimpleName();
            View content = activity.findViewById(android.R.id.content);
            View howTo = byText(content, "How to");
            View next = byText(content, "Next");
            if (row[2] == null) {
                assertNull(name, howTo);
                assertNull(name, next);
            } else {
                howTo.performClick();
                // The dialog is the latest one shown, and its title is read from AppCompat's
                // alertTitle view. So the how-to must be an AppCompat alert dialog titled as in
                // row[2].
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(name, dialog.isShowing());
                TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
                assertEquals(name, row[2], title.getText().toString());
                next.performClick();
                assertEquals(name, ((Class<?>) row[3]).getName(), opened(activity));
            }
            // The on-screen Back must open row[5] and finish the screen.
            byText(content, "Back").performClick();
            assertEquals(name, ((Class<?>) row[5]).getName(), opened(activity));
            assertTrue(name, activity.isFinishing());

            // A fresh instance is started because the first one is already finishing. System back
            // is checked against row[4], which differs from row[5] only for LongJump.
            activity = start(row[0]);
            activity.onBackPressed();
            assertEquals(name, ((Class<?>) row[4]).getName(), opened(activity));
            assertTrue(name, activity.isFinishing());
        }
    }
}
