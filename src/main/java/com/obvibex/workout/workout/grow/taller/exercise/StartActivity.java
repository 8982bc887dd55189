/*
 * Shows the start menu: onCreate requests an interstitial, one button opens Two_Age_Activity, and
 * the other shows the interstitial once it has loaded or otherwise opens Weight_Loss_Activity.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import i2.j_2;

/**
 * StartActivity
 */
public class StartActivity extends Activity {
    public Button weightLossButton;
    public t2.a_2 interstitialAd;

    /** The interstitial load callback, with host the activity its ad callback returns to. */
    public abstract class StartAdHolder extends t2.b_2 {
        public final StartActivity host = StartActivity.this;
    }

    public final void loadInterstitialAd() {
        i2.f_2 adLoader = new i2.f_2(new i2.f_2.a_2());
        t2.a_2.b(this, getResources().getString(R.string.interstitial_key), adLoader, new StartAdHolder() {
            @Override
            public final void k(j_2 loadError) {
                // A failed load leaves interstitialAd null, so the weight-loss button opens its
                // screen directly.
                interstitialAd = null;
            }

            @Override
            public final void m(Object obj) {
                // The loaded ad arrives as Object; it is stored for the button and given a
                // StartAdContentCallback built from this holder, whose host field leads back to
                // the activity.
                t2.a_2 interstitialAdLoad = (t2.a_2) obj;
                interstitialAd = interstitialAdLoad;
                interstitialAdLoad.c(new StartAdContentCallback(this));
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Requested before the buttons are wired; until the load completes, interstitialAd is
        // null.
        loadInterstitialAd();

        Button counterButton = findViewById(R.id.incressheight);
        weightLossButton = findViewById(R.id.weightloss);

        counterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, Two_Age_Activity.class);
                startActivity(intent);
            }
        });
        weightLossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When an ad is loaded, this handler only shows it and starts no activity itself.
                if (interstitialAd != null) {
                    interstitialAd.e(StartActivity.this);
                } else {
                    Intent intent = new Intent(StartActivity.this, Weight_Loss_Activity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
