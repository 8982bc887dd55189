/*
 * Shows a one-minute exercise countdown with a start/pause toggle, a reset button, a click sound
 * and a "leg raises" info dialog. onCreate builds the full-screen layout, looks up the views and
 * wires both buttons. startTimer, pauseTimer and resetTimer then share the running flag, the timer
 * reference and timeLeftMillis, and updateCountdownText turns timeLeftMillis into mm:ss text. Each
 * start creates a new LegrasinTimer from the current timeLeftMillis with a 1000 ms step and hands
 * it this activity. Back and goback_07 open WeightGIF, while legr_stap_07 shows a toast and opens
 * HomePage.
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
import app.height.workout.exercise.countdown.timer.tickers.LegrasinTimer;

import java.util.Locale;

public class Legrasin extends AppCompatActivity {

    public TextView countdownText;
    /**
     * Milliseconds left to count, starting at 60000 (one minute); resetTimer restores that value
     * and startTimer passes the current value to each new ticker.
     */
    public long timeLeftMillis = 60000;
    /**
     * The shown code assigns this only in startTimer, so it stays null until the first start,
     * which is why onDestroy checks it.
     */
    public CountDownTimer timer;
    public MediaPlayer button_clickSound;
    /**
     * True from startTimer until pauseTimer; the start/pause listener reads it to pick which of
     * the two to call.
     */
    public boolean running;
    public Button startPauseButton,resetButton;

    /**
     * Takes the clicked View, the signature Android needs for a handler named in a layout's
     * onClick attribute.
     */
    public void how_touse(View view) {
        AlertDialog.Builder aDb = new AlertDialog.Builder(this);
        aDb.setTitle("leg raises");
        aDb.setIcon(R.drawable.legrasin);
        aDb.setMessage("Coming Soon");

        // The listener is empty, but the Back button still closes the dialog because AlertDialog
        // buttons dismiss it after their listener runs.
        aDb.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        aDb.create().show();
    }
    public void goback_07(View view) {
        // Start Another activity
        Intent intent = new Intent(this, WeightGIF.class);
        startActivity(intent);
        // Finishing after the launch takes this screen off the back stack, so onDestroy runs its
        // cleanup.
        finish();

    }

    public void legr_stap_07(View view) {
        Toast.makeText(Legrasin.this,"Workout Finished...",Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, HomePage.class);
        startActivity(intent);
        finish();
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, WeightGIF.class);
        startActivity(intent);
        finish();

    }
    /**
     * Leaving by back or a button finishes this screen: its countdown stops and its sound is
     * released with it.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (button_clickSound != null) {
            button_clickSound.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android rejects the request
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_legrasin);

        // findViewById only finds views after setContentView, so every lookup comes after it.
        AdView mAdView=findViewById(R.id.adView1);
        e_2 adRequest=new e_2.a().a();
        mAdView.a(adRequest);

        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }

        countdownText = findViewById(R.id.textview_countdown_07);
        startPauseButton = findViewById(R.id.button_start_pause_07);
        resetButton = findViewById(R.id.button_reset_07);
        // MediaPlayer.create returns an already prepared player, so start can be called on it
        // directly.
        button_clickSound = MediaPlayer.create(Legrasin.this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    pauseTimer();
                } else {
                    startTimer();
                }
                // Runs after either branch, so every tap plays the sound.
                button_clickSound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        // Shows "01:00" from the initial 60000 before any start.
        updateCountdownText();

    }
    /**
     * Restores the full minute without touching timer or running. Because startTimer hides this
     * button and pauseTimer shows it, those two paths only offer reset while paused, when the
     * ticker is already cancelled.
     */
    private void resetTimer() {
        timeLeftMillis = 60000;
        updateCountdownText();
        resetButton.setVisibility(View.INVISIBLE);
        startPauseButton.setVisibility(View.VISIBLE);
        Toast.makeText(Legrasin.this,"Restart",Toast.LENGTH_SHORT).show();
    }

    private void startTimer() {
        // A fresh ticker is built on each start rather than resuming the old one;
        // CountDownTimer.start returns the same object, which is kept for pauseTimer and
        // onDestroy.
        timer = new LegrasinTimer(this,timeLeftMillis, 1000).start();

        running = true;
        startPauseButton.setText("pause");
        resetButton.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // Only reached while running is true, so timer has already been set by startTimer.
        timer.cancel();
        running = false;
        startPauseButton.setText("Start");
        resetButton.setVisibility(View.VISIBLE);
    }

    public void updateCountdownText() {
        // Seconds are whole before splitting, so part seconds drop: 45500 ms gives 45 s, 0 minutes
        // and 45 seconds, shown as "00:45".
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        // %02d pads each field to two digits, and the default Locale decides which digits are
        // used.
        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        countdownText.setText(timeLeftFormatted);
    }
}
