/*
 * Reads one ExerciseItem from the intent that started it and fills three views from it; it keeps
 * no state and offers no actions.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

import workout.ExerciseItem;

/**
 * Shows the weight-loss exercise it is handed as "Example Item": its image, title and duration.
 */
public class ShowActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        // The item is rebuilt through ExerciseItem.CREATOR, so the sender and this screen must use
        // the same key.
        ExerciseItem item = getIntent().getParcelableExtra("Example Item");
        ((GifImageView) findViewById(R.id.gif)).setImageResource(item.imageResource);
        ((TextView) findViewById(R.id.textView)).setText(item.title);
        ((TextView) findViewById(R.id.textView2)).setText(item.duration);
    }
}
