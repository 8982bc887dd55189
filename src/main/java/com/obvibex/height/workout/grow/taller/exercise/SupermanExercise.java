/*
 * Runs a one-minute timed Superman exercise screen with a countdown label, a start/pause button, a
 * reset button, a how-to dialog, an ad banner and a link on to ToeTouch. onCreate wires the views
 * and listeners, which share isRunning, countDownTimer and timeLeftMillis. Each start builds a new
 * SupermanTimer from timeLeftMillis with 1000 ms ticks, and each pause cancels it. updateTimerText
 * turns timeLeftMillis into mm:ss. Each way out shown here starts another screen and finishes this
 * one, so onDestroy then stops the timer and frees the sound.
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

public class SupermanExercise extends AppCompatActivity {
    public TextView countdownText;
    public Button startPauseButton;
    public Button resetButton;

    /**
     * Null until the first start, which is why onDestroy checks it before cancelling.
     */
    public CountDownTimer countDownTimer;
    public MediaPlayer sound;
    /**
     * Starts false, so the first start/pause click takes the start branch.
     */
    public boolean isRunning;

    public Button nextButton;

    /**
     * Remaining time. Reset puts it back to 60000, and every start passes its current value to a
     * new timer, so a resume begins from whatever the field holds at that moment.
     */
    public long timeLeftMillis = 60000; // 1 minute in milliseconds
    /**
     * The Back button needs no code of its own, because clicking an AlertDialog button already
     * dismisses the dialog.
     */
    public void how_to_use_003(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Superman");
        builder.setIcon(R.drawable.supermanexercise);
        builder.setMessage("1. Lie facedown on the floor with your arms extended in front of you and your legs extended behind you.\n\n" +
                "2. In one movement, engage your glutes and lower back to raise your arms, legs, and chest off the floor.\n\n" +
                "3. Hold for a count, then slowly return to the starting position.");
        builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SupermanExercise.this, HeightGIF.class);
        startActivity(intent);
        finish();
        getOnBackPressedDispatcher().onBackPressed();
    }
    /**
     * Takes the clicked view, as a click handler does. Finishing after the start means this
     * screen's onDestroy runs, which cancels the countdown and releases the player.
     */
    public void go_back_003(View view) {
        Intent intent = new Intent(SupermanExercise.this, HeightGIF.class);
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
        // This must run before setContentView, because window features can't be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_superman_exercise);
        AdView adView;

        adView = findViewById(R.id.adView1);
        e_2 adRequest = new e_2.a().a();
        adView.a(adRequest);
        nextButton = findViewById(R.id.supe_stap);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the next activity
                Intent intent = new Intent(SupermanExercise.this, ToeTouch.class);
                startActivity(intent);
                // Finishing removes this screen rather than leaving it under ToeTouch, and its
                // onDestroy stops any running timer.
                finish();
            }
        });

        // The title bar is hidden both through the window feature above and here, for the case
        // where an action bar still exists.
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }

        countdownText = findViewById(R.id.textviewcountdown_03);
        startPauseButton = findViewById(R.id.button_startpause_03);
        resetButton = findViewById(R.id.button_reset_03);
        // One player is created per screen and reused on every start/pause click until onDestroy
        // releases it.
        sound = MediaPlayer.create(this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRunning picks the branch. If true, the click pauses by cancelling the current
                // timer and showing reset. If false, it starts a fresh timer and hides reset, so
                // the time can't be reset mid-count.
                if (isRunning) {
                    countDownTimer.cancel();
                    isRunning = false;
                    startPauseButton.setText("Start");
                    resetButton.setVisibility(View.VISIBLE);
                } else {
                    countDownTimer = new SupermanTimer(SupermanExercise.this, timeLeftMillis, 1000);
                    countDownTimer.start();
                    isRunning = true;
                    startPauseButton.setText("pause");
                    resetButton.setVisibility(View.INVISIBLE);
                }
                // Played on both branches, so pausing sounds the same as starting.
                sound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field and the label change. The timer was already cancelled on pause,
                // so the next start counts down a full minute.
                timeLeftMillis = 60000;
                updateTimerText();
                resetButton.setVisibility(View.INVISIBLE);
                startPauseButton.setVisibility(View.VISIBLE);
                Toast.makeText(SupermanExercise.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        // Shows the initial 01:00 before any timer exists.
        updateTimerText();
    }

    /**
     * Example: 60000 ms gives 60 s, which is 1 min 0 s, shown as 01:00. 45900 ms truncates to 45
     * s, shown as 00:45. Digits follow the default locale.
     */
    public void updateTimerText() {
        int seconds = (int) (timeLeftMillis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        countdownText.setText(timeFormatted);
    }
}
