package com.obvibex.workout.workout.grow.taller.exercise;

import android.util.Log;

import i2.j_2;

import java.util.Date;

/**
 * Writes load results into the manager's fields; isLoading is cleared on both success and failure.
 */
public final class AppOpenLoadCallback extends k2.a_2.a_3 {

    public final MyApplication.AppOpenAdManager appOpenManager;

    public AppOpenLoadCallback(MyApplication.AppOpenAdManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void m(Object appOpenAd) {
        // Called when an app open ad has loaded.
        appOpenManager.appOpenAd = (k2.a_2) appOpenAd;
        appOpenManager.isLoading = false;
        // Wall-clock time of the load in milliseconds since the epoch.
        appOpenManager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public void k(j_2 loadAdError) {
        // Called when an app open ad has failed to load.
        appOpenManager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.c);
    }
}
