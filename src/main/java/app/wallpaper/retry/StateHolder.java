package app.wallpaper.retry;

/** A state flow (kotlinx's StateFlowImpl) as ChannelContinuation resumes its collect. */
public abstract class StateHolder implements SuspendReceiver {
}
