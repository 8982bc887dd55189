// Stand-in for the ads SDK's logger (shrunk name app.core.y50).
package app.core;

import android.util.Log;

public class y50 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
