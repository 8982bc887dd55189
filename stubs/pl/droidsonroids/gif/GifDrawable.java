// Stand-in for android-gif-drawable's GifDrawable (its decoder is native and does not load on the JVM), on android.graphics.drawable.DrawableWrapper.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.DrawableWrapper;

import java.io.IOException;

/** The resource image drawn as a still, with the running state of its animation. */
public class GifDrawable extends DrawableWrapper implements Animatable {
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        super(new BitmapDrawable(res, decode(res, id)));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        // Also accepts PNG or JPEG, which the library rejects.
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("Resource " + id + " is not an image");
        }
        return bitmap;
    }

    /**
     * Only sets the flag; the library animates frames.
     */
    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
