package app.collections;

import java.util.Iterator;

/** kotlin.sequences.Sequence as this package's copies use it: a source of an iterator. */
public interface Sequence {
    Iterator iterator();
}
