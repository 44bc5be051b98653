package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

/**
 * Iterator of kind 3 (generateSequence): the first item comes from the source function, each next
 * one from the transformer applied to the one before, until it gives null.
 */
public final class FlatMapIterator implements Iterator, J5.a_2 {

    private final TransformedSequence sequence;
    private Object nextItem;
    /** -2 not started, -1 to compute, 0 done, 1 nextItem ready. */
    private int state = -2;

    public FlatMapIterator(TransformedSequence sequence) {
        this.sequence = sequence;
    }

    private void compute() {
        nextItem = state == -2 ? ((Function0) sequence.source).invoke() : sequence.transformer.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            compute();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return nextItem;
    }
}
