/*
 * Runs a one-minute timed exercise screen. The start/pause button drives a CountDownTimer that
 * copies the time left into timeLeftMillis on every tick, and updateCountdownDisplay shows that
 * field as mm:ss. Pausing cancels the timer and the sound. Resuming builds a new timer from the
 * saved time, so timeLeftMillis is the only state kept across a pause. The reset button appears
 * only while the count is stopped, and it restores the full minute. The next button leads to
 * LegStrengthening, back returns to HeightGIF, and onDestroy stops the timer and the player.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.obvibex.workout.workout.grow.taller.exercise.R;

import d.b.b.a.a.e_2;

import java.util.Locale;

public class ForwardSpineStretch extends AppCompatActivity {
    public Button nextButton;
    public Button startPauseButton;
    public Button resetButton;
    public TextView countdownText;


   /**
    * True from a Start press until a pause or the timer's onFinish; the start/pause listener
    * branches on it.
    */
   public boolean isRunning;

    /**
     * Time left in milliseconds: it starts at 60000 and reset restores that value, each tick
     * overwrites it, and onFinish sets it to 0.
     */
    public long timeLeftMillis = 60000; // 1 minute

    /**
     * Null until Start is first pressed. Each start or resume replaces it with a new timer,
     * because a cancelled one is never restarted here.
     */
    public CountDownTimer countDownTimer;
    public MediaPlayer mediaPlayer;

    /**
     * Shows the exercise steps in a dialog. Tapping Back closes the dialog, and the empty listener
     * adds nothing to that.
     */
    public void how_to_use_044(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Forward Spine");
        builder.setIcon(R.drawable.forwardspinestretch);
        builder.setMessage("1. Sitting tall through spine. \n2. straighten legs on Mat shoulder distance apart.\n3. feet flexed. Arms reach forward. \n4. parallel to the Mat with palms facing down.");
        DialogInterface.OnClickListener backListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        };
        builder.setPositiveButton("Back", backListener);
        builder.create().show();
    }

    public void go_back_022(View view) {
        startActivity(new Intent(this, HeightGIF.class));
        finish();
    }

    /**
     * HeightGIF finishes itself when it opens this screen, so back starts it again rather than
     * relying on the task stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ForwardSpineStretch.this, HeightGIF.class));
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
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_forward_spine_stretch);
        AdView adView = findViewById(R.id.adView1);
        adView.a(new e_2.a().a());
        nextButton = findViewById(R.id.forw_stap);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ForwardSpineStretch.this, LegStrengthening.class);
                startActivity(intent);
                finish();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        countdownText = findViewById(R.id.countdown_4);
        startPauseButton = findViewById(R.id.start_pause_4);
        resetButton = findViewById(R.id.reset_4);

        mediaPlayer = MediaPlayer.create(this, R.raw.worksound);

        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRunning) {
                    // The time left was saved by the last onTick, so cancelling keeps it. Resuming
                    // continues from that saved value, not from the exact moment of the pause.
                    countDownTimer.cancel();
                    isRunning = false;
                    startPauseButton.setText("Start");
                    resetButton.setVisibility(View.VISIBLE);
                    // The music pauses with the countdown.
                    mediaPlayer.pause();
                } else {
                    // Ticks every 1000 ms over whatever time is left. For a fresh count that is
                    // 60000; after a pause while 00:42 is shown it is a value from 42000 to 42999.
                    countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeLeftMillis = millisUntilFinished;
                            updateCountdownDisplay();
                        }

                        @Override
                        public void onFinish() {
                            timeLeftMillis = 0;
                            updateCountdownDisplay();
                            isRunning = false;
                            startPauseButton.setText("Start");
                            resetButton.setVisibility(View.VISIBLE);
                            // Ending the count is the only path in this class that makes the next
                            // button visible.
                            nextButton.setVisibility(View.VISIBLE);
                        }
                    }.start();
                    isRunning = true;
                    startPauseButton.setText("pause");
                    resetButton.setVisibility(View.INVISIBLE);
                    // Start or resume the music
                    mediaPlayer.start();
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset is invisible while the timer runs, so this runs only when the count is
                // paused or has ended.
                timeLeftMillis = 60000;
                updateCountdownDisplay();
                resetButton.setVisibility(View.INVISIBLE);
                startPauseButton.setVisibility(View.VISIBLE);

                Toast.makeText(ForwardSpineStretch.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        updateCountdownDisplay();
    }

    public void updateCountdownDisplay() {
        // Integer division floors the value. 59400 ms gives 59 s, so minutes 0 and seconds 59,
        // shown as 00:59; 60000 gives 01:00. The digits follow the default locale.
        int seconds = (int) (timeLeftMillis / 1000);
        int minutes = seconds / 60;
        seconds %= 60;
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }
}
