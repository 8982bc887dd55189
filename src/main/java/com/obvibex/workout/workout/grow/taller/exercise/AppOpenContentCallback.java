/*
 * Handles the full-screen events of an app open ad shown from SplashActivity through the
 * superclass callbacks j, l and n. Both j and l do the same work. They clear the shared
 * AppOpenAdManager state by setting appOpenAd to null and isShowingAd to false. They then move the
 * user from the splash screen to StartActivity, finish the splash screen and ask the manager to
 * load another ad. n only logs.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class AppOpenContentCallback extends androidx.activity.result.c_2 {

    public final MyApplication.AppOpenAdManager appOpenManager;
    public final MyApplication.FullScreenAdCallback splashAdCallback;
    public final Activity activity;

    public AppOpenContentCallback(SplashActivity splashActivity,
                                   MyApplication.AppOpenAdManager appOpenManager,
                                   SplashActivity.AppOpenAdLoader.SplashAdListener callback) {
        this.appOpenManager = appOpenManager;
        this.splashAdCallback = callback;
        activity = splashActivity;
    }

    @Override
    public void j() {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        SplashActivity.AppOpenAdLoader appOpenAdLoader =
                ((SplashActivity.AppOpenAdLoader.SplashAdListener) splashAdCallback).outerLoader;

        SplashActivity splashActivity = appOpenAdLoader.outerActivity;

        // StartActivity replaces the splash screen, and finish removes the splash screen from the
        // back stack so Back does not return to it.
        splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
        splashActivity.finish();

        // The next ad is requested with the activity captured at construction, the same
        // SplashActivity that was just finished.
        appOpenManager.loadAd(activity);

    }

    @Override
    public void l(i2.b_2 adError) {
        // Called when an app open ad has failed to show full screen content.
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.c);
        SplashActivity.AppOpenAdLoader appOpenAdLoader =
                ((SplashActivity.AppOpenAdLoader.SplashAdListener) splashAdCallback).outerLoader;
        SplashActivity splashActivity = appOpenAdLoader.outerActivity;

        splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
        splashActivity.finish();

        appOpenManager.loadAd(activity);
    }

    @Override
    public void n() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
