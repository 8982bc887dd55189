/*
 * Passes name, drawable and back target to ExerciseScreen, which provides the whole screen.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Run screen, opened from WeightGIF; back returns there.
 */
public class Run extends ExerciseScreen {
    public Run() {
        super("Run", R.drawable.ran, WeightGIF.class);
    }
}
