/*
 * A suspend receiver that also exposes a current value through getValue.
 */
package app.wallpaper.retry;

public interface ValueSource extends SuspendReceiver {
    Object getValue();
}
