/*
 * Supplies ExerciseScreen with this exercise's name, drawable and back target; all behaviour is
 * inherited.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Butt Bridge screen, opened from WeightGIF; back returns there.
 */
public class BButtBridge extends ExerciseScreen {
    public BButtBridge() {
        super("Butt Bridge", R.drawable.buttbridge, WeightGIF.class);
    }
}
