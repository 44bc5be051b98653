/*
 * Takes an action and a continuation and returns an object.
 */
package app.wallpaper.retry;

import coroutines.Continuation;

public interface SuspendReceiver {
    Object runSuspend(SuspendAction runnable, Continuation continuation);
}
