package app.collections;

import java.util.Iterator;

import java.util.Collections;

public final class EmptySequence implements Sequence {

    public static final EmptySequence INSTANCE = new EmptySequence();

    /**
     * Every call hands back the one shared iterator Collections.emptyIterator().
     */
    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }
}
