package executors;

import android.os.StrictMode;

/** Stand-in for Firebase's CustomThreadFactory (not on Maven Central): the priority and policy its threads run under. */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
