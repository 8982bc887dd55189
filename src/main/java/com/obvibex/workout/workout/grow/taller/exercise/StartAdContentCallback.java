package com.obvibex.workout.workout.grow.taller.exercise;

import android.content.Intent;

public final class StartAdContentCallback extends androidx.activity.result.c_2 {



    public final StartActivity.StartAdHolder startHolder;

    public StartAdContentCallback(StartActivity.StartAdHolder holder) {
        super();
        startHolder = holder;
    }

    @Override
    public void j() {
        // After dismissal, opens Weight_Loss_Activity and loads the next interstitial for a later
        // show.
        Intent intent = new Intent(startHolder.host, Weight_Loss_Activity.class);
        startHolder.host.startActivity(intent);
        startHolder.host.loadInterstitialAd();
    }

    @Override
    public void l(i2.b_2 adError) {
        // A show failure only drops the ad; there is no navigation, so the user stays on the host
        // screen.
        startHolder.host.interstitialAd = null;
    }

    @Override
    public void n() {
    }

}
