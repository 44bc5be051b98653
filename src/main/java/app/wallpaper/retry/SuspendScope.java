/*
 * Joins a value source, a suspend receiver and a suspend action into one type.
 */
package app.wallpaper.retry;

public interface SuspendScope extends ValueSource, SuspendReceiver, SuspendAction {
}
