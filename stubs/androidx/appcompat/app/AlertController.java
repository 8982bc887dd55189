// Replacement for appcompat's AlertController, here only the holder of its dialog parameters b_2.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** What a dialog shows, set before it is made. */
    public static class b_2 {
        /** Title. */
        public CharSequence e;
        /** Icon resource id, 0 for none. */
        public int c;
        /** Message. */
        public CharSequence g;
        /** Positive button text, null for no button. */
        public CharSequence h;
        /** Positive button listener. */
        public DialogInterface.OnClickListener i;
    }
}
