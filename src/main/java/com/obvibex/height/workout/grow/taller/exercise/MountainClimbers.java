/*
 * Drives a one-minute mountain-climbers countdown screen with start/pause, reset, a click sound
 * and a five-step instruction dialog. onCreate makes the window full-screen, inflates the layout,
 * hides any action bar and attaches listeners to the start/pause and reset buttons. Those
 * listeners move the screen between running and paused by way of startTimer, pauseTimer and
 * resetTimer, which share running, timer and timeLeftMillis. Each start gives a new
 * MountainClimbersTimer this activity, the remaining milliseconds and a 1000 ms interval.
 * updateCountdownText formats timeLeftMillis as mm:ss. moun_stap moves on to ButtBridge, while
 * back and go_back_00 return to HeightGIF.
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
import app.height.workout.exercise.countdown.timer.tickers.MountainClimbersTimer;

import java.util.Locale;

public class MountainClimbers extends AppCompatActivity {

    public TextView countdownText;
    /**
     * Countdown length left in milliseconds; 60000 is one minute, restored by resetTimer and
     * handed to each new ticker by startTimer.
     */
    public long timeLeftMillis = 60000;
    /**
     * Only startTimer in the shown code assigns it, so it is null until the first start, which
     * onDestroy allows for.
     */
    public CountDownTimer timer;
    public MediaPlayer button_clickSound;
    /**
     * Read on each start/pause tap to choose between pauseTimer and startTimer.
     */
    public boolean running;
    public Button startPauseButton,resetButton;

    /**
     * Accepts the clicked View, matching what Android needs for a method named in a layout's
     * onClick attribute.
     */
    public void  how_to_use_00(View view) {
        AlertDialog.Builder aDb = new AlertDialog.Builder(this);
        aDb.setTitle("Mountain Climbers");
        aDb.setIcon(R.drawable.mountainclimbers);
        aDb.setMessage("1. Get into a plank position, making sure to distribute your weight evenly between your hands and your toes.\n" +
                "2. Check your form\u2014your hands should be about shoulder-width apart, back flat, abs engaged, and head in alignment.\n" +
                "3. Pull your right knee into your chest as far as you can.\n" +
                "4. Then switch, pulling that knee out and bringing the other knee in.\n" +
                "5. Keeping your hips down, run your knees in and out as far and as fast as you can. Alternate inhaling and exhaling with each leg change.\n\n");
        // With nothing in the listener, tapping Back just closes the dialog, since AlertDialog
        // dismisses it after a button's listener.
        aDb.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        aDb.create().show();
    }


    @Override
    public void onBackPressed() {
        // Back opens HeightGIF and finishes this screen before passing the press to the
        // dispatcher.
        Intent intent = new Intent(this, HeightGIF.class);
        startActivity(intent);
        finish();
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void go_back_00(View view)
    {
        // Start Another activity
        Intent intent = new Intent(this, HeightGIF.class);
        startActivity(intent);
        finish();

    }
    /**
     * Finishing after the launch ends this screen, so onDestroy releases its ticker and sound.
     */
    public void moun_stap(View view)
    {
        // Start Another activity
        Intent intent = new Intent(MountainClimbers.this, ButtBridge.class);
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
        // Must come before setContentView, because window features can no longer be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mountain_climbers);



        // The views exist only after setContentView above, so the lookups follow it.
        AdView mAdView=findViewById(R.id.adView1);
        e_2 adRequest=new e_2.a().a();
        mAdView.a(adRequest);

        // getSupportActionBar is null when the theme has no action bar.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }

        countdownText = findViewById(R.id.text_view_countdown_00);
        startPauseButton = findViewById(R.id.button_startpause_00);
        resetButton = findViewById(R.id.buttonreset_00);
        // A player from MediaPlayer.create is already prepared, so the tap handler can start it at
        // once.
        button_clickSound = MediaPlayer.create(MountainClimbers.this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    pauseTimer();
                } else {
                    startTimer();
                }
                // Placed after the if/else so that both starting and pausing play the sound.
                button_clickSound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        // Shows "01:00" straight from the initial 60000.
        updateCountdownText();


    }
    /**
     * Restores one minute and leaves timer and running alone. startTimer hides the reset button
     * and pauseTimer reveals it, so that flow only allows a reset while the ticker is cancelled.
     */
    private void resetTimer() {
        timeLeftMillis = 60000;
        updateCountdownText();
        resetButton.setVisibility(View.INVISIBLE);
        startPauseButton.setVisibility(View.VISIBLE);
        Toast.makeText(MountainClimbers.this,"Restart",Toast.LENGTH_SHORT).show();
    }

    private void startTimer() {
        // Every start creates a fresh ticker from the current remaining time rather than resuming
        // the previous one; the timer that start returns is itself, which is kept for later cancel
        // calls.
        timer = new MountainClimbersTimer(this,timeLeftMillis, 1000).start();

        running = true;
        startPauseButton.setText("pause");
        resetButton.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // Safe to call cancel here because running is only true after startTimer has stored a
        // timer.
        timer.cancel();
        running = false;
        startPauseButton.setText("Start");
        resetButton.setVisibility(View.VISIBLE);
    }

    public void updateCountdownText() {
        // Whole seconds come first: 90000 ms would give 90 s, 1 minute and 30 seconds, shown as
        // "01:30", and 60000 gives "01:00".
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        countdownText.setText(timeLeftFormatted);
    }
}
