/*
 * One suspending operation, called with an argument and the continuation to resume.
 */
package app.wallpaper.retry;

import coroutines.Continuation;

public interface SuspendAction {
    Object invokeAction(Object obj, Continuation continuation);
}
