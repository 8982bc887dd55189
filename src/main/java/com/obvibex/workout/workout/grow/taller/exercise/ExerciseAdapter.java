/*
 * Shows a list of ExerciseItem rows in a RecyclerView, each row with a GIF, a title and a duration
 * text. A row tap reaches itemClickListener through ViewHolderClickListener. The listener is read
 * when each holder is created, so it must be set before the RecyclerView creates its first rows.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import workout.ExerciseItem;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public final class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int row);
    }

    public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public GifImageView gifView;
        public TextView titleView;
        public TextView subtitleView;

        public ExerciseViewHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            gifView = itemView.findViewById(R.id.gif);
            titleView = itemView.findViewById(R.id.textView);
            subtitleView = itemView.findViewById(R.id.textView2);
            itemView.setOnClickListener(new ViewHolderClickListener(this, clickListener));
        }
    }

    /**
     * Held by reference, so getItemCount and onBindViewHolder read the caller's own list and
     * positions match that list.
     */
    public ArrayList<ExerciseItem> exercises;
    public OnItemClickListener itemClickListener;

    public ExerciseAdapter(ArrayList<ExerciseItem> exercises) {
        this.exercises = exercises;
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.example_item2, parent, false);
        // The listener's value at this moment is stored in the holder, so a later change to
        // itemClickListener does not reach holders already created.
        return new ExerciseViewHolder(v, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        // set the data in items
        ExerciseItem exercise = exercises.get(position);
        holder.gifView.setImageResource(exercise.imageResource);
        holder.titleView.setText(exercise.title);
        // The duration goes to the second text view, for example "01:00 MIN" in
        // Weight_Loss_Activity.
        holder.subtitleView.setText(exercise.duration);
    }

    @Override
    public int getItemCount() {
        // return the number of items in the list
        return exercises.size();
    }

}
