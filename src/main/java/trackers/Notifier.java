package trackers;

/** A WorkManager constraint tracker as TaskRunnable 7 reads it: currentState is its latest value. */
public class Notifier {
    public volatile Object currentState;
}
