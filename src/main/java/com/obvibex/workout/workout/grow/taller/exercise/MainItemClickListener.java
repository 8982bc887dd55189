package com.obvibex.workout.workout.grow.taller.exercise;

import android.content.Intent;

public final class MainItemClickListener implements ExerciseAdapter.OnItemClickListener {

    public final MainActivity activity;

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, Increase_Activity.class);
        // position indexes activity.exampleList, which must be the list the adapter shows, or the
        // wrong item is sent or get throws.
        intent.putExtra("Example Item", activity.exampleList.get(position));
        intent.putExtra("pos",position);
        activity.startActivity(intent);

    }
}
