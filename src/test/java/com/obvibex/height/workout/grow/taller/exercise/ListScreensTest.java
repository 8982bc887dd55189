/*
 * Checks navigation on the four list screens. Each is started by intent, every view with a click
 * listener is clicked in layout order, and the screens opened are compared with an expected list.
 * System back is then checked on a fresh instance. HomePage's two-press exit within two seconds
 * and WeightGIF's action bar colour and title are also checked.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** HomePage, HeightBeforeAfter, HeightGIF and WeightGIF, each started by intent. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Returns the screen with its own type, so HomePage and WeightGIF calls need no cast.
     */
    static <T extends Activity> T start(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String next(Activity activity) {
        // Throws if nothing was started, since getNextStartedActivity then gives null; a click
        // that leads nowhere fails here.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The layout's entries, in layout order: each view that reacts to a click. */
    static void entries(View view, List<View> out) {
        // Any view with a click listener counts, not just buttons. A parent is added before its
        // children, so nested clickable views each count as a separate entry.
        if (view.hasOnClickListeners()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                entries(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Clicks every entry of the screen's layout and compares the screens they open, in layout
     * order; then back, when the screen has a back route. Each of them finishes the list.
     */
    static void assertRoutes(Class<? extends Activity> screen, Class<?> back, Class<?>... targets) {
        Activity activity = start(screen);
        List<View> views = new ArrayList<>();
        entries(activity.findViewById(android.R.id.content), views);
        List<String> opened = new ArrayList<>();
        // The intent is read right after each click, so every entry must start exactly one
        // activity. With none the read throws; with two, the extra one shifts every later entry.
        for (View view : views) {
            view.performClick();
            opened.add(next(activity));
        }
        List<String> expected = new ArrayList<>();
        for (Class<?> target : targets) {
            expected.add(target.getName());
        }
        // Targets are matched position by position, so HomePage's two HeightBeforeAfter targets
        // mean two distinct entries.
        assertEquals(screen.getSimpleName(), expected, opened);
        assertTrue(activity.isFinishing());
        if (back == null) {
            return;
        }
        // A fresh instance, since the first is already finishing after the clicks.
        activity = start(screen);
        activity.onBackPressed();
        assertEquals(back.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    /**
     * HomePage has no back route here, so null skips that part; its back press is checked
     * separately.
     */
    @Test
    public void homePageOpensWeightAndHeight() {
        assertRoutes(HomePage.class, null,
                WeightGIF.class, HeightBeforeAfter.class, HeightBeforeAfter.class, WeightGIF.class);
    }

    @Test
    public void homePageExitsOnlyOnASecondBackWithinTwoSeconds() {
        HomePage activity = start(HomePage.class);
        // The first press shows the hint and leaves the screen open.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2 s the first press has run out, so this one only shows the hint again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // 1.9 s after the second press is still inside that press's two-second window, so this
        // third press finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void heightBeforeAfterLeadsToHeightGIF() {
        assertRoutes(HeightBeforeAfter.class, HomePage.class,
                HeightGIF.class, HeightGIF.class, HeightGIF.class, HeightGIF.class);
    }

    /**
     * ThreeActivity appears twice, as the third and ninth entries, so two entries lead to the same
     * screen.
     */
    @Test
    public void heightGIFOpensEachExercise() {
        assertRoutes(HeightGIF.class, HeightBeforeAfter.class,
                One_Activity.class, TwoActivity.class, ThreeActivity.class, FourActivity.class,
                FiveActivity.class, SixActivity.class, JumpingJaks.class, LegStrengthening.class,
                ThreeActivity.class, PullUp.class, SupermanExercise.class, LongJump.class,
                MountainClimbers.class, ButtBridge.class, ToeTouch.class, ForwardSpineStretch.class);
    }

    @Test
    public void weightGIFOpensEachExercise() {
        assertRoutes(WeightGIF.class, HomePage.class,
                Run.class, Windmillstretch.class, Legrasin.class, BButtBridge.class, Planks.class,
                Bicyclecrunches.class, Crunches.class, Benchdips.class, Pushups.class, Squats.class);
    }

    @Test
    public void weightGIFBarIsGreyAndTitled() {
        WeightGIF activity = start(WeightGIF.class);
        // The bar's colour is read from the private mContainerView and its mBackground, which must
        // be a ColorDrawable; 0xFF686868 is an opaque grey.
        Object container = ReflectionHelpers.getField(activity.getSupportActionBar(), "mContainerView");
        ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
        assertEquals(0xFF686868, background.getColor());
        assertEquals("Weight Loss", activity.getSupportActionBar().getTitle());
    }
}
