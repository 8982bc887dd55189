/*
 * Passes name, drawable and back target to ExerciseScreen, which provides the whole screen.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Pushups screen, opened from WeightGIF; back returns there.
 */
public class Pushups extends ExerciseScreen {
    public Pushups() {
        super("Pushups", R.drawable.pushups, WeightGIF.class);
    }
}
