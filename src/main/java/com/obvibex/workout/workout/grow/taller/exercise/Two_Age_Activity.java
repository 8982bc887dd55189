/*
 * Shows an age-choice screen with a native ad. onCreate wires the refresh button to refreshAd and
 * calls refreshAd once. refreshAd builds a loader for the native_key ad unit with a loaded-ad
 * listener, video options taken from the start-muted box and a failure listener, then sends one
 * request. When an ad arrives, the listener destroys the previous nativeAd, keeps the new one and
 * fills a freshly inflated NativeAdView through populateNativeAdView. Both age buttons open
 * MainActivity.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import common.VideoStatusCallbacks;

import i2.j_2;
import i2.q_2;
import i2.r_2;

import p2.g0;
import p2.r3_2;
import p2.s2_2;
import p2.t3_2;
import p2.y2_2;

import app.core.rz;
import app.core.sz;
import app.core.y50;
import app.core.yp;

public class Two_Age_Activity extends Activity {

    /** The native ad container view. */
    public View adPlaceholderView;

    public ScrollView adPlaceholderScroll;
    public Button beforeAgeButton;
    public Button afterAgeButton;

    /** The refresh button. */
    public Button refreshButton;

    /** The start muted check box. */
    public CheckBox startMutedCheckBox;

    /** The ad status TextView. */
    public TextView videoStatusView;

    /** The native ad. */
    public x2.b_2 nativeAd;

    public static final int ZERO_VALUE = 0;

    /**
     * Refreshes the currently displayed native ad.
     */
    public final void refreshAd() {
        // Disabled while a request is pending; the loaded-ad listener and the failure listener
        // each enable it again.
        refreshButton.setEnabled(false);
        String string = getResources().getString(R.string.native_key);

        i2.e_2.a_2 builder = new i2.e_2.a_2(this, string);

        x2.b_2.c_2 adLoadedListener = new x2.b_2.c_2() {
            @Override
            public void a(rz unifiedNativeAd) {
                // The scroll is shown and refresh is re-enabled before the destroyed check, so
                // both happen even when the new ad is then discarded.
                adPlaceholderScroll.setVisibility(View.VISIBLE);
                refreshButton.setEnabled(true);
                // If this callback occurs after the activity is destroyed, you must call
                // destroy and return or you may get a memory leak.
                boolean isDestroyed = isDestroyed() || isFinishing() || isChangingConfigurations();

                if (isDestroyed) {
                    unifiedNativeAd.a();
                    return;
                }

                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (nativeAd != null) {
                    nativeAd.a();
                }
                // The new ad is kept so that the next load or onDestroy can release it.
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Each ad gets a newly inflated view that replaces the container's contents, so
                // after every load fl_adplaceholder holds exactly one ad view.
                NativeAdView adView = (NativeAdView)
                        getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        };
        try {
            // A RemoteException while registering the listener is only logged, and building the
            // loader continues.
            builder.b.X3(new sz(adLoadedListener));
        } catch (RemoteException e) {
            y50.h("Failed to add google native ad listener", e);
        }

        r_2.a_2 videoOptionsBuilder = new r_2.a_2();
        // The muted choice is read from the check box at request time, so changing the box takes
        // effect from the next refresh.
        videoOptionsBuilder.a = startMutedCheckBox.isChecked();
        r_2 options = new r_2(videoOptionsBuilder);

        try {
            g0 loaderBuilder = builder.b;
            r3_2 videoOptions = new r3_2(options);
            loaderBuilder.v0(new yp(4, false, -1, false, 1, videoOptions, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            y50.h("Failed to specify native ad options", e);
        }

        i2.d_2 adListener = new i2.d_2() {
            @Override
            public void b(j_2 adError) {
                // On a load failure only the button is re-enabled; any ad already on screen stays
                // there.
                refreshButton.setEnabled(true);
            }
        };
        try {
            builder.b.q2(new t3_2(adListener));
        } catch (RemoteException e) {
            y50.h("Failed to set AdListener.", e);
        }
        i2.e_2 adLoader = builder.a();

        i2.f_2.a_2 requestBuilder = new i2.f_2.a_2();
        adLoader.a(new i2.f_2(requestBuilder));
        // The status text is cleared for the new request; populateNativeAdView writes it again
        // when the ad has no video.
        videoStatusView.setText("");
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link rz}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private void populateNativeAdView(rz nativeAd, NativeAdView adView) {

        // Register the asset views with the ad view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.k());

        // Each optional asset follows one rule: a null value hides the view, otherwise the view is
        // shown and filled. Body, call to action, price, store, rating and advertiser use
        // INVISIBLE, which keeps their space in the layout.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is tested through the field c, not through the c() method used for the body,
        // and the field's b supplies the drawable. A missing icon uses GONE, so it takes no space.
        if (nativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.l() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.l());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called once all asset views are registered and filled.
        adView.setNativeAd(nativeAd);

        // Updates the UI to say whether or not this ad has a video asset.
        y2_2 mediaContent = nativeAd.k();
        try {
            // When mediaContent.a.f() is non-null it is handed to mediaContent.b.b before b is
            // read below; a RemoteException is only logged.
            if (mediaContent.a.f() != null) {
                mediaContent.b.b(mediaContent.a.f());
            }
        } catch (RemoteException e) {
            y50.e("Exception occurred while getting video controller", e);
        }
        q_2 videoController = mediaContent.b;
        boolean hasVideoContent = false;
        // b is read while synchronized on videoController.a, and a non-null b counts as video
        // content.
        synchronized (videoController.a) {
            if (videoController.b != null) {
                hasVideoContent = true;
            }
        }

        // With video, VideoStatusCallbacks is attached to the controller. Without video, the
        // status text says so and refresh is enabled.
        if (hasVideoContent) {
            videoController.a(new VideoStatusCallbacks(this));
        } else {
            videoStatusView.setText("Video status: Ad does not contain a phoneprojector asset.");
            refreshButton.setEnabled(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_two_age);
        adPlaceholderScroll = findViewById(R.id.fl_adplaceholder1);
        // The callback passed here is empty, so nothing waits on it and the code below runs at
        // once.
        s2_2.c().d(this, initializationStatus -> {
        });
        // The native ad container view.
        adPlaceholderView = findViewById(R.id.fl_adplaceholder);

        // The refresh button.
        refreshButton = findViewById(R.id.btn_refresh);

        // The start muted check box.
        startMutedCheckBox = findViewById(R.id.cb_start_muted);

        // The ad status TextView.
        videoStatusView = findViewById(R.id.tv_video_status);

        refreshButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshAd();
                    }
                });
        // The first request is made only after refreshButton and startMutedCheckBox are found,
        // because refreshAd reads both.
        refreshAd();

        beforeAgeButton = findViewById(R.id.before_18age);
        afterAgeButton = findViewById(R.id.after_18age);

        // Both age buttons start MainActivity without finishing this screen, so Back returns here.
        beforeAgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Two_Age_Activity.this, MainActivity.class);
                startActivity(intent);

            }
        });

        afterAgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Two_Age_Activity.this, MainActivity.class);
                startActivity(intent);

            }
        });


    }

    /**
     * The held native ad is destroyed with the screen.
     */
    @Override
    public final void onDestroy() {
        // Releases the held ad. An ad that arrives after destruction is destroyed by the check in
        // the loaded-ad listener instead.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
