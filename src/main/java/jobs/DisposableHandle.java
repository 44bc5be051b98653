package jobs;

/** kotlinx.coroutines.DisposableHandle under the name the flow copies use. */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
