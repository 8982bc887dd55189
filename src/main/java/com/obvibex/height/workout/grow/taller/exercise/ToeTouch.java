/*
 * Runs a one-minute toe-touch countdown screen that leads on to PullUp. The start/pause listener
 * toggles isRunning: starting builds a ToeTouchTimer from the current timeLeftMillis with 1000 ms
 * ticks, and pausing cancels it and shows reset. Reset restores 60000 ms and redraws the label
 * through updateTimerText. A how-to dialog lists the steps, and an ad banner is loaded on create.
 * Each way out shown starts a different screen and finishes this one, and onDestroy then cancels
 * the timer and releases the MediaPlayer.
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

public class ToeTouch extends AppCompatActivity {
    public TextView countdownText;
    public Button startPauseButton;
    public Button resetButton;

    /**
     * Created fresh on every start rather than resumed. Until then it is null, hence the check in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    public MediaPlayer sound;
    public boolean isRunning;

    public Button nextButton;

    /**
     * Each new timer starts from this value, and reset restores it to one minute.
     */
    public long timeLeftMillis = 60000; // 1 minute in milliseconds
    /**
     * Shows the steps with a Back button that closes the dialog through AlertDialog's own
     * dismiss-on-click behaviour.
     */
    public void how_to_use_04(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Toe Touch");
        builder.setIcon(R.drawable.toetouch);
        builder.setMessage("1. Lie on your back and lift your legs and arms up so they are extended toward the ceiling. \n" +
                "2. Lift your upper back off the floor, reaching your hands toward your feet.\n" +
                "3. Lower your legs toward the floor while reaching your arms overhead.\n" +
                "4. keeping your shoulders off the mat and lower back pressed into the mat.\n" +
                "5. Repeat the crunch motion to complete one rep.\n\n");
        builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Click handler taking the pressed view. It returns to HeightGIF and finishes, so this
     * screen's cleanup in onDestroy runs.
     */
    public void go_back_04(View view) {
        Intent intent = new Intent(ToeTouch.this, HeightGIF.class);
        startActivity(intent);
        finish();
    }

    /**
     * Back goes explicitly to HeightGIF, whatever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ToeTouch.this, HeightGIF.class);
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
        // Called before setContentView, because window features must be requested before any
        // content is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_toe_touch);

        AdView adView;

        adView = findViewById(R.id.adView1);
        e_2 adRequest = new e_2.a().a();
        adView.a(adRequest);
        nextButton = findViewById(R.id.toes_tap);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the next activity
                Intent intent = new Intent(ToeTouch.this, PullUp.class);
                startActivity(intent);
                // Removes this screen so its onDestroy cancels the countdown and frees the player.
                finish();
            }
        });

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }

        countdownText = findViewById(R.id.text_view_countdown_04);
        startPauseButton = findViewById(R.id.button_start_pause_04);
        resetButton = findViewById(R.id.button_reset_04);
        // Created once in onCreate and reused by every start/pause click until onDestroy.
        sound = MediaPlayer.create(this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag decides the action. True cancels the counting timer, shows "Start" and
                // reveals reset. False builds a new timer from timeLeftMillis, shows "pause" and
                // hides reset.
                if (isRunning) {
                    countDownTimer.cancel();
                    isRunning = false;
                    startPauseButton.setText("Start");
                    resetButton.setVisibility(View.VISIBLE);
                } else {
                    countDownTimer = new ToeTouchTimer(ToeTouch.this, timeLeftMillis, 1000);
                    countDownTimer.start();
                    isRunning = true;
                    startPauseButton.setText("pause");
                    resetButton.setVisibility(View.INVISIBLE);
                }
                // Runs after either branch, so the sound plays on start and on pause.
                sound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only the stored time and the label. The next start will count a full 60
                // s.
                timeLeftMillis = 60000;
                updateTimerText();
                resetButton.setVisibility(View.INVISIBLE);
                startPauseButton.setVisibility(View.VISIBLE);
                Toast.makeText(ToeTouch.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        // Draws 01:00 from the initial 60000 ms before the first start.
        updateTimerText();
    }

    /**
     * 60000 ms becomes 60 s, then 1 min and 0 s, formatted as 01:00. A value such as 30500
     * truncates to 30 s and shows 00:30.
     */
    public void updateTimerText() {
        int seconds = (int) (timeLeftMillis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        countdownText.setText(timeFormatted);
    }
}
