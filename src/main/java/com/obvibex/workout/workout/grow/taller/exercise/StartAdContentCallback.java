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
        // After dismissal, drops the shown ad, opens Weight_Loss_Activity and loads the next
        // interstitial for a later show.
        startHolder.host.interstitialAd = null;
        Intent intent = new Intent(startHolder.host, Weight_Loss_Activity.class);
        startHolder.host.startActivity(intent);
        startHolder.host.loadInterstitialAd();
    }

    @Override
    public void l(i2.b_2 adError) {
        // A show failure drops the ad and opens Weight_Loss_Activity, as the tap asked.
        startHolder.host.interstitialAd = null;
        startHolder.host.startActivity(new Intent(startHolder.host, Weight_Loss_Activity.class));
    }

    @Override
    public void n() {
    }

}
