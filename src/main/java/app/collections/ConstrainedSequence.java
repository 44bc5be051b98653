/*
 * Wraps a sequence so that its iterator can be taken once; a second call throws
 * IllegalStateException.
 */
package app.collections;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that can be iterated only once (kotlin's ConstrainedOnceSequence). */
public final class ConstrainedSequence implements Sequence {

    private final AtomicReference<Sequence> source;

    public ConstrainedSequence(Sequence sequence) {
        this.source = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        // getAndSet swaps in null atomically, so if two threads call at once, exactly one gets the
        // source.
        Sequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
