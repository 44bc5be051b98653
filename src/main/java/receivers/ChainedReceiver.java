package receivers;

import app.wallpaper.retry.SuspendReceiver;

/** A flow built on another one (the copies resume its collect through runSuspend). */
public abstract class ChainedReceiver implements SuspendReceiver {
}
