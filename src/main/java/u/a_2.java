package u;

import java.util.Iterator;

/** An iterator over a key set (ArraySet's iterator under this name). */
public final class a_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public a_2(f_2 set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
