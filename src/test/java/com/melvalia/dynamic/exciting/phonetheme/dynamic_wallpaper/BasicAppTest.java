/*
 * Checks under Robolectric what the application's start leaves behind. It hands one Application
 * instance to every static holder that reads it, shares one FirebaseAnalytics instance between
 * both analytics holders, registers an activity counter as a lifecycle callback, and installs a
 * CrashReporter as the default uncaught-exception handler. The crash tests drive CrashReporter
 * either by letting a real thread die or by calling uncaughtException directly, then read what
 * FirebaseCrashlytics recorded.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsHolder;
import analytics.AnalyticsTracker;
import app.startup.CrashReporter;
import core.AppHolder;
import tracking.ActivityCallbacks;

/** The process start as Robolectric runs it: BasicApp.attachBaseContext, then onCreate. */
@RunWith(RobolectricTestRunner.class)
public class BasicAppTest {

    @Test
    public void startSetsOneHolderForEveryReaderAndCountsActivities() {
        Application application = RuntimeEnvironment.getApplication();
        // Comparing the class name confirms Robolectric built the app's own Application subclass
        // rather than a plain Application.
        assertEquals("com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.BasicApp", application.getClass().getName());
        // assertSame rather than assertEquals, because each holder must hold this very object and
        // not merely an equal one.
        assertSame(application, AppHolder.app);
        assertSame(application, core.AppContext.get());
        assertSame(application, app.core.AppContext.get());
        assertSame(application, app.core.AppContextHolder.get());
        assertSame(application, appcontext.AppContextHolder.getAppContext());
        assertSame(application, app.GameActivity.activity);
        // Both analytics holders are compared by identity with the instance FirebaseAnalytics
        // hands back for this context now.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);
        assertSame(analytics, AnalyticsHolder.firebaseAnalytics);
        assertSame(analytics, AnalyticsTracker.INSTANCE.getFirebaseAnalytics());

        // The callbacks are read from Application's private list by reflection. The loop keeps the
        // last ActivityCallbacks it finds; if none is registered, counter stays null and the count
        // read below fails with a NullPointerException.
        List<?> callbacks = ReflectionHelpers.getField(application, "mActivityLifecycleCallbacks");
        ActivityCallbacks counter = null;
        for (Object callback : callbacks) {
            if (callback instanceof ActivityCallbacks) {
                counter = (ActivityCallbacks) callback;
            }
        }
        // Two creates bring the count to 2, and destroying only the first brings it to 1, so the
        // counter must go down on destroy rather than just counting creations.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(2, counter.activityCount.get());
        first.destroy();
        assertEquals(1, counter.activityCount.get());
    }

    @Test
    public void crashOnAnotherThreadIsRecordedWithItsThreadNameAndGoesNoFurther() throws Exception {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
        RuntimeException crash = new RuntimeException("worker crash");
        Thread worker = new Thread(() -> {
            throw crash;
        }, "worker-7");
        worker.start();
        // The default handler runs on the dying worker thread before it ends, so the records are
        // in place once join returns.
        worker.join();

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        assertTrue(crashlytics.recordedExceptions.contains(crash));
        // Besides the exception itself, the reporter stores the dying thread's name under the key
        // thread_name.
        assertEquals("worker-7", crashlytics.customKeys.get("thread_name"));
    }

    @Test
    public void mainThreadCrashIsRecordedAndPassedToThePreviousHandlerButNotOneFromAnotherThread() throws Exception {
        List<Throwable> passedOn = new ArrayList<>();
        // CrashReporter is given the previous handler at construction; here that handler only
        // collects what reaches it.
        CrashReporter reporter = new CrashReporter((thread, throwable) -> passedOn.add(throwable));
        RuntimeException onMain = new RuntimeException("main crash");
        RuntimeException onWorker = new RuntimeException("worker crash");

        // This call runs on the test's own thread, which Robolectric uses as the main thread, so
        // it counts as a main-thread crash.
        reporter.uncaughtException(Thread.currentThread(), onMain);
        Thread worker = new Thread(() -> reporter.uncaughtException(Thread.currentThread(), onWorker), "worker");
        worker.start();
        worker.join();

        // Only the main-thread crash reached the previous handler, yet both crashes were recorded,
        // so recording and passing on are decided separately.
        assertEquals(List.of(onMain), passedOn);
        assertTrue(FirebaseCrashlytics.getInstance().recordedExceptions.containsAll(List.of(onMain, onWorker)));
    }

    @Test
    public void aCrashOnAnotherThreadReachesTheListenersAsItIs() throws Exception {
        List<Throwable> passedOn = new ArrayList<>();
        List<Throwable> heard = new ArrayList<>();
        CrashReporter reporter = new CrashReporter((thread, throwable) -> passedOn.add(throwable));
        Thread.UncaughtExceptionHandler listener = (thread, throwable) -> heard.add(throwable);
        RuntimeException onWorker = new RuntimeException("worker crash");
        // listeners is static and shared by every test in the process, so it is removed in finally
        // even if starting or joining the worker fails.
        CrashReporter.listeners.add(listener);
        try {
            Thread worker = new Thread(() -> reporter.uncaughtException(Thread.currentThread(), onWorker), "worker");
            worker.start();
            worker.join();
        } finally {
            CrashReporter.listeners.remove(listener);
        }
        // The listener got the same exception object with no wrapper, and the previous handler got
        // nothing because the crash was not on the main thread.
        assertEquals(List.of(onWorker), heard);
        assertEquals(List.of(), passedOn);
    }
}
