/*
 * Presents a one-minute standing back stretch countdown with start/pause, reset, a click sound, a
 * stretch instruction dialog and a next button. onCreate sets up the full-screen layout, connects
 * nextButton to TwoActivity and connects the timer buttons. The timer buttons drive startTimer,
 * pauseTimer and resetTimer, which share running, timer and timeLeftMillis. Each start builds a
 * new OneActivityTimer from this activity, the remaining milliseconds and a 1000 ms step.
 * updateCountdownText shows the remaining time as mm:ss. Back and go_back_01 both lead to
 * HeightGIF.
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
import app.height.workout.exercise.countdown.timer.tickers.OneActivityTimer;

import java.util.Locale;

public class One_Activity extends AppCompatActivity {

    /**
     * The button with id rope_stap_01; its listener, set in onCreate, opens TwoActivity and
     * finishes this screen.
     */
    public Button nextButton;
    public TextView countdownText;
    public Button startPauseButton,resetButton;
    /**
     * Remaining time in milliseconds, one minute at the start; resetTimer restores 60000 and
     * startTimer passes the current value to each ticker.
     */
    public long timeLeftMillis = 60000;
    /**
     * Null until startTimer first runs, since that is the only shown assignment; onDestroy checks
     * for null before cancelling.
     */
    public CountDownTimer timer;
    public MediaPlayer button_clickSound;
    /**
     * Toggled by startTimer and pauseTimer; the start/pause listener uses it to know which one to
     * call.
     */
    public boolean running;

    /**
     * The View parameter fits Android's shape for a layout onClick handler.
     */
    public void  how_to_use_01(View view) {
        AlertDialog.Builder aDb = new AlertDialog.Builder(this);
        aDb.setTitle("STANDING BACK STRETCHES");
        aDb.setIcon(R.drawable.ropejumping);
        aDb.setMessage("1. Stand with feet a little wider than shoulder width apart.\n" +
                "Raise your hands overhead with palms up toward the\n" +
                "ceiling.\n" +
                "Use one of your hands to grab the other. Bend your\n" +
                "body side to side.");

        // The empty listener still closes the dialog, because AlertDialog dismisses itself after a
        // button's listener runs.
        aDb.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        aDb.create().show();
    }

    public void go_back_01(View view) {
        // Start Another activity
        Intent intent = new Intent(this, HeightGIF.class);
        startActivity(intent);
        // finish drops this screen from the back stack and triggers onDestroy's cleanup.
        finish();

    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HeightGIF.class);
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
        // This request must run before setContentView, or Android throws because content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_one_);

        // These lookups need the layout set by setContentView just above.
        AdView mAdView=findViewById(R.id.adView1);
        e_2 adRequest=new e_2.a().a();
        mAdView.a(adRequest);

        nextButton = findViewById(R.id.rope_stap_01);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(One_Activity.this, TwoActivity.class));
                // Finishing here ends this screen so that onDestroy cancels any running ticker.
                finish();
            }
        });

        // Without an action bar in the theme, getSupportActionBar returns null, so it is checked
        // first.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }


        countdownText = findViewById(R.id.text_countdown_01);
        startPauseButton = findViewById(R.id.button_pause_01);
        resetButton = findViewById(R.id.button_reset_01);
        // MediaPlayer.create returns a prepared player, so no prepare call is needed before start.
        button_clickSound = MediaPlayer.create(One_Activity.this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    pauseTimer();
                } else {
                    startTimer();
                }
                // Runs after both branches, giving a sound on every start/pause tap.
                button_clickSound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        // Puts "01:00" on screen from the initial 60000.
        updateCountdownText();

    }

    /**
     * Resets the time to a full minute without cancelling timer or changing running. Since
     * startTimer hides this button and pauseTimer shows it, on those paths a reset only happens
     * while paused.
     */
    private void resetTimer() {
        timeLeftMillis = 60000;
        updateCountdownText();
        resetButton.setVisibility(View.INVISIBLE);
        startPauseButton.setVisibility(View.VISIBLE);
        Toast.makeText(One_Activity.this,"Restart",Toast.LENGTH_SHORT).show();
    }

    private void startTimer() {
        // Builds a fresh ticker from timeLeftMillis rather than resuming the old one; start
        // returns the timer itself, and the stored reference is what pauseTimer and onDestroy
        // cancel.
        timer = new OneActivityTimer(this,timeLeftMillis, 1000).start();

        running = true;
        startPauseButton.setText("pause");
        resetButton.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // running being true guarantees startTimer has already stored a timer.
        timer.cancel();
        running = false;
        startPauseButton.setText("Start");
        resetButton.setVisibility(View.VISIBLE);
    }

    public void updateCountdownText() {
        // Milliseconds become whole seconds first, so 1500 ms gives 1 s, 0 minutes and 1 second,
        // shown as "00:01".
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        countdownText.setText(timeLeftFormatted);
    }
}
