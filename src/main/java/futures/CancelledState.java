package futures;

/** The value a cancelled WorkManager future holds (its AbstractFuture's cancellation marker). */
public final class CancelledState {
    public final boolean wasInterrupted;

    public CancelledState(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
