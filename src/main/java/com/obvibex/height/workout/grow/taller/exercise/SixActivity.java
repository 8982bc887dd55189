/*
 * Supplies ExerciseScreen with name, drawable and the HeightGIF back target; all behaviour is
 * inherited.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Hands Behind screen, opened from HeightGIF; back returns there.
 */
public class SixActivity extends ExerciseScreen {
    public SixActivity() {
        super("Hands Behind", R.drawable.six, HeightGIF.class);
    }
}
