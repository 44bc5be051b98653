package executors;

/** The completer of a future (androidx concurrent-futures CallbackToFutureAdapter.Completer) as TaskRunnable 5 calls it. */
public interface Completer<T> {
    boolean set(T value);

    boolean setException(Throwable throwable);
}
