/*
 * Keeps a running count of the app's live activities for whoever registers it as the application's
 * lifecycle callbacks: each create adds one and each destroy takes one off, so two creates and one
 * destroy leave 1. The other lifecycle events change nothing.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the app's live activities: one more on each create, one fewer on each destroy. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Atomic, so an update made on one thread is seen by reads on any other.
     */
    public AtomicInteger activityCount = new AtomicInteger(0);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount.incrementAndGet();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount.decrementAndGet();
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
