/*
 * Passes name, drawable and back target to ExerciseScreen, which provides the whole screen.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Bench Dips screen, opened from WeightGIF; back returns there.
 */
public class Benchdips extends ExerciseScreen {
    public Benchdips() {
        super("Bench Dips", R.drawable.benchdips, WeightGIF.class);
    }
}
