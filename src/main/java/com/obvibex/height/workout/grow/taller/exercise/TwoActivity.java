/*
 * Runs a one-minute side-bends countdown screen that moves on to ThreeActivity. onCreate hides the
 * title bar, loads a banner, and wires start/pause and reset buttons that share isRunning,
 * countDownTimer and timeLeftMillis. Starting creates a SideBendsTimer from timeLeftMillis with
 * 1000 ms ticks. Pausing cancels it and shows reset, which puts the time back to 60000 ms and
 * refreshes the label through updateTimerText. Leaving by back, the back handler or the next
 * button finishes this screen, and onDestroy cancels the timer and releases the sound.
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

public class TwoActivity extends AppCompatActivity {
    public TextView countdownText;
    public Button startPauseButton;
    public Button resetButton;

    /**
     * One timer per start. It is null before the first start, which onDestroy checks for.
     */
    public CountDownTimer countDownTimer;
    public MediaPlayer sound;
    public boolean isRunning;

    public Button nextButton;

    /**
     * The start value for each new timer. Reset restores it to a full minute.
     */
    public long timeLeftMillis = 60000; // 1 minute in milliseconds
    /**
     * The empty Back handler is enough, because pressing an AlertDialog button dismisses the
     * dialog.
     */
    public void how_to_use_01(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sid Bends");
        builder.setIcon(R.drawable.ropejumping);
        builder.setMessage("1. Stand with feet shoulder-width apart, holding a medium-to-heavy dumbbell in your right hand. Engage your core and bend at your waist to the right toward the floor. " +
                "Let the weight guide you down slowly. Pulling from your core, bring your body back to start position");
        builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Receives the clicked view and returns to HeightGIF. Finishing triggers onDestroy, which
     * stops the countdown.
     */
    public void go_back_01(View view) {
        Intent intent = new Intent(TwoActivity.this, HeightGIF.class);
        startActivity(intent);
        finish();

    }

    /**
     * Back always leads to HeightGIF and finishes this screen, releasing its timer and sound.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(TwoActivity.this, HeightGIF.class);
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
        // Placed before setContentView, since a window feature request fails once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_two);
        AdView adView;

        adView = findViewById(R.id.adView1);
        e_2 adRequest = new e_2.a().a();
        adView.a(adRequest);
        nextButton = findViewById(R.id.rope_stap_01);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the next activity
                Intent intent = new Intent(TwoActivity.this, ThreeActivity.class);
                startActivity(intent);
                // Finishing here sends the screen through onDestroy, stopping any countdown before
                // ThreeActivity takes over.
                finish();
            }
        });

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }

        countdownText = findViewById(R.id.text_countdown_01);
        startPauseButton = findViewById(R.id.button_pause_01);
        resetButton = findViewById(R.id.button_reset_01);
        // A single player is reused by each start/pause click and released in onDestroy.
        sound = MediaPlayer.create(this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When running, this click pauses: it cancels the timer and reveals reset. When
                // stopped, it starts a new timer from the stored time and hides reset while
                // counting.
                if (isRunning) {
                    countDownTimer.cancel();
                    isRunning = false;
                    startPauseButton.setText("Start");
                    resetButton.setVisibility(View.VISIBLE);
                } else {
                    countDownTimer = new SideBendsTimer(TwoActivity.this, timeLeftMillis, 1000);
                    countDownTimer.start();
                    isRunning = true;
                    startPauseButton.setText("pause");
                    resetButton.setVisibility(View.INVISIBLE);
                }
                // Sounds after both pause and start.
                sound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No timer is counting here, because reset is hidden while running. Only the field
                // and label change, and the next start runs a full 60 s.
                timeLeftMillis = 60000;
                updateTimerText();
                resetButton.setVisibility(View.INVISIBLE);
                startPauseButton.setVisibility(View.VISIBLE);
                Toast.makeText(TwoActivity.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        // Shows 01:00 from the initial value before anything starts.
        updateTimerText();
    }

    /**
     * Truncating division drops partial seconds. For example, 1999 ms is shown as 00:01 and 60000
     * ms as 01:00.
     */
    public void updateTimerText() {
        int seconds = (int) (timeLeftMillis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        countdownText.setText(timeFormatted);
    }
}
