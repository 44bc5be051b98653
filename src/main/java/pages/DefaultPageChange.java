package pages;

import app.wallpaper.retry.SuspendReceiver;

/** A flow whose collect the copies resume through runSuspend. */
public abstract class DefaultPageChange implements SuspendReceiver {
}
