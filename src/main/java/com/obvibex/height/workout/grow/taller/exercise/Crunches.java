/*
 * Passes name, drawable and back target to ExerciseScreen, which provides the whole screen.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Crunches screen, opened from WeightGIF; back returns there.
 */
public class Crunches extends ExerciseScreen {
    public Crunches() {
        super("Crunches", R.drawable.crunches, WeightGIF.class);
    }
}
