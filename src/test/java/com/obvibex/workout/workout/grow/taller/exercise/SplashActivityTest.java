/*
 * Tests SplashActivity's handoff. After a few seconds of progress, it either opens StartActivity
 * directly or first shows the app-open ad held by the application's manager. With an ad,
 * StartActivity opens when the ad closes or fails to show, and each route ends with a new ad load.
 * The manager lives on the application, so each test sets its fields before the splash is built.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's progress, then StartActivity with or without an app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertStarted(Intent intent, Class<?> screen) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void withoutAdOpensStartAndBeginsLoad() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3 s the bar has moved but nothing is started; by 6 s the bar is gone, StartActivity
        // is open and the splash is finishing.
        idleFor(3);
        assertTrue(splash.progressBar.getProgress() > 0);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(3);
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertStarted(shadowOf(splash).getNextStartedActivity(), StartActivity.class);
        assertTrue(splash.isFinishing());
        // Idling afterwards lets the load begun by the splash deliver an ad to the manager.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.adManager.appOpenAd);
    }

    @Test
    public void readyAdShowsAndItsDismissalOpensStartAndLoadsNext() {
        // A held ad with a current loadTime counts as available, so the splash shows it instead of
        // going straight on.
        k2.a_2 ready = new k2.a_2();
        app.adManager.appOpenAd = ready;
        app.adManager.loadTime = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(6);
        // Showing attaches an AppOpenContentCallback to the ad. By the time the clock has
        // advanced, StartActivity is open and isShowingAd is false again.
        assertTrue(ready.callback instanceof AppOpenContentCallback);
        assertStarted(shadowOf(splash).getNextStartedActivity(), StartActivity.class);
        assertTrue(splash.isFinishing());
        assertFalse(app.adManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.adManager.appOpenAd);
        // A newly loaded ad must replace the one that was shown.
        assertTrue(app.adManager.appOpenAd != ready);
    }

    @Test
    public void showFailureOpensStartAndLoadsNext() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        app.adManager.appOpenAd = new k2.a_2();
        app.adManager.isShowingAd = true;
        // The loader and its listener are inner classes, so each is built on the splash and loader
        // instances.
        SplashActivity.AppOpenAdLoader loader = splash.new AppOpenAdLoader();
        new AppOpenContentCallback(splash, app.adManager, loader.new SplashAdListener())
                .l(new i2.b_2(0, "Failed to show.", "ads"));
        // After l is called with that error value, the ad is cleared, the showing flag is off,
        // StartActivity is open and a new load is already in progress.
        assertNull(app.adManager.appOpenAd);
        assertFalse(app.adManager.isShowingAd);
        assertStarted(shadowOf(splash).getNextStartedActivity(), StartActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(app.adManager.isLoading);
    }

    @Test
    public void adAlreadyShowingKeepsSplash() {
        // With an ad already showing, the splash waits: after 7 s nothing is started, it is not
        // finishing and no load has begun.
        app.adManager.isShowingAd = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(7);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertFalse(app.adManager.isLoading);
    }
}
