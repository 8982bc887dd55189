/*
 * Runs a one-minute plank countdown screen with start/pause, reset, a click sound, a "planks"
 * dialog and a next button. onCreate makes the window full-screen, sets up the layout, hooks
 * nextButton to BButtBridge and hooks the timer buttons. The timer buttons call startTimer,
 * pauseTimer and resetTimer, which share running, timer and timeLeftMillis. Each start creates a
 * PlanksTimer with this activity, the remaining milliseconds and a 1000 ms step.
 * updateCountdownText renders the remaining time as mm:ss. Back and go_back_9 both return to
 * WeightGIF.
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
import app.height.workout.exercise.countdown.timer.tickers.PlanksTimer;

import java.util.Locale;

public class Planks extends AppCompatActivity {

    /**
     * Found by id btn_cstap; its listener opens BButtBridge and finishes this screen.
     */
    public Button nextButton;
    public TextView countdownText;
    /**
     * Milliseconds left, beginning at one minute; resetTimer restores 60000 and startTimer hands
     * the current value to the next ticker.
     */
    public long timeLeftMillis = 60000;
    /**
     * Assigned only in startTimer in the shown code, so null before the first start, which
     * onDestroy checks.
     */
    public CountDownTimer timer;
    public MediaPlayer button_clickSound;
    /**
     * Chooses between pausing and starting on each start/pause tap.
     */
    public boolean running;
    public Button startPauseButton,resetButton;

    /**
     * Shaped as Android needs for a handler named in a layout's onClick attribute, taking the
     * clicked View.
     */
    public void how_to_use_9(View view) {
        AlertDialog.Builder aDb = new AlertDialog.Builder(this);
        aDb.setTitle("planks");
        aDb.setIcon(R.drawable.planks);
        aDb.setMessage("Coming Soon");
        // Nothing runs on Back, but AlertDialog closes the dialog once a button's listener
        // returns.
        aDb.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        aDb.create().show();
    }
    public void go_back_9(View view) {
        // Start Another activity
        Intent intent = new Intent(this, WeightGIF.class);
        startActivity(intent);
        // Finishing removes this screen and leads to onDestroy, which cancels the ticker and frees
        // the sound.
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
        // Requested before setContentView, because Android refuses window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_planks);

        // Views can only be found once setContentView has inflated the layout.
        AdView mAdView=findViewById(R.id.adView1);
        e_2 adRequest=new e_2.a().a();
        mAdView.a(adRequest);

        nextButton = findViewById(R.id.btn_cstap);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Planks.this, BButtBridge.class));
                finish();
            }
        });

        // getSupportActionBar is null when the theme provides no action bar.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }


        countdownText = findViewById(R.id.text_viewcountdown_9);
        startPauseButton = findViewById(R.id.btnpause_9);
        resetButton = findViewById(R.id.bnt_reset_9);
        // create gives back a player that is already prepared, so the tap handler starts it
        // directly.
        button_clickSound = MediaPlayer.create(Planks.this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    pauseTimer();
                } else {
                    startTimer();
                }
                // Outside the if/else, so the sound plays whether the tap started or paused the
                // timer.
                button_clickSound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        // Shows "01:00" from the starting 60000.
        updateCountdownText();

    }
    /**
     * Puts the minute back without cancelling timer or clearing running. startTimer hides this
     * button and pauseTimer shows it, so along those paths a reset comes after a pause.
     */
    private void  resetTimer() {
        timeLeftMillis = 60000;
        updateCountdownText();
        resetButton.setVisibility(View.INVISIBLE);
        startPauseButton.setVisibility(View.VISIBLE);
        Toast.makeText(Planks.this,"Restart",Toast.LENGTH_SHORT).show();
    }

    private void startTimer() {
        // A new ticker is built on every start instead of resuming the old one; the returned timer
        // is itself and is kept for pauseTimer and onDestroy.
        timer = new PlanksTimer(this,timeLeftMillis, 1000).start();

        running = true;
        startPauseButton.setText("pause");
        resetButton.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // running is only true after startTimer has stored a timer, so timer is set here.
        timer.cancel();
        running = false;
        startPauseButton.setText("Start");
        resetButton.setVisibility(View.VISIBLE);
    }

    public void updateCountdownText() {
        // Truncates to whole seconds before splitting: 30999 ms gives 30 s, 0 minutes and 30
        // seconds, shown as "00:30".
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        countdownText.setText(timeLeftFormatted);
    }
}
