/*
 * Works as a stack. release pushes at poolSize, and acquire pops from the top and clears the
 * emptied slot. Example with size 2: releasing a and then b both give true, releasing c gives
 * false, and acquire then returns b.
 */
package app.pool;

/** A pool that keeps up to maxPoolSize released objects for reuse (androidx Pools.SimplePool); not thread-safe. */
public class SimplePool implements ObjectPool {

    private final Object[] pool;
    private int poolSize;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    @Override
    public Object acquire() {
        // An empty pool gives null, so the caller must create a new object.
        if (poolSize == 0) {
            return null;
        }
        Object instance = pool[--poolSize];
        // Clearing the slot stops the pool from holding a reference to an object it has already
        // handed out.
        pool[poolSize] = null;
        return instance;
    }

    @Override
    public boolean release(Object instance) {
        // Identity scan over the filled slots, so releasing the same object twice throws; the cost
        // grows with the pool's size.
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        // When the pool is full, the object is simply not kept, and the caller learns this only
        // from the false result.
        if (poolSize == pool.length) {
            return false;
        }
        pool[poolSize++] = instance;
        return true;
    }
}
