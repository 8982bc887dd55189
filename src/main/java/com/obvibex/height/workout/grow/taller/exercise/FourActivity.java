/*
 * Times a one-minute dip exercise with a start/pause button, a reset button and a looping-free
 * sound. Each start creates a CountDownTimer from timeLeftMillis, each tick writes the time left
 * back, and updateCountdownDisplay renders it. Pausing cancels both the timer and the sound while
 * keeping the time left for the next start. When the count runs out, the button that continues to
 * FiveActivity is shown. Back and go_back_01 return to HeightGIF, and onDestroy stops whatever is
 * still running.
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

import java.util.Locale;

public class FourActivity extends AppCompatActivity {
    public Button nextButton;

    public TextView countdownText;
    public Button startPauseButton;
    public Button resetButton;

    /**
     * Starts false, so the first press of the start/pause button takes the start branch.
     */
    public boolean isRunning;
    /**
     * The length of one round in milliseconds. The reset listener writes the same 60000 back, so
     * both must change together.
     */
    public long timeLeftMillis =60000;

    public CountDownTimer countDownTimer;
    public MediaPlayer mediaPlayer;


    /**
     * Opens a dialog with the exercise description. Its Back button only closes the dialog.
     */
    public  void how_to_use_01(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Dip Workout");
        builder.setIcon(R.drawable.ropejumping);
        builder.setMessage("A dip is an upper-body strength exercise. Narrow, shoulder-width dips primarily train the triceps, with major synergists being the anterior deltoid, the pectoralis muscles (sternal, clavicular, and minor), and the rhomboid muscles of the back (in that order)");
        DialogInterface.OnClickListener backListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        };
        builder.setPositiveButton("Back", backListener);
        builder.create().show();
    }


    public void go_back_01(View view) {
        startActivity(new Intent(FourActivity.this, HeightGIF.class));
        finish();
    }

    /**
     * Leaves for HeightGIF and finishes this screen, so its onDestroy then cancels the timer and
     * releases the sound.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(FourActivity.this,HeightGIF.class));
        finish();
    }

    /**
     * Leaving by back or a button finishes this screen: its countdown stops and its sound is
     * released with it.
     */
    @Override
    public void onDestroy() {
        // The timer exists only after the first Start press, hence the null check.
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

        // A window feature must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_four);
        AdView adView = findViewById(R.id.adView1);
        adView.a(new e_2.a().a());

        nextButton = findViewById(R.id.rope_stap_01);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing after opening FiveActivity ends this screen, so a running count stops
                // through onDestroy.
                Intent intent = new Intent(FourActivity.this, FiveActivity.class);
                startActivity(intent);
                finish();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        countdownText = findViewById(R.id.text_countdown_01);
        startPauseButton = findViewById(R.id.button_pause_01);
        resetButton = findViewById(R.id.button_reset_01);

        // A single player serves the whole screen: start resumes it from where pause left it, and
        // onDestroy releases it.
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
                    // A new timer each time, because a cancelled CountDownTimer is not resumed
                    // here. Pausing at 00:30 and starting again counts down from the last ticked
                    // value, about 30000.
                    countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeLeftMillis = millisUntilFinished;
                            updateCountdownDisplay();
                        }

                        @Override
                        public void onFinish() {
                            // Zero is stored so the display reads 00:00 and Start stays idle until
                            // a reset restores 60000.
                            timeLeftMillis = 0;
                            updateCountdownDisplay();
                            isRunning = false;
                            startPauseButton.setText("Start");
                            resetButton.setVisibility(View.VISIBLE);
                            // Finishing the count is the only path here that reveals the next
                            // button.
                            nextButton.setVisibility(View.VISIBLE);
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
                // Reset is hidden while running, so this only ever restores a paused or finished
                // count.
                timeLeftMillis = 60000;
                updateCountdownDisplay();
                resetButton.setVisibility(View.INVISIBLE);
                startPauseButton.setVisibility(View.VISIBLE);

                Toast.makeText(FourActivity.this, "Restart", Toast.LENGTH_SHORT).show();
            }
        });

        updateCountdownDisplay();
    }

    public void updateCountdownDisplay() {
        // For example, 125000 ms gives 125 s, split into 2 minutes and 5 seconds, shown as 02:05.
        int seconds = (int) (timeLeftMillis / 1000);
        int minutes = seconds / 60;
        seconds %= 60;
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }
}
