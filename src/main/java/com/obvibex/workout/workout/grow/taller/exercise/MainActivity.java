/*
 * Lists the seventeen exercises. onCreate fills exampleList through ExerciseList.addItem, hands it
 * to an ExerciseAdapter laid out by a LinearLayoutManager, and then gives the adapter a
 * MainItemClickListener. It also sends a banner request to adView and passes pause, resume and
 * destroy on to it.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import workout.ExerciseItem;
import workout.ExerciseList;

/**
 * Main activity
 */
public class MainActivity extends Activity {
    public ArrayList<ExerciseItem> exampleList;
    public RecyclerView recyclerView;
    public ExerciseAdapter adapter;
    public LinearLayoutManager layoutManager;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);
        // The banner request is sent once per onCreate, before the list is built.
        i2.f_2 adRequest = new i2.f_2(new i2.f_2.a_2());
        adView.b(adRequest);
        
        // Initialize exercies
        exampleList = new ArrayList<>();
        // Order and count line up with the seventeen descriptions in
        // Increase_Activity.title_short_discription, so adding, removing or reordering an item
        // here needs the same change there; every "01:00" matches that screen's 60,000 ms start.
        ExerciseList.addItem(R.drawable.one, "STANDING", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.two, "SID BENDS", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.three, "HELL TOUCHES", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.four, "DIP WORKOUT", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.five, "JUMPING SQUATS", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.six, "HANDS BEHIND", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.longjump, "LONG JUMP", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.jumpingjacks, "JUMPING JACKS", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.mountainclimbers, "MOUNTAIN CLIMBERS", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.buttbridge, "BUTT BRIDGE", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.ropejumping, "ROPE JUMPING", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.forwardspinestretch, "FORWARD SPINE", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.legstrengthening, "LEG STRENGTHENING", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.supermanexercise, "SUPERMAN", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.toetouch, "TOE TOUCH", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.pullupexercise, "PULLUP EXERCISE", "01:00", exampleList);
        ExerciseList.addItem(R.drawable.squats, "SQUAT", "01:00", exampleList);

        recyclerView = findViewById(R.id.recyclerView);
        // Nothing here changes the list after onCreate, so setHasFixedSize(true) lets the
        // RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new ExerciseAdapter(exampleList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The listener is a plain field on the adapter, assigned after setAdapter, and it receives
        // this activity.
        adapter.itemClickListener = new MainItemClickListener(MainActivity.this);
    }

    @Override
    public final void onPause() {
        // Each lifecycle hook calls into adView before the superclass method; the null check skips
        // this when adView is null.
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (adView != null) {
            adView.d();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
