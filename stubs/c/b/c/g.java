// Replacement for appcompat's alert dialog (shrunk name c.b.c.g), on android.app.AlertDialog.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    g(Context context) {
        super(context);
    }

    /** Builder: fill the fields of a, then a() makes the dialog. */
    public static class a {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** A dialog with the title, icon, message and button set in a. */
        public g a() {
            g dialog = new g(context);
            dialog.setTitle(a.e);
            dialog.setIcon(a.c);
            dialog.setMessage(a.g);
            if (a.h != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            }
            return dialog;
        }
    }
}
