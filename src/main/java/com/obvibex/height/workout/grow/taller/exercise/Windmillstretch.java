/*
 * Runs a one-minute windmill-stretch countdown screen. It is reached from WeightGIF and leads on
 * to Squats through wind_stap. onCreate hides the title bar, loads a banner, and wires start/pause
 * and reset around isRunning, countDownTimer and timeLeftMillis. Each start creates a
 * WindmillStretchTimer from the current time with 1000 ms ticks, and each pause cancels it and
 * shows reset. Reset restores 60000 ms. Going back or onward starts another screen and finishes
 * this one, and onDestroy cancels the timer and releases the MediaPlayer.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.obvibex.workout.workout.grow.taller.exercise.R;

import d.b.b.a.a.e_2;

import java.util.Locale;

public class Windmillstretch extends AppCompatActivity {
     public TextView countdownText;
     public Button startPauseButton;
     public Button resetButton;

     /**
      * Null until the first start, then replaced on each start.
      */
     public CountDownTimer countDownTimer;
     public MediaPlayer sound;
     public boolean isRunning;

    /**
     * Each new timer starts from here. Reset writes 60000 back, and updateTimerText reads it for
     * the label.
     */
    public long timeLeftMillis = 60000; // 1 minute in milliseconds
     /**
      * Shows a placeholder message. The Back button closes the dialog through AlertDialog's
      * default dismiss on click.
      */
     public void how_to_use_05(View view) {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("windmill stretch");
            builder.setIcon(R.drawable.windmillstretch);
            builder.setMessage("Coming Soon");
            builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialogInterface, int i) {
                 }
             });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
     }
    /**
     * Returns to the WeightGIF menu rather than HeightGIF, matching where this screen is opened
     * from.
     */
    public void go_back_05(View view) {
        Intent intent = new Intent(Windmillstretch.this, WeightGIF.class);
        startActivity(intent);
        finish();
    }

    /**
     * Back also leads to WeightGIF, and finishing runs the cleanup in onDestroy.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Windmillstretch.this, WeightGIF.class);
        startActivity(intent);
        finish();
    }

    /**
     * Leaving by back or a button finishes this screen: its countdown stops and its sound is
     * released with it.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (sound != null) {
            sound.release();
        }
        super.onDestroy();
    }

    @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Requested before setContentView, as window features can't be added after content is
          // set.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
          setContentView(R.layout.activity_windmillstretch);
         AdView adView;

         adView = findViewById(R.id.adView1);
         e_2 adRequest = new e_2.a().a();
         adView.a(adRequest);

          ActionBar ab = getSupportActionBar();
          if (ab != null) {
               ab.hide();
          }

          countdownText = findViewById(R.id.text_view_countdown_05);
          startPauseButton = findViewById(R.id.button_start_pause_05);
          resetButton = findViewById(R.id.button_reset_05);
          // One player for the whole screen, reused by each click and released in onDestroy.
          sound=MediaPlayer.create(this, R.raw.worksound);
          startPauseButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // If counting, this click cancels the timer and offers reset. Otherwise it
                    // builds a new timer from timeLeftMillis and hides reset until the next pause.
                    if (isRunning) {
                         countDownTimer.cancel();
                         isRunning = false;
                         startPauseButton.setText("Start");
                         resetButton.setVisibility(View.VISIBLE);
                    } else {
                         countDownTimer = new WindmillStretchTimer(Windmillstretch.this, timeLeftMillis, 1000);
                         countDownTimer.start();
                         isRunning = true;
                         startPauseButton.setText("pause");
                         resetButton.setVisibility(View.INVISIBLE);
                    }
                    // Plays after either branch.
                    sound.start();
               }
          });

          resetButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Reached only while paused, so it just restores the field and label. The next
                    // start runs a full minute.
                    timeLeftMillis = 60000;
                    updateTimerText();
                    resetButton.setVisibility(View.INVISIBLE);
                    startPauseButton.setVisibility(View.VISIBLE);
                    Toast.makeText(Windmillstretch.this, "Restart", Toast.LENGTH_SHORT).show();
               }
          });

          // Shows 01:00 before the first start.
          updateTimerText();
     }

     /**
      * 60000 ms gives 60 s, which splits into 1 min and 0 s and is shown as 01:00. Leftover
      * milliseconds are dropped, and digits follow the default locale.
      */
     public void updateTimerText() {
          int seconds = (int) (timeLeftMillis / 1000);
          int minutes = seconds / 60;
          seconds = seconds % 60;
          String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

          countdownText.setText(timeFormatted);
     }
    /**
     * This screen has no next-button field. This View-taking handler moves on to Squats and
     * finishes this screen.
     */
    public void wind_stap(View view){
         Intent intent = new Intent(Windmillstretch.this,Squats.class);
         startActivity(intent);
         finish();
    }
}
