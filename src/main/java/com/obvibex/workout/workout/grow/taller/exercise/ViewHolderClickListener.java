/*
 * Forwards a tap on an exercise row to the adapter's OnItemClickListener, passing the row's
 * adapter position.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final ExerciseAdapter.ExerciseViewHolder viewHolder;
    public final ExerciseAdapter.OnItemClickListener clickListener;

    public ViewHolderClickListener(ExerciseAdapter.ExerciseViewHolder viewHolder,
                                    ExerciseAdapter.OnItemClickListener clickListener) {
        this.viewHolder = viewHolder;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // A holder created while the adapter had no listener holds null and ignores taps.
        if (clickListener != null) {
            // The holder's adapter position, -1 while it is not attached to a RecyclerView.
            int position = viewHolder.getAdapterPosition();
            // NO_POSITION is skipped, so the listener never receives -1 as an index into a list.
            if (position != RecyclerView.NO_POSITION)
                clickListener.onItemClick(position);
        }
    }

}
