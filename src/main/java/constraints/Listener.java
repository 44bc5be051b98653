package constraints;

/** A WorkManager constraint controller as TaskRunnable 7 notifies it: the tracker's value and its callback. */
public abstract class Listener<T> {
    public T currentValue;
    public Object callback;

    public abstract void updateCallback(Object callback, T value);
}
