package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduling.SharedScheduler;

/** kotlinx.coroutines.Dispatchers.Default under the name the code uses. */
public final class CoroutineDispatchers {
    public static final SharedScheduler defaultDispatcher = new SharedScheduler(Dispatchers.getDefault());

    private CoroutineDispatchers() {
    }
}
