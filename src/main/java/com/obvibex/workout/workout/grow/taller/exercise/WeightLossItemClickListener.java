/*
 * Opens ShowActivity for a tapped row of Weight_Loss_Activity, passing that exercise as "Example
 * Item" and its position as "pos".
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.content.Intent;

public final class WeightLossItemClickListener implements ExerciseAdapter.OnItemClickListener {

    public final Weight_Loss_Activity activity;

    public WeightLossItemClickListener(Weight_Loss_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, ShowActivity.class);
        // position indexes activity.exercises, the same list the adapter shows, so it names the
        // tapped exercise.
        intent.putExtra("Example Item", activity.exercises.get(position));
        intent.putExtra("pos",position);
        activity.startActivity(intent);
    }
}
