/*
 * Boxed Boolean predicate that is true only for null; TransformedSequence's copy constructor pairs
 * it with a mode-0 FilterIterator to drop nulls.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
public final class NullCheckFunction extends Lambda implements Function1 {

    public static final NullCheckFunction INSTANCE = new NullCheckFunction(1);

    public NullCheckFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj == null;
    }
}
