// Stand-in for the ads SDK's loaded native ad (shrunk name app.core.rz): a placeholder with plain texts, no icon and no video.
package app.core;

import android.graphics.drawable.Drawable;

public class rz extends x2.b_2 {
    /** Icon; null, the placeholder has none. */
    public Image c;

    private final p2.y2_2 media = new p2.y2_2();

    @Override
    public void a() {
    }

    public String b() {
        return "Advertiser";
    }

    public String c() {
        return "Placeholder ad";
    }

    public String d() {
        return "Open";
    }

    public String e() {
        return "Ad";
    }

    public Double h() {
        return 4.0;
    }

    public String i() {
        return "Store";
    }

    public p2.y2_2 k() {
        return media;
    }

    public String l() {
        return "Free";
    }

    public static class Image {
        public Drawable b;
    }
}
