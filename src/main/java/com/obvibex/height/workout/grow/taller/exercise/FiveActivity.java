/*
 * Supplies ExerciseScreen with this exercise's name, drawable and HeightGIF back target; all
 * behaviour is inherited.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import com.obvibex.workout.workout.grow.taller.exercise.R;

/**
 * Jumping Squats screen, opened from HeightGIF; back returns there.
 */
public class FiveActivity extends ExerciseScreen {
    public FiveActivity() {
        super("Jumping Squats", R.drawable.five, HeightGIF.class);
    }
}
