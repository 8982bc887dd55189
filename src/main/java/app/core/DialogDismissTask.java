/*
 * Timer task that dismisses the dialog, cancels its own timer and then notifies the optional
 * callback through c.
 */
package app.core;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DialogDismissTask extends TimerTask {
    public final AlertDialog dialog;
    public final r2.q_2 callback;
    public final Timer timer;

    public DialogDismissTask(AlertDialog alertDialog, Timer timer, r2.q_2 callback) {
        this.dialog = alertDialog;
        this.timer = timer;
        this.callback = callback;
    }

    public final void run() {
        this.dialog.dismiss();
        // Cancelling from inside run stops any later scheduled runs. This run still finishes and
        // reaches the callback.
        this.timer.cancel();
        r2.q_2 callback = this.callback;
        if (callback != null) {
            callback.c();
        }
    }
}
