/*
 * Lazily filters the Sequence held as the source of a TransformedSequence, using its transformer
 * as a Boolean predicate and reading at most one source element ahead. hasNext and next share the
 * state field: -1 means the lookahead is not computed yet, 1 means nextItem holds the element to
 * hand out, and 0 means the source is finished and stays finished. hasNext can be called any
 * number of times without using up input, because it computes only from state -1. next returns the
 * held element and resets state to -1.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Mode 0 skips elements matching the predicate; mode 1 yields elements
 * while the predicate holds and stops at the first one that fails.
 */
public final class FilterIterator implements Iterator, J5.a_2 {

    public final Iterator iterator;
    public final int mode;
    public Object nextItem;
    public final Sequence sequence;
    public int state;

    public FilterIterator(TransformedSequence transformedSequence) {
        this.mode = 0;
        this.sequence = transformedSequence;
        this.iterator = ((Sequence) transformedSequence.source).iterator();
        this.state = -1;
    }

    /**
     * The byte argument only selects this overload; its value is never read, and mode is always 1.
     */
    public FilterIterator(TransformedSequence transformedSequence, byte mode) {
        this.mode = 1;
        this.sequence = transformedSequence;
        this.iterator = ((Sequence) transformedSequence.source).iterator();
        this.state = -1;
    }

    /**
     * Reads exactly one source element. A true result makes it the next item; a false result ends
     * iteration at state 0 without looking further, so the predicate x<3 over 1,2,5,1 yields 1 and
     * 2.
     */
    public void computeNextAccepted() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) ((TransformedSequence) this.sequence).transformer
                    .invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Skips every element for which the predicate returns true and stops at the first false one;
     * with the null-check predicate, a,null,null,b yields a and then b.
     */
    public void computeNextRejected() {
        while (true) {
            Iterator it = this.iterator;
            if (!it.hasNext()) {
                this.state = 0;
                return;
            }
            Object next = it.next();
            TransformedSequence transformedSequence = (TransformedSequence) this.sequence;
            if (!((Boolean) transformedSequence.transformer.invoke(next)).booleanValue()) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                if (this.state == -1) {
                    computeNextRejected();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNextAccepted();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                if (this.state == -1) {
                    computeNextRejected();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.nextItem;
                // Clearing nextItem drops the iterator's reference to the element it has just
                // returned.
                this.nextItem = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    computeNextAccepted();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
        }
    }
}
