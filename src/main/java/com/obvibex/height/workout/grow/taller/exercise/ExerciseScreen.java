/*
 * Runs a resumable one-minute timer on a full-screen exercise page. Each start builds a fresh
 * CountDownTimer from timeLeftMillis, each pause cancels it, and every tick writes the remaining
 * time back. timeLeftMillis is therefore the one value shared by the buttons, the timer and the
 * display. The same sound plays on every start or pause press.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvibex.workout.workout.grow.taller.exercise.R;

import java.util.Locale;

/**
 * Plain exercise screen: the exercise's name and image, a one-minute countdown with start, pause
 * and reset, and back to the list that opens it. Each subclass names its exercise, image and list.
 */
public abstract class ExerciseScreen extends AppCompatActivity {
    /**
     * Set once by the subclass constructor and read in onCreate.
     */
    public String title;
    public int image;
    /**
     * Activity class that back opens before this screen finishes.
     */
    public Class<?> backTarget;

    public TextView countdownText;
    public Button startPauseButton;
    public Button resetButton;

    /**
     * Null until the first start, hence the null check in onDestroy; after a pause or finish it
     * still holds the stopped timer.
     */
    public CountDownTimer countDownTimer;
    /**
     * Created in onCreate and released in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * True from a start until the next pause or finish; it decides which branch the start/pause
     * button takes.
     */
    public boolean isRunning;

    /**
     * Milliseconds still to run, kept across a pause. Reset puts back 60000.
     */
    public long timeLeftMillis = 60000; // 1 minute

    /**
     * Subclasses pass constants here from their no-argument constructors, which the system uses to
     * create the activity.
     */
    public ExerciseScreen(String title, int image, Class<?> backTarget) {
        this.title = title;
        this.image = image;
        this.backTarget = backTarget;
    }

    /**
     * Takes a View so a click can call it, and does the same as the back key.
     */
    public void go_back(View view) {
        onBackPressed();
    }

    /**
     * Back opens the list this screen belongs to and finishes this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, backTarget));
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
        // Has to come before setContentView, as on the other exercise screens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar as well, so the page fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exercise);
        ((TextView) findViewById(R.id.exercise_name)).setText(title);
        ((ImageView) findViewById(R.id.exercise_image)).setImageResource(image);

        // These views must exist in activity_exercise, since the listeners and
        // updateCountdownDisplay use them without null checks.
        countdownText = findViewById(R.id.countdown);
        startPauseButton = findViewById(R.id.start_pause);
        resetButton = findViewById(R.id.reset);

        mediaPlayer = MediaPlayer.create(this, R.raw.worksound);

        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause: cancelling leaves timeLeftMillis at the last tick, for example 42,300 ms,
                // and the next start counts down from there.
                if (isRunning) {
                    countDownTimer.cancel();
                    isRunning = false;
                    startPauseButton.setText("Start");
                    resetButton.setVisibility(View.VISIBLE);
                } else {
                    // A new timer from the time left on each start, so a pause resumes.
                    countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Stored before the redraw, so a later pause or reset starts from the
                            // latest value.
                            timeLeftMillis = millisUntilFinished;
                            updateCountdownDisplay();
                        }

                        @Override
                        public void onFinish() {
                            // The last tick may leave time over, so the display is forced to 00:00
                            // here.
                            timeLeftMillis = 0;
                            updateCountdownDisplay();
                            isRunning = false;
                            startPauseButton.setText("Start");
                            resetButton.setVisibility(View.VISIBLE);
                        }
                    }.start();
                    // Reset is hidden while running, so the time can't be changed under a live
                    // timer.
                    isRunning = true;
                    startPauseButton.setText("pause");
                    resetButton.setVisibility(View.INVISIBLE);
                }
                // Plays on both start and pause presses.
                mediaPlayer.start();
            }
        });

        // Shown only while stopped, so there is no running timer to cancel here.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to a full minute; only the field changes, since no timer is running.
                timeLeftMillis = 60000;
                updateCountdownDisplay();
                resetButton.setVisibility(View.INVISIBLE);
                Toast.makeText(ExerciseScreen.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        // The first draw shows 01:00 from the initial 60000 ms.
        updateCountdownDisplay();
    }

    public void updateCountdownDisplay() {
        // Truncates to whole seconds and then splits into minutes and seconds: 59,999 ms gives 59
        // s, shown as 00:59, and 60000 gives 01:00.
        int seconds = (int) (timeLeftMillis / 1000);
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    }
}
