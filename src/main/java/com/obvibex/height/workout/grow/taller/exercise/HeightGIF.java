/*
 * Lists the exercises and sends the user to the chosen one. Two rows are wired in onCreate, and
 * the rest are handled by public methods that take the clicked View. Every path starts the target
 * screen and finishes this one, and back goes to HeightBeforeAfter.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obvibex.workout.workout.grow.taller.exercise.R;

public class HeightGIF extends AppCompatActivity {
    public LinearLayout jumpingJaksLayout;
    public LinearLayout legLayout;

    /**
     * Because this screen finishes itself when opening an exercise, back from here rebuilds
     * HeightBeforeAfter explicitly.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(HeightGIF.this,HeightBeforeAfter.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_height_g_i_f);
        legLayout = findViewById(R.id.leg_5);
        jumpingJaksLayout = findViewById(R.id.jumping_jak_5);

        // These two rows get listeners in code, while the other exercises go through the handler
        // methods below.
        jumpingJaksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the Jumping Jaks page
                Intent intent = new Intent(HeightGIF.this, JumpingJaks.class);
                startActivity(intent);
                finish();
            }
        });
        legLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the Leg Strengthening page
                Intent intent = new Intent(HeightGIF.this, LegStrengthening.class);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * The View parameter is unused; it is the signature that a layout's onClick attribute
     * requires.
     */
    public void one(View view){
        startActivity(new Intent(HeightGIF.this,One_Activity.class));
        finish();
    }

    public void two(View view){
        startActivity(new Intent(HeightGIF.this,TwoActivity.class));
        finish();
    }

    public void three(View view){
        startActivity(new Intent(HeightGIF.this,ThreeActivity.class));
        finish();
    }
    public void four(View view){
        startActivity(new Intent(HeightGIF.this,FourActivity.class));
        finish();
    }
    public void five(View view){
        startActivity(new Intent(HeightGIF.this,FiveActivity.class));
        finish();
    }
    public void six(View view){
        startActivity(new Intent(HeightGIF.this,SixActivity.class));
        finish();
    }

    /**
     * Opens ThreeActivity, the same target as three.
     */
    public void rope_5(View view){
        startActivity(new Intent(HeightGIF.this,ThreeActivity.class));
        finish();
    }

    public void pull_up_5(View view){
        startActivity(new Intent(HeightGIF.this,PullUp.class));
        finish();
    }

    public void super_man_5(View view){
        startActivity(new Intent(HeightGIF.this,SupermanExercise.class));
        finish();
    }

    public void long_jump(View view){
        startActivity(new Intent(HeightGIF.this,LongJump.class));
        finish();
    }

    public void mountain_5(View view){
        startActivity(new Intent(HeightGIF.this,MountainClimbers.class));
        finish();
    }

    public void butt_5(View view){
        startActivity(new Intent(HeightGIF.this,ButtBridge.class));
        finish();
    }

    public void toe_5(View view){
        startActivity(new Intent(HeightGIF.this,ToeTouch.class));
        finish();
    }

    public void forward_5(View view){
        startActivity(new Intent(HeightGIF.this,ForwardSpineStretch.class));
        finish();
    }
}
