/*
 * Passes this exercise's name, drawable and back target to ExerciseScreen, which does all the
 * work.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Bicycle Crunches screen, opened from WeightGIF; back returns there.
 */
public class Bicyclecrunches extends ExerciseScreen {
    public Bicyclecrunches() {
        super("Bicycle Crunches", R.drawable.bicyclecrunches, WeightGIF.class);
    }
}
