/*
 * Supplies ExerciseScreen with name, drawable and the HeightGIF back target; all behaviour is
 * inherited.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Butt Bridge screen, opened from HeightGIF; back returns there.
 */
public class ButtBridge extends ExerciseScreen {
    public ButtBridge() {
        super("Butt Bridge", R.drawable.buttbridge, HeightGIF.class);
    }
}
