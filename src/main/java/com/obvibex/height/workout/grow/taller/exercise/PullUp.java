/*
 * Provides a one-minute pull-up countdown screen with start/pause, reset, a click sound and a
 * five-step instruction dialog. Unlike a full-screen setup, onCreate leaves the window flags
 * alone; it only sets the layout, hides any action bar and wires the timer buttons. Those buttons
 * drive startTimer, pauseTimer and resetTimer, which share running, timer and timeLeftMillis. Each
 * start makes a PullUpTimer from this activity, the remaining milliseconds and a 1000 ms step.
 * updateCountdownText formats the remainder as mm:ss. Back, go_back_02 and pullns all lead to
 * HeightGIF.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.obvibex.workout.workout.grow.taller.exercise.R;

import d.b.b.a.a.e_2;
import app.height.workout.exercise.countdown.timer.tickers.PullUpTimer;

import java.util.Locale;

public class PullUp extends AppCompatActivity {

    public TextView countdownText;
    /**
     * Remaining milliseconds, a full minute at first; resetTimer restores 60000, and startTimer
     * passes the current value to each new ticker.
     */
    public long timeLeftMillis = 60000;
    /**
     * The only shown assignment is in startTimer, so this is null until the first start, which
     * onDestroy allows for.
     */
    public CountDownTimer timer;
    public MediaPlayer button_clickSound;
    /**
     * Set by startTimer and cleared by pauseTimer; the start/pause listener uses it to decide what
     * a tap does.
     */
    public boolean running;
    public Button startPauseButton,resetButton;

    /**
     * The View parameter fits Android's signature for a layout onClick handler.
     */
    public void how_to_use_02(View view) {
        AlertDialog.Builder aDb = new AlertDialog.Builder(this);
        aDb.setTitle("PullUp");
        aDb.setIcon(R.drawable.pullupexercise);
        aDb.setMessage("1. Grab the pullup bar with your palms down (shoulder-width grip).\n" +
                "2. Hang to the pullup-bar with straight arms and your legs off the floor.\n" +
                "3. Pull yourself up by pulling your elbows down to the floor.\n" +
                "4. Go all the way up until your chin passes the be bar.\n" +
                "5. Lower yourself until your arms are straight.\n");
        // The empty listener still closes the dialog, since AlertDialog dismisses itself after a
        // button's listener.
        aDb.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        aDb.create().show();
    }
    @Override
    public void onBackPressed() {
        // Opens HeightGIF and finishes, then passes the press on to the back dispatcher.
        Intent intent = new Intent(this, HeightGIF.class);
        startActivity(intent);
        finish();
        getOnBackPressedDispatcher().onBackPressed();
    }
    public void go_back_02(View view) {
        // Start Another activity
        Intent intent = new Intent(this, HeightGIF.class);
        startActivity(intent);
        // finish takes this screen off the back stack so that onDestroy cancels the ticker and
        // releases the sound.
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
        setContentView(R.layout.activity_pull_up);

        // The views are looked up after setContentView, the first point at which they exist.
        AdView mAdView=findViewById(R.id.adView1);
        e_2 adRequest=new e_2.a().a();
        mAdView.a(adRequest);

        // When the theme has no action bar, getSupportActionBar returns null, hence the guard.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }

        countdownText = findViewById(R.id.text_view_countdown_02);
        startPauseButton = findViewById(R.id.button_start_pause_02);
        resetButton = findViewById(R.id.button_reset_02);
        // MediaPlayer.create returns a prepared player, so a tap can start it immediately.
        button_clickSound = MediaPlayer.create(PullUp.this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    pauseTimer();
                } else {
                    startTimer();
                }
                // After both branches, so each tap plays the sound.
                button_clickSound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        // Shows "01:00" from the initial 60000.
        updateCountdownText();

    }
    /**
     * Restores one minute and leaves timer and running untouched. startTimer hides this button and
     * pauseTimer shows it, so on those paths a reset follows a pause.
     */
    private void resetTimer() {
        timeLeftMillis = 60000;
        updateCountdownText();
        resetButton.setVisibility(View.INVISIBLE);
        startPauseButton.setVisibility(View.VISIBLE);
        Toast.makeText(PullUp.this,"Restart",Toast.LENGTH_SHORT).show();
    }

    private void startTimer() {
        // Each start builds a new ticker from timeLeftMillis rather than resuming; start returns
        // the timer itself, which is stored for cancelling.
        timer = new PullUpTimer(this,timeLeftMillis, 1000).start();

        running = true;
        startPauseButton.setText("pause");
        resetButton.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // running is true only after startTimer has set timer, so the cancel call has a target.
        timer.cancel();
        running = false;
        startPauseButton.setText("Start");
        resetButton.setVisibility(View.VISIBLE);
    }

    public void updateCountdownText() {
        // Whole seconds are taken first: 119999 ms gives 119 s, 1 minute and 59 seconds, shown as
        // "01:59".
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        countdownText.setText(timeLeftFormatted);
    }

    public void pullns(View view) {
        // Opens HeightGIF, the same screen as go_back_02, and finishes this one.
        Intent i=new Intent(PullUp.this, HeightGIF.class);
        startActivity(i);
        finish();
    }
}
