/*
 * Bridges Android's CountDownTimer callbacks to a LongJump screen. The screen keeps the time,
 * flags and buttons, and this class only writes into them.
 */
package app.height.workout.exercise.countdown.timer.tickers;

import android.os.CountDownTimer;
import android.view.View;

import com.obvibex.height.workout.grow.taller.exercise.LongJump;

/**
 * LongJump's countdown, made anew from the time left on each start. Each tick stores the time left
 * on the screen and shows it; the end stops the screen.
 */
public class LongJumpTimer extends CountDownTimer {
    public LongJump activity;

    public LongJumpTimer(LongJump activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stored before the redraw call, so the screen has the new time by the time it draws.
        activity.timeLeftMillis = millisUntilFinished;
        activity.updateCountdownText();
    }

    @Override
    public void onFinish() {
        // The last tick can leave some time over, so zero is written here before the final redraw.
        activity.timeLeftMillis = 0;
        activity.updateCountdownText();
        activity.running = false;
        activity.startPauseButton.setText("Start");
        activity.resetButton.setVisibility(View.VISIBLE);
    }
}
