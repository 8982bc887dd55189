/*
 * Shows a choice screen in which each of the four handlers opens HeightGIF and finishes this
 * screen. Back goes to HomePage, so this screen sits between the home page and the exercise list.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.obvibex.workout.workout.grow.taller.exercise.R;

import d.b.b.a.a.e_2;

public class HeightBeforeAfter extends AppCompatActivity {
    /**
     * This screen is finished when it opens HeightGIF, and back leads explicitly to HomePage
     * rather than to whatever is below on the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(HeightBeforeAfter.this,HomePage.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_height_before_after);
        AdView adView = findViewById(R.id.adView1);
        adView.a(new e_2.a().a());

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


    }
    public void after_18(View view){
        startActivity(new Intent(HeightBeforeAfter.this,HeightGIF.class));
        finish();
    }

    public void before_18(View view){
        startActivity(new Intent(HeightBeforeAfter.this,HeightGIF.class));
        finish();
    }

    public void before_18age(View view){
        startActivity(new Intent(HeightBeforeAfter.this,HeightGIF.class));
        finish();
    }
    public void after_18age(View view){
        startActivity(new Intent(HeightBeforeAfter.this,HeightGIF.class));
        finish();
    }
    public void food_4(View view){

    }
    public void quiad_4(View view){

    }

}
