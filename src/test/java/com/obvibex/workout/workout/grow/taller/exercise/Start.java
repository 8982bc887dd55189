/*
 * Runs the app headlessly under Robolectric and reports where its start-up leads. The manifest's
 * providers are registered before any activity is built, so activity code can already reach them.
 * The splash is built from the package's launch intent. The screen it starts afterwards is taken
 * from it and built the same way. print() then walks that screen's window.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README), not part of the test suite: launches the manifest's launcher activity
 * in MyApplication, lets the splash run out and prints the screen reached and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        installProviders(app);
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Moves the main looper's clock on by six seconds, running every message posted with up to
        // that delay. A splash that waits longer starts nothing, and launch() then throws a
        // NullPointerException on the null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Activity reached = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Reached: " + reached.getClass().getSimpleName());
        print(reached.getWindow().getDecorView());
    }

    /** Starts the manifest's content providers, as Android does for the app's process. */
    static void installProviders(Context app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            // Class.forName throws for a provider class that cannot be found, and asSubclass
            // throws if the class is not a ContentProvider.
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // layout is attached before the window is read.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Walks depth-first in child order. Button extends TextView, so button labels print too, while
     * images and other non-group views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
