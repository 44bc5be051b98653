/*
 * Gives a LongSparseArray's read, write and positional calls one-letter names that each forward to
 * the matching call; f, like indexOfKey, returns a negative value when the key is absent.
 */
package u;

import androidx.collection.LongSparseArray;

/** androidx.collection.LongSparseArray under these member names. */
public final class g_2 extends LongSparseArray<Object> {

    public Object d(long key) {
        return get(key);
    }

    public int f(long key) {
        return indexOfKey(key);
    }

    public long g(int index) {
        return keyAt(index);
    }

    public void h(long key, Object value) {
        put(key, value);
    }

    public void i(long key) {
        remove(key);
    }

    public int j() {
        return size();
    }

    public Object k(int index) {
        return valueAt(index);
    }
}
