package jobs;

/** kotlinx.coroutines.CancellableContinuation under the name the flow copies use. */
public interface CancellableContinuation<T> extends kotlinx.coroutines.CancellableContinuation<T>, coroutines.Continuation<T> {
}
