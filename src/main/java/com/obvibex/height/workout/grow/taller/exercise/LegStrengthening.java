/*
 * Times a one-minute leg exercise. A start/pause button creates or cancels a CountDownTimer and
 * starts or pauses a sound with it. The time left lives in timeLeftMillis, which each tick updates
 * and updateCountdownDisplay turns into mm:ss; a resumed count starts from that stored value. The
 * reset button, shown only while stopped, restores 60000. legstap_08 shows a finished toast and
 * moves on to SupermanExercise, back goes to HeightGIF, and onDestroy stops the timer and frees
 * the player.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.annotation.SuppressLint;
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

public class LegStrengthening extends AppCompatActivity {
    public Button startPauseButton;
    public Button resetButton;
    public TextView countdownText;


    /**
     * Decides whether the next start/pause press pauses or starts. It is reset to false when the
     * count ends.
     */
    public boolean isRunning;

    /**
     * Both the initial value and the reset listener use 60000, so both must change together.
     */
    public long timeLeftMillis = 60000; // 1 minute

    /**
     * Created anew on every start, so after a pause the old instance is simply replaced.
     */
    public CountDownTimer countDownTimer;
    public MediaPlayer mediaPlayer;

    /**
     * Shows the exercise steps in a dialog whose Back button just closes it.
     */
    public void how_to_use_08(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Leg Strengthening");
        builder.setIcon(R.drawable.legstrengthening);
        builder.setMessage("1. Hold a set of dumbbells in each hand and stand on the edge of a step. \n" +
                "2. Shift weight to right foot and lift left foot or cross it behind right ankle. \n" +
                "3. Balancing on the ball of your right foot.\n" +
                "4. lift right heel and pause then lower. \n" +
                "4. Do 3 sets of 15 reps on each leg.");
        DialogInterface.OnClickListener backListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        };
        builder.setPositiveButton("Back", backListener);
        builder.create().show();
    }
    public void go_back_08(View view) {
        startActivity(new Intent(LegStrengthening.this, HeightGIF.class));
        finish();
    }
    /**
     * Shows the toast, then opens SupermanExercise and finishes this screen, which cancels any
     * running count through onDestroy.
     */
    @SuppressLint("WrongConstant")
    public void legstap_08(View view){
        Toast.makeText(LegStrengthening.this, "Workout Finished...", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(LegStrengthening.this, SupermanExercise.class);
        startActivity(intent);
        finish();
    }

    /**
     * HeightGIF is started again because it finished itself when it opened this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(LegStrengthening.this,HeightGIF.class));
        finish();
    }

    /**
     * Leaving by back or a button finishes this screen: its countdown stops and its sound is
     * released with it.
     */
    @Override
    public void onDestroy() {
        // Null if Start was never pressed on this screen.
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
        // A window feature must be requested before setContentView, so this line comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_leg_strengthening);
        AdView adView = findViewById(R.id.adView1);
        adView.a(new e_2.a().a());



        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        countdownText = findViewById(R.id.text_view_countdown_08);
        startPauseButton = findViewById(R.id.button_start_pause_08);
        resetButton = findViewById(R.id.button_reset_08);

        // A single player is shared by every start and pause and is released only in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.worksound);

        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRunning) {
                    countDownTimer.cancel();
                    isRunning = false;
                    startPauseButton.setText("Start");
                    resetButton.setVisibility(View.VISIBLE);
                    // The music pauses with the countdown.
                    mediaPlayer.pause();
                } else {
                    // New timer over the time left, ticking every second. A fresh start covers
                    // 60000 ms, and a resume covers the value saved by the last tick before the
                    // pause.
                    countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeLeftMillis = millisUntilFinished;
                            updateCountdownDisplay();
                        }

                        @Override
                        public void onFinish() {
                            // Storing zero leaves 00:00 on screen; only reset brings the count
                            // back to a full minute.
                            timeLeftMillis = 0;
                            updateCountdownDisplay();
                            isRunning = false;
                            startPauseButton.setText("Start");
                            resetButton.setVisibility(View.VISIBLE);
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
                // Reset is hidden while the count runs, so this restores only a paused or finished
                // count.
                timeLeftMillis = 60000;
                updateCountdownDisplay();
                resetButton.setVisibility(View.INVISIBLE);
                startPauseButton.setVisibility(View.VISIBLE);

                Toast.makeText(LegStrengthening.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        updateCountdownDisplay();
    }

    public void updateCountdownDisplay() {
        // For example, 45800 ms floors to 45 s, with 0 minutes and 45 seconds, shown as 00:45.
        // Formatting uses the default locale's digits.
        int seconds = (int) (timeLeftMillis / 1000);
        int minutes = seconds / 60;
        seconds %= 60;
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }


}
