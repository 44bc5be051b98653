package app.collections;

import java.util.Iterator;

import y5.n_2;

public final class EmptySequence implements Sequence {

    public static final EmptySequence INSTANCE = new EmptySequence();

    /**
     * Every call hands back the one shared iterator n_2.a.
     */
    @Override
    public final Iterator iterator() {
        return n_2.a;
    }
}
