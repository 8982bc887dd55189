// Stand-in for android-gif-drawable's GifImageView (its decoder is native and does not load on the JVM), on android.widget.ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows its image, a GIF's first frame drawn as a still by the platform's decoder. */
public class GifImageView extends ImageView {
    /**
     * GIF sources are not turned into GifDrawables here.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
