/*
 * A SimplePool whose acquire and release each run inside synchronized(lock), so calls from several
 * threads on one pool run one at a time. release checks its argument for null before it takes the
 * lock.
 */
package app.pool;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends SimplePool {

    public final Object lock;

    public SynchronizedPool(int i) {
        super(i);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(Object obj) {
        boolean release;
        Intrinsics.checkNotNullParameter(obj, "instance");
        synchronized (this.lock) {
            release = super.release(obj);
        }
        return release;
    }
}
