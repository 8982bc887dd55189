/*
 * Runs the exercise screen's countdown as a CountDownTimer that ticks every second. Each tick
 * writes the time left into the activity and redraws its text. On finish it zeroes the time and
 * puts the start and reset controls back in their stopped look.
 */
package workout;

import android.os.CountDownTimer;
import android.view.View;

import com.obvibex.workout.workout.grow.taller.exercise.Increase_Activity;

/**
 * The exercise screen's countdown, ticking each second; when it ends the screen is back in its
 * stopped state.
 */
public final class ExerciseTimer extends CountDownTimer {
    public final Increase_Activity activity;

    public ExerciseTimer(Increase_Activity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.remainingMillis = millisUntilFinished;
        activity.updateCountdownText();
    }

    @Override
    public void onFinish() {
        // Setting zero before the redraw makes the final text show no time left, since the last
        // tick can still leave up to a second.
        activity.remainingMillis = 0;
        activity.updateCountdownText();
        activity.isRunning = false;
        activity.startButton.setText("Start");
        activity.resetButton.setVisibility(View.VISIBLE);
    }
}
