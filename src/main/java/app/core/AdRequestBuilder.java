/*
 * Fills the shared tj0 builder with the request, the bundle and a callback wrapper. Two config
 * flags decide whether it also gets the web view and the viewability checker. It then builds a
 * component from the ads manager and returns the loader's result.
 */
package app.core;

import android.os.Bundle;

public final class AdRequestBuilder extends i51 {
    public final tj0 requestBuilder;
    public final lh1 webView;
    public final s51 adCallback;
    public final ab0 adsManager;
    public final e31 viewabilityChecker;
    public final an0 connectionCache;

    public AdRequestBuilder(ab0 adsManager, tj0 requestBuilder, an0 connectionCache, lh1 webView, s51 adCallback, e31 viewabilityChecker) {
        this.adsManager = adsManager;
        this.requestBuilder = requestBuilder;
        this.connectionCache = connectionCache;
        this.webView = webView;
        this.adCallback = adCallback;
        this.viewabilityChecker = viewabilityChecker;
    }

    @Override
    public final hj1 c(oh1 request, Bundle bundle, dh1 adInfo, kh1 settings) {
        tj0 builder = this.requestBuilder;
        builder.b = request;
        builder.c = bundle;
        // Wraps settings, adInfo and the ad callback together so the built request can report back
        // through adCallback.
        builder.e = new androidx.fragment.app.e0_2(settings, adInfo, this.adCallback);
        // The web view is attached only when flag hn.Z2 is on and a web view was supplied.
        // Otherwise builder.d keeps the value it already held.
        if (((Boolean) p2.r_2.d.c.a(hn.Z2)).booleanValue()) {
            lh1 webView = this.webView;
            if (webView != null) {
                builder.d = webView;
            }
        }
        if (((Boolean) p2.r_2.d.c.a(hn.a3)).booleanValue()) {
            builder.f = this.viewabilityChecker;
        }
        // The component needs the builder, wrapped in uj0, and the connection cache before f()
        // builds it. The loader then runs b on its own c() output.
        zc0 component = this.adsManager.i();
        builder.getClass();
        component.e = new uj0(builder);
        component.d = this.connectionCache;
        ni0 loader = component.f().c();
        return loader.b(loader.c());
    }
}
