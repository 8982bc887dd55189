/*
 * Sets up app-wide state. onCreate registers this object for activity lifecycle callbacks, which
 * are all empty here, and passes an AdShowCallback to s2_2.c().d. It then observes the process
 * lifecycle, whose ON_START reaches the empty onMoveToForeground through
 * MyApplication_LifecycleAdapter, and creates one AppOpenAdManager. That manager holds a single
 * app open ad together with its loading, showing and load-time state, and SplashActivity reads
 * isShowingAd and isAdAvailable, shows appOpenAd and calls loadAd.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import p2.s2_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int initialState;

    static {
        initialState = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(MyApplication.this);
        AdShowCallback showCallback = new AdShowCallback();
        s2_2.c().d(this, showCallback);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Created in onCreate, so adManager is non-null before any activity starts.
        adManager= new MyApplication.AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public MyApplication.AppOpenAdManager adManager;
    public interface FullScreenAdCallback {
    }

    public final class AppOpenAdManager {

        public k2.a_2 appOpenAd = null;
        public boolean isLoading = false;

        /**
         * SplashActivity sets this to true just before showing the ad; nothing in this class
         * resets it.
         */
        public boolean isShowingAd = false;

        public long loadTime = 0;

        /** Request an ad. */
        public final void loadAd(Activity activity) {
            // Returns early while isLoading is true or an unexpired ad is held, so this method
            // never starts a second request in those states.
            if (isLoading || isAdAvailable()) {
                return;
            }
            // Loading is skipped whenever the "name" entry in "MyPrefsFile" equals "remove"; a
            // missing entry reads as "No name defined", so ads still load.
            SharedPreferences sharedPreferences = MyApplication.this.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            String savedName = sharedPreferences.getString("name", "No name defined");
            if (savedName.equals("remove")) {
                return;
            }
            // Set before the request is made; this class never clears it, and the
            // AppOpenLoadCallback receives this manager and so can reach its fields.
            isLoading = true;
            i2.f_2 request = new i2.f_2(new i2.f_2.a_2());
            k2.a_2.b(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    request,
                    new AppOpenLoadCallback(MyApplication.AppOpenAdManager.this)
            );
        }

        /** Check if an ad is loaded and was loaded less than 4 hours ago. */
        public final boolean isAdAvailable() {
            // With loadTime t in epoch milliseconds, the ad counts as available while now is below
            // t + 14,400,000 and expires exactly at that point; while appOpenAd is null, as it is
            // initially with loadTime 0, the result is false.
            return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
        }
    }
}
