/*
 * Runs a two-minute jumping-jacks countdown with a sound and an animated GIF that pause and resume
 * together. The start/pause listener creates a CountDownTimer from timeLeftMillis, ticks write the
 * time left back, and updateCountdownDisplay formats it. The GIF is decoded once in onCreate and
 * started right away, so it plays before the count begins; the first pause stops it and each start
 * restarts it. Reset, visible only when stopped, restores the two minutes. jump_stap continues to
 * MountainClimbers, back returns to HeightGIF, and onDestroy stops the timer and the player.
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

import java.io.IOException;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class JumpingJaks extends AppCompatActivity {
    public Button startPauseButton;
    public Button resetButton;
    public TextView countdownText;


    /**
     * Set when a timer is started and cleared by pause or onFinish. The start/pause button reads
     * it to choose its branch.
     */
    public boolean isRunning;

    /**
     * 120000 ms is shown as 02:00. The reset listener restores the same number.
     */
    public long timeLeftMillis = 120000; // 2 minutes

    public CountDownTimer countDownTimer;
    public MediaPlayer mediaPlayer;

    /**
     * Stays null if decoding the resource throws, in which case only the stack trace is printed.
     */
    public GifDrawable gifDrawable;

    public void bannerab(View view){
    }


    public void how_to_use(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Jumping Jaks");
        builder.setIcon(R.drawable.jumpingjacks);
        builder.setMessage(" 1. Stand upright with your legs together, arms at your sides.\n\n" +
                " 2. Bend your knees slightly, and jump into the air. \n\n" +
                " 3. As you jump, spread your legs to be about shoulder-width apart. Stretch your arms out a" +
                "nd over your head. \n\n 4. Jump back to starting position.\n\n 5. Repeat.");
        DialogInterface.OnClickListener backListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        };
        builder.setPositiveButton("Back", backListener);
        builder.create().show();
    }

    /**
     * Both this and back lead to HeightGIF and finish this screen, which also stops the timer
     * through onDestroy.
     */
    public void go_back(View view) {
        startActivity(new Intent(JumpingJaks.this, HeightGIF.class));
        finish();
    }

    /**
     * Opens the next exercise at any time; this path does not check whether the count has
     * finished.
     */
    public void jump_stap(View view){
        Intent intent = new Intent(JumpingJaks.this, MountainClimbers.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(JumpingJaks.this,HeightGIF.class));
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
        setContentView(R.layout.activity_jumping_jaks);
        AdView adView = findViewById(R.id.adView1);
        adView.a(new e_2.a().a());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        countdownText = findViewById(R.id.text_viewcountdown_06);
        startPauseButton = findViewById(R.id.button_startpause_6);
        resetButton = findViewById(R.id.button_reset_06);

        GifImageView imageView = findViewById(R.id.gif);
        try {
            // GifDrawable decodes the jumpingjacks resource and can throw IOException, which is
            // caught just below.
            gifDrawable = new GifDrawable(getResources(), R.drawable.jumpingjacks);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Start playing the GIF
        gifDrawable.start();

        // One player for the screen's lifetime: pause keeps its position, and the next start
        // continues from it.
        mediaPlayer = MediaPlayer.create(this, R.raw.worksound);

        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRunning) {
                    // The time left was stored by the last tick, so the next start continues from
                    // that value.
                    countDownTimer.cancel();
                    isRunning = false;
                    startPauseButton.setText("Start");
                    resetButton.setVisibility(View.VISIBLE);
                    gifDrawable.stop();
                    // The music pauses with the countdown.
                    mediaPlayer.pause();
                } else {
                    // Counts down in 1000 ms steps from the saved time left. Pausing while 01:15
                    // is shown and starting again restarts from a value between 75000 and 75999.
                    countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeLeftMillis = millisUntilFinished;
                            updateCountdownDisplay();
                        }

                        @Override
                        public void onFinish() {
                            // Zero keeps the display at 00:00 and means only a reset brings back
                            // the full 120000.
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
                    // Starting again restarts the animation that pausing stopped.
                    gifDrawable.start();
                    // Start or resume the music
                    mediaPlayer.start();
                }
            }
        });


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs only while the count is stopped, because reset is hidden while a timer
                // runs.
                timeLeftMillis = 120000;
                updateCountdownDisplay();
                resetButton.setVisibility(View.INVISIBLE);
                startPauseButton.setVisibility(View.VISIBLE);

                Toast.makeText(JumpingJaks.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        updateCountdownDisplay();
    }

    public void updateCountdownDisplay() {
        // 120000 ms gives 120 s, so 2 minutes and 0 seconds, shown as 02:00; 74999 ms floors to 74
        // s, shown as 01:14.
        int seconds = (int) (timeLeftMillis / 1000);
        int minutes = seconds / 60;
        seconds %= 60;
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }
}
