/*
 * Acts as the app's entry hub. Its handlers open the weight or height sections and finish this
 * screen. Back exits only on a second press within two seconds; the first press shows a toast and
 * arms a flag.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.obvibex.workout.workout.grow.taller.exercise.R;

public class HomePage extends Activity {

    public boolean backPressedOnce = false;

    /**
     * With presses at 0 s and 1.5 s, the second press finds the flag set and falls through to the
     * default back, closing the screen. With presses at 0 s and 2.5 s, the delayed Runnable has
     * already cleared the flag, so the toast appears again.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(HomePage.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // Reset the flag after a short delay
            Handler handler = new Handler();
            // The no-argument Handler posts to the current thread's looper, so the flag is cleared
            // on the same thread that reads it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000); // 2000ms = 2 seconds
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);


    }

    public void Weight_Loss_6(View view){
        startActivity(new Intent(HomePage.this,WeightGIF.class));
        finish();
    }
    public void height_6(View view){
        startActivity(new Intent(HomePage.this,HeightBeforeAfter.class));
        finish();
    }

    public void height_btn_6(View view){
        startActivity(new Intent(HomePage.this,HeightBeforeAfter.class));
        finish();
    }

    public void btn_weight_6(View view){
        startActivity(new Intent(HomePage.this,WeightGIF.class));
        finish();
    }

    public void quiad_6(View view){

    }
}
