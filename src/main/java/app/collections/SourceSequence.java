/*
 * Adapts an Iterator (mode 0) or an Iterable (any other mode) to Sequence.
 */
package app.collections;

import java.util.Iterator;

public final class SourceSequence implements Sequence {

    public final int mode;
    public final Object source;

    public SourceSequence(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // Every call returns this same object, so elements read by one caller are gone for
                // the next.
                return (Iterator) this.source;
            default:
                return ((Iterable) this.source).iterator();
        }
    }
}
