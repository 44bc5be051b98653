package R5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** kotlinx.coroutines' JobSupport as TemEffectLambda 1 reads it: b updates a job's parent handle. */
public abstract class f0_2 {
    public static final AtomicReferenceFieldUpdater<f0_2, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(f0_2.class, Object.class, "parentHandle");

    private volatile Object parentHandle;
}
