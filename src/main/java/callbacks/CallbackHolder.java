package callbacks;

/** The holder of a pending completer (androidx concurrent-futures), as TaskRunnable 5 reads it. */
public final class CallbackHolder {
    public Object pending;
}
