/*
 * Pairs a source with a Function1, and kind picks the lazy iterator that applies it: 0 drops the
 * elements it marks true, 1 takes elements while it returns true, 2 maps each element, and any
 * other value uses FlatMapIterator.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class TransformedSequence implements Sequence {

    public final int kind;
    public final Object source;
    public final Function1 transformer;

    public TransformedSequence(int kind, Function1 transformer, Object source) {
        this.kind = kind;
        this.source = source;
        this.transformer = transformer;
    }

    /**
     * Kind 0 with the null check drops nulls from the source, so a,null,b gives a,b.
     */
    public TransformedSequence(TransformedSequence source) {
        this.kind = 0;
        this.source = source;
        this.transformer = NullCheckFunction.INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new FilterIterator(this);
            case 1:
                return new FilterIterator(this, (byte) 0);
            case 2:
                return new TransformingIterator(this);
            default:
                return new FlatMapIterator(this);
        }
    }
}
