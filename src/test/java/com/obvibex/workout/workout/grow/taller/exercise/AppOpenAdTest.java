/*
 * Tests MyApplication's app-open ad manager under Robolectric, taking the manager from the
 * application Robolectric creates for each test. A StartActivity that is built but not set up
 * serves as the context for loads. The tests set the manager's public fields directly to reach
 * each state, then idle the main looper so a pending load can deliver its result.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycling;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The application start and the app-open ad manager's rules. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private MyApplication app;
    private MyApplication.AppOpenAdManager manager;
    private Activity activity;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        manager = app.adManager;
        // Built but never set up: loadAd needs only an activity to pass along.
        activity = Robolectric.buildActivity(StartActivity.class).get();
    }

    @After
    public void tearDown() {
        // failLoads is static, so without this reset a test that sets it would make loads fail in
        // later tests too.
        p2.s2_2.failLoads = false;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applicationStartRegistersObserversAndMakesManager() throws Exception {
        assertNotNull(manager);
        assertNull(manager.appOpenAd);
        assertFalse(manager.isLoading || manager.isShowingAd);
        // The application registers itself for activity lifecycle callbacks; the list is read from
        // Application's private field.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(app));
        // The process lifecycle holds MyApplication through its generated MyApplication_LifecycleAdapter.
        Start.installProviders(app);
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        Object observers = ReflectionHelpers.getField(process, "mObserverMap");
        assertTrue(ReflectionHelpers.<Boolean>callInstanceMethod(observers, "contains",
                ReflectionHelpers.ClassParameter.from(Object.class, app)));
        Map<Class<?>, List<Constructor<?>>> adapters =
                ReflectionHelpers.getStaticField(Lifecycling.class, "sClassToAdapters");
        assertEquals(MyApplication_LifecycleAdapter.class, adapters.get(MyApplication.class).get(0).getDeclaringClass());
        // The first activity's start dispatches ON_START through that adapter.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
    }

    @Test
    public void loadStoresAdAndTimeAndFailureClearsLoading() {
        // Taken before the load, so the stored loadTime must be no earlier than this.
        long before = new Date().getTime();
        manager.loadAd(activity);
        // loadAd marks loading at once and leaves the ad null until the looper delivers the
        // result.
        assertTrue(manager.isLoading);
        assertNull(manager.appOpenAd);
        idle();
        assertFalse(manager.isLoading);
        assertNotNull(manager.appOpenAd);
        assertTrue(manager.loadTime >= before);
        assertTrue(manager.isAdAvailable());

        // The held ad is cleared first so that this loadAd is not skipped for holding a fresh one.
        manager.appOpenAd = null;
        p2.s2_2.failLoads = true;
        manager.loadAd(activity);
        assertTrue(manager.isLoading);
        idle();
        assertFalse(manager.isLoading);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void noSecondLoadWhileLoadingOrHoldingFreshAd() {
        // While a load is marked in progress, loadAd starts nothing: no ad appears even after
        // idling.
        manager.isLoading = true;
        manager.loadAd(activity);
        idle();
        assertNull(manager.appOpenAd);

        manager.isLoading = false;
        // A held ad loaded just now also blocks loading: isLoading stays false and the same
        // instance is kept.
        k2.a_2 held = new k2.a_2();
        manager.appOpenAd = held;
        manager.loadTime = new Date().getTime();
        manager.loadAd(activity);
        assertFalse(manager.isLoading);
        idle();
        assertSame(held, manager.appOpenAd);
    }

    @Test
    public void adOlderThanFourHoursIsNotAvailableAndIsReplaced() {
        manager.appOpenAd = new k2.a_2();
        long now = new Date().getTime();
        // Four hours is 14,400,000 ms. Loaded four hours less a minute ago, the ad is still
        // available. One millisecond past four hours it is not, and loadAd starts a new load.
        manager.loadTime = now - 14400000L + 60000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = now - 14400000L - 1;
        assertFalse(manager.isAdAvailable());
        manager.loadAd(activity);
        assertTrue(manager.isLoading);
    }

    @Test
    public void storedRemovePreferenceStopsLoading() {
        // commit() writes synchronously, so the value is stored before loadAd runs. With "remove"
        // under name, no load starts, no ad arrives and loadTime keeps its initial 0.
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                .putString("name", "remove").commit();
        manager.loadAd(activity);
        assertFalse(manager.isLoading);
        idle();
        assertNull(manager.appOpenAd);
        assertEquals(0, manager.loadTime);
    }
}
