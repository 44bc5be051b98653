/*
 * Maps each element of the parent's source Sequence through the parent's transformer lazily, with
 * one call per next. hasNext asks only the source, so the transformer never runs for lookahead.
 * The source iterator is fetched once, at construction.
 */
package app.collections;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, J5.a_2 {

    public final Iterator iterator;
    public final TransformedSequence parent;

    public TransformingIterator(TransformedSequence transformedSequence) {
        this.parent = transformedSequence;
        this.iterator = ((Sequence) transformedSequence.source).iterator();
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final Object next() {
        return this.parent.transformer.invoke(this.iterator.next());
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
