// Stand-in for the ads SDK's banner view: it loads nothing and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * Unlike the SDK's AdView, the adSize and adUnitId attributes are not read.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Load. */
    public void b(i2.f_2 request) {
    }

    /** Load, older request. */
    public void a(d.b.b.a.a.e_2 request) {
    }

    /** Destroy. */
    public void a() {
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
