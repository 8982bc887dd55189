/*
 * Passes name, drawable and back target to ExerciseScreen, which provides the whole screen.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Squats screen, opened from WeightGIF; back returns there.
 */
public class Squats extends ExerciseScreen {
    public Squats() {
        super("Squats", R.drawable.squats, WeightGIF.class);
    }
}
