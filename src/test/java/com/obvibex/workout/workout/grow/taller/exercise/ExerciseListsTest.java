/*
 * Tests the height list in MainActivity and the weight-loss list in Weight_Loss_Activity. Both are
 * RecyclerViews whose rows, when clicked, open a detail screen with the row's position as an
 * extra. Also tests ShowActivity, which is fed the very intent the weight-loss list started and
 * shows the exercise it selects.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import workout.ExerciseItem;

/** The two exercise lists, their row clicks, and ShowActivity. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseListsTest {

    private static RecyclerView list(Activity activity) {
        // Idling first lets the RecyclerView finish its pending layout, so rows exist before the
        // list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView);
    }

    /** The row shown for position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Only rows near the visible area are bound. The list is therefore scrolled to the
        // position and laid out before its holder is looked up; without that the holder lookup
        // could return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void heightRowOpensExerciseWithItemAndPosition() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = list(main);
        // 17 rows in all; the last, at index 16, reads SQUAT.
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("SQUAT", ((TextView) row(list, 16).findViewById(R.id.textView)).getText().toString());
        View row = row(list, 3);
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Increase_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("pos", -1));
        // Row 3 sends its ExerciseItem under Example Item. The title, image resource and duration
        // read back must match that row.
        ExerciseItem item = intent.getParcelableExtra("Example Item");
        assertEquals("DIP WORKOUT", item.title);
        assertEquals(R.drawable.four, item.imageResource);
        assertEquals("01:00", item.duration);

        // A row no longer in the list drops the click.
        list.setAdapter(main.adapter);
        row.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void weightLossRowOpensShowActivityWhichShowsTheItem() {
        Weight_Loss_Activity list = Robolectric.buildActivity(Weight_Loss_Activity.class).setup().get();
        RecyclerView rows = list(list);
        assertEquals(10, rows.getAdapter().getItemCount());
        row(rows, 2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("pos", -1));

        // The list's own intent is passed to ShowActivity, so the two screens must agree on the
        // extra keys; position 2 must show squats for one minute.
        ShowActivity show = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        assertEquals("SQUATS", text(show, R.id.textView));
        assertEquals("01:00 MIN", text(show, R.id.textView2));
        ImageView image = show.findViewById(R.id.gif);
        // The image must come from R.drawable.squats, checked through the shadow's record of the
        // resource it was created from.
        assertEquals(R.drawable.squats, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
