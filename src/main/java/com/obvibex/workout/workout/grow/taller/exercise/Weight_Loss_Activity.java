/*
 * Shows a fixed list of ten exercises, each one minute long, in a RecyclerView along with a banner
 * ad. onCreate requests the banner, builds the list in display order and connects it to an
 * ExerciseAdapter whose row taps go to WeightLossItemClickListener. onPause, onResume and
 * onDestroy forward the lifecycle to the banner through adView's c, d and a before calling super.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import workout.ExerciseItem;
import workout.ExerciseList;

import java.util.ArrayList;

public class Weight_Loss_Activity extends Activity {
    public ArrayList<ExerciseItem> exercises;
    public RecyclerView recyclerView;
    public ExerciseAdapter adapter;
    public LinearLayoutManager layoutManager;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_loss);

        // Banner Ad
        adView=findViewById(R.id.adView);
        // The banner request is built from a default request builder and sent as soon as the view
        // is found.
        adView.b(new i2.f_2(new i2.f_2.a_2()));

        // The order of the addItem calls sets the row order, so a row's position is also its index
        // in exercises, which WeightLossItemClickListener relies on.
        exercises = new ArrayList<>();
        ExerciseList.addItem(R.drawable.ran, "RUN", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.windmillstretch, "WINDMILL STRETCH", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.squats, "SQUATS", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.benchdips, "BENCH DIPS", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.pushups, "PUSHUPS", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.bicyclecrunches, "BICYCLE CRUNCHES", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.crunches, "CRUNCHES", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.planks, "PLANKS", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.buttbridge, "BUTT BRIDGE", "01:00 MIN", exercises);
        ExerciseList.addItem(R.drawable.legrasin, "LEG RAISES", "01:00 MIN", exercises);

        recyclerView = findViewById(R.id.recyclerView);
        // The list is filled completely before the adapter is set, so row sizes do not change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new ExerciseAdapter(exercises);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Set after setAdapter but still inside onCreate, before the first layout creates holders,
        // so every holder captures this listener.
        adapter.itemClickListener = new WeightLossItemClickListener(Weight_Loss_Activity.this);

    }
    @Override
    public final void onDestroy() {
        // The null checks guard the lifecycle calls when adView was never assigned.
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        if (adView != null) {
            adView.d();
        }
        super.onResume();
    }
    @Override
    public final void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }
}
