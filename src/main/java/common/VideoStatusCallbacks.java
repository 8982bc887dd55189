/*
 * Puts video playback status onto the age screen's views when the inherited callback a fires; it
 * holds only a reference to that screen.
 */
package common;

import com.obvibex.workout.workout.grow.taller.exercise.Two_Age_Activity;

/**
 * The video callbacks of a native ad with video on the age screen.
 */
public final class VideoStatusCallbacks extends i2.q_2.a_2 {
    /**
     * The status text and refresh button are reached through this screen's public fields.
     */
    public final Two_Age_Activity activity;

    public VideoStatusCallbacks(Two_Age_Activity activity) {
        this.activity = activity;
    }

    /** The video has ended: says so and turns the refresh button on again. */
    @Override
    public void a() {
        activity.videoStatusView.setText("Video status: Video playback has ended.");
        activity.refreshButton.setEnabled(true);
    }
}
