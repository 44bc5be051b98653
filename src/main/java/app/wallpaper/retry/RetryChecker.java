package app.wallpaper.retry;

/** A collector that checks each value before passing it on, as ValueContinuation resumes it. */
public abstract class RetryChecker implements SuspendAction {
}
