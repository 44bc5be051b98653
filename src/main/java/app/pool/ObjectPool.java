/*
 * Pool contract: acquire hands out an instance, and release takes one back and reports a boolean.
 */
package app.pool;

public interface ObjectPool {

    Object acquire();

    boolean release(Object obj);
}
