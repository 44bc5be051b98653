package app.collections;

import H5.l_2;

import I5.j_2;

public final class NullCheckFunction extends j_2 implements l_2 {

    public static final NullCheckFunction INSTANCE = new NullCheckFunction(1);

    public NullCheckFunction(int arity) {
        super(arity);
    }

    /**
     * True only for null, so filters built on it drop null elements.
     */
    @Override
    public final Object i(Object obj) {
        return obj == null;
    }
}
