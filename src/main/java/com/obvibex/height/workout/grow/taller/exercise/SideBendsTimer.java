/*
 * Bridges Android's CountDownTimer callbacks to a TwoActivity screen. The screen owns the time,
 * flags and buttons, and this class writes into them. It also shows the next button at the end.
 */
package com.obvibex.height.workout.grow.taller.exercise;

import android.os.CountDownTimer;
import android.view.View;

/**
 * TwoActivity's countdown, made anew from the time left on each start. Each tick stores the time
 * left on the screen and shows it; the end stops the screen and shows its next button.
 */
public class SideBendsTimer extends CountDownTimer {
    public TwoActivity activity;

    public SideBendsTimer(TwoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stored before the redraw call, so the screen holds the new time when it draws.
        activity.timeLeftMillis = millisUntilFinished;
        activity.updateTimerText();
    }

    @Override
    public void onFinish() {
        // The last tick can still leave time over, so zero is set before the final redraw.
        activity.timeLeftMillis = 0;
        activity.updateTimerText();
        activity.isRunning = false;
        activity.startPauseButton.setText("Start");
        activity.resetButton.setVisibility(View.VISIBLE);
        activity.nextButton.setVisibility(View.VISIBLE);
    }
}
