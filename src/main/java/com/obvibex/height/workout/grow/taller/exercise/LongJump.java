/*
 * Runs a one-minute long-jump countdown with a start/pause toggle, a reset button, a click sound
 * and a one-line instruction dialog. onCreate sets up the full-screen layout and wires the
 * buttons, and the three private timer methods coordinate through running, timer and
 * timeLeftMillis. Each start hands a new LongJumpTimer this activity, the current timeLeftMillis
 * and a 1000 ms step. updateCountdownText renders timeLeftMillis as mm:ss. go_back_09 leads to
 * HeightGIF, long_stap_09 to MountainClimbers, and the back key to JumpingJaks.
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
import app.height.workout.exercise.countdown.timer.tickers.LongJumpTimer;

import java.util.Locale;

public class LongJump extends AppCompatActivity {

    public TextView countdownText;
    /**
     * Remaining milliseconds, starting at one minute; resetTimer puts 60000 back, and startTimer
     * uses whatever value is present as the next ticker's length.
     */
    public long timeLeftMillis = 60000;
    /**
     * Set only by startTimer in the shown code, so it is null before the first start; onDestroy
     * guards for that.
     */
    public CountDownTimer timer;
    public MediaPlayer button_clickSound;
    /**
     * Decides whether a start/pause tap pauses or starts; startTimer sets it and pauseTimer clears
     * it.
     */
    public boolean running;
    public Button startPauseButton,resetButton;

    /**
     * The View parameter gives this the shape Android expects for a layout onClick handler.
     */
    public void how_to_use_09(View view) {
        AlertDialog.Builder aDb = new AlertDialog.Builder(this);
        aDb.setTitle("Long Jump");
        aDb.setIcon(R.drawable.longjump);
        aDb.setMessage("1. Simple Long Jump(25 Time)");
        // An empty listener is enough, since AlertDialog dismisses the dialog after a button's
        // listener returns.
        aDb.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        aDb.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back opens JumpingJaks, unlike go_back_09, which opens HeightGIF.
        Intent intent = new Intent(this, JumpingJaks.class);
        startActivity(intent);
        finish();
        getOnBackPressedDispatcher().onBackPressed();

    }
    public void go_back_09(View view) {
        // Start Another activity
        Intent intent = new Intent(this, HeightGIF.class);
        startActivity(intent);
        // finish removes this screen from the back stack and leads to onDestroy, which cancels the
        // ticker and frees the sound.
        finish();

    }

    public void long_stap_09(View view)
    {
        // Start Another activity
        Intent intent = new Intent(this, MountainClimbers.class);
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
        // This has to precede setContentView, since window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_long_jump);

        // View lookups depend on the layout set just above.
        AdView mAdView=findViewById(R.id.adView1);
        e_2 adRequest=new e_2.a().a();
        mAdView.a(adRequest);

        // The action bar is hidden only when the theme supplies one; otherwise getSupportActionBar
        // is null.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }

        countdownText = findViewById(R.id.text_view_countdown_09);
        startPauseButton = findViewById(R.id.buttonstart_pause_09);
        resetButton = findViewById(R.id.buttonreset_09);
        // create hands back a prepared MediaPlayer, so the click handler can call start without a
        // prepare step.
        button_clickSound = MediaPlayer.create(LongJump.this, R.raw.worksound);
        startPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running flag picks the action, so one button alternates between start and
                // pause.
                if (running) {
                    pauseTimer();
                } else {
                    startTimer();
                }
                button_clickSound.start();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        // Displays "01:00" from the initial value before the first start.
        updateCountdownText();


    }
    /**
     * Puts the full minute back without cancelling anything; startTimer hides this button and
     * pauseTimer shows it, so along those paths it is reached only after a pause.
     */
    private void resetTimer() {
        timeLeftMillis = 60000;
        updateCountdownText();
        resetButton.setVisibility(View.INVISIBLE);
        startPauseButton.setVisibility(View.VISIBLE);
        Toast.makeText(LongJump.this,"Restart",Toast.LENGTH_SHORT).show();
    }

    private void startTimer() {
        // A new ticker is made on every start; start returns the timer itself, which is stored so
        // pauseTimer and onDestroy can cancel it.
        timer = new LongJumpTimer(this,timeLeftMillis, 1000).start();

        running = true;
        startPauseButton.setText("pause");
        resetButton.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // running is true here, which only happens after startTimer has stored a timer, so timer
        // is set.
        timer.cancel();
        running = false;
        startPauseButton.setText("Start");
        resetButton.setVisibility(View.VISIBLE);
    }

    public void updateCountdownText() {
        // Integer division truncates to whole seconds before splitting: 59999 ms gives 59 s, 0
        // minutes and 59 seconds, shown as "00:59".
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        countdownText.setText(timeLeftFormatted);
    }
}
