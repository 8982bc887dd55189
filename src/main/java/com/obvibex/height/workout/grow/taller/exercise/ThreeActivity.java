/*
 * Runs a one-minute rope-jumping countdown screen that moves on to FourActivity. onCreate hides
 * the title bar, loads a banner, and wires a start/pause button and a reset button around the
 * shared fields isRunning, countDownTimer and timeLeftMillis. Starting builds a RopeJumpingTimer
 * from the current timeLeftMillis with 1000 ms ticks. Pausing cancels that timer and reveals
 * reset, which restores 60000 ms. Every exit shown here opens another screen and finishes this
 * one, so onDestroy cancels the timer and releases the MediaPlayer.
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

public class ThreeActivity extends AppCompatActivity {
    public TextView countdownText;
    public Button startPauseButton;
    public Button resetButton;

    /**
     * Replaced by a new timer on each start, so at most one is referenced. It stays null until the
     * first start.
     */
    public CountDownTimer countDownTimer;
    public MediaPlayer sound;
    public boolean isRunning;

    public Button nextButton;

    /**
     * Read by each new timer at start and shown by updateTimerText. Reset writes 60000 back.
     */
    public long timeLeftMillis = 60000; // 1 minute in milliseconds
    /**
     * The dialog's Back click handler is empty, since an AlertDialog dismisses itself when one of
     * its buttons is pressed.
     */
    public void how_to_use_01(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rope Jumping");
        builder.setIcon(R.drawable.ropejumping);
        builder.setMessage("1. Hold both rope handles in one hand and swing the rope to develop a feel for the rhythm.\n" +
                "2. Next, without using the rope, practice jumping.\n" +
                "3. Finally, put the two together. You'll probably do well to jump continuously for one minute.\n\n");
        builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Opens HeightGIF and finishes, which sends this screen through onDestroy so the countdown
     * stops.
     */
    public void go_back_01(View view) {
        Intent intent = new Intent(ThreeActivity.this, HeightGIF.class);
        startActivity(intent);
        finish();

    }

    /**
     * Replaces default back handling with an explicit jump to HeightGIF. Finishing frees the timer
     * and sound via onDestroy.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ThreeActivity.this, HeightGIF.class);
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
        // Has to precede setContentView, since requesting a window feature after the content is
        // set is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_three);
        AdView adView;

        adView = findViewById(R.id.adView1);
        e_2 adRequest = new e_2.a().a();
        adView.a(adRequest);
        nextButton = findViewById(R.id.rope_stap_01);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the next activity
                Intent intent = new Intent(ThreeActivity.this, FourActivity.class);
                startActivity(intent);
                // Finishing after the start keeps one exercise screen at a time and runs the
                // cleanup in onDestroy.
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
        // A single player serves all clicks on this screen and is released in onDestroy.
        sound = MediaPlayer.create(this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true isRunning means a timer is counting, so this click pauses it. Otherwise a
                // new timer starts from timeLeftMillis, and reset is hidden until the next pause.
                if (isRunning) {
                    countDownTimer.cancel();
                    isRunning = false;
                    startPauseButton.setText("Start");
                    resetButton.setVisibility(View.VISIBLE);
                } else {
                    countDownTimer = new RopeJumpingTimer(ThreeActivity.this, timeLeftMillis, 1000);
                    countDownTimer.start();
                    isRunning = true;
                    startPauseButton.setText("pause");
                    resetButton.setVisibility(View.INVISIBLE);
                }
                // Sounds on every click, whether starting or pausing.
                sound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable after a pause, because the start branch hides reset, so no timer
                // is counting when the time is reset.
                timeLeftMillis = 60000;
                updateTimerText();
                resetButton.setVisibility(View.INVISIBLE);
                startPauseButton.setVisibility(View.VISIBLE);
                Toast.makeText(ThreeActivity.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        // Fills the label with 01:00 straight away from the initial 60000 ms.
        updateTimerText();
    }

    /**
     * Whole seconds come from integer division, then split into minutes and seconds. For example,
     * 59999 ms gives 59 s, shown as 00:59, and 60000 gives 01:00.
     */
    public void updateTimerText() {
        int seconds = (int) (timeLeftMillis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        countdownText.setText(timeFormatted);
    }
}
