/*
 * Lets list screens add entries with one static call each; entries keep the order of the calls.
 */
package workout;

import java.util.ArrayList;

/**
 * Fills the exercise lists of the list screens.
 */
public final class ExerciseList {
    /** Appends one exercise to the end of list. */
    public static void addItem(int imageResource, String title, String duration,
                               ArrayList<ExerciseItem> list) {
        // Builds the item here, so callers never construct ExerciseItem themselves.
        list.add(new ExerciseItem(imageResource, title, duration));
    }
}
