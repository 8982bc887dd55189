// Stand-in for the ads SDK's native ad options (shrunk name app.core.yp): the placeholder ad ignores them.
package app.core;

public class yp {
    public yp(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, p2.r3_2 videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeDirection,
              boolean enableCustomClickGesture, int swipeGestureDirection) {
    }
}
