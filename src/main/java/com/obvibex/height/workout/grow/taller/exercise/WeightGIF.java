/*
 * Serves as the weight-loss exercise menu. It shows a grey action bar titled "Weight Loss" and
 * opens one exercise screen per tapped item. Two layouts get click listeners in onCreate, and the
 * remaining handlers take a View, as view click handlers do. Every handler starts its target
 * screen and finishes this one, so only one screen of this flow stays open. Back returns to
 * HomePage.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.obvibex.workout.workout.grow.taller.exercise.R;

public class WeightGIF extends AppCompatActivity {

    public ActionBar actionBar;
    /**
     * The two tappable rows wired in code. The other exercises use the View-taking methods below.
     */
    public LinearLayout runLayout,windmillLayout;
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(WeightGIF.this, HomePage.class);
        startActivity(intent);
        finish();
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_g_i_f);

        // The calls below need this to be non-null. Unlike the exercise screens, there is no null
        // check here.
        actionBar = getSupportActionBar();

        // Convert the hex color string to an integer color value
        int colorValue = Color.parseColor("#686868");

        // Create a ColorDrawable from the color value
        ColorDrawable colorDrawable = new ColorDrawable(colorValue);

        // Set the background of the ActionBar
        actionBar.setBackgroundDrawable(colorDrawable);

        // Set the title of the ActionBar
        actionBar.setTitle("Weight Loss");
        runLayout = findViewById(R.id.runex_05);

        windmillLayout = findViewById(R.id.winde_x_05);

        // Opens Run and finishes this menu. Windmillstretch and Run come back here through their
        // own handlers, not through the back stack.
        runLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(WeightGIF.this,Run.class);
                startActivity(i);
                finish();
            }
        });

        // Opens Windmillstretch, whose back handling and go_back_05 start this menu again.
        windmillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(WeightGIF.this, Windmillstretch.class);
                startActivity(i);
                finish();
            }
        });

    }
    /**
     * This handler and the ones after it follow the same pattern: start the named exercise screen,
     * then finish this menu so back from there won't land on a stale copy.
     */
    public void lege_x(View view){
        Intent intent = new Intent(WeightGIF.this,Legrasin.class);
        startActivity(intent);
        finish();
    }
    public void butte_x(View view){
        Intent intent = new Intent(WeightGIF.this,BButtBridge.class);
        startActivity(intent);
        finish();
    }

    public void plane_x(View view){
        Intent intent=new Intent(WeightGIF.this, Planks.class);
        startActivity(intent);
        finish();
    }
    public void bicye_x(View view){
        Intent intent=new Intent(WeightGIF.this, Bicyclecrunches.class);
        startActivity(intent);
        finish();
    }

    public void crunce_x(View view){
        Intent intent=new Intent(WeightGIF.this, Crunches.class);
        startActivity(intent);
        finish();
    }
    public void ben_cex(View view){
        Intent intent=new Intent(WeightGIF.this, Benchdips.class);
        startActivity(intent);
        finish();
    }
    public void pushe_x(View view){
        Intent intent=new Intent(WeightGIF.this, Pushups.class);
        startActivity(intent);
        finish();
    }
    public void squate_x(View view){
        Intent intent=new Intent(WeightGIF.this, Squats.class);
        startActivity(intent);
        finish();
    }

}
