package dispatch;

import execution.ExecutionContext;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.Main under the name the code uses. */
public final class MainDispatcherHolder {
    public static final ExecutionContext mainDispatcher = new ExecutionContext(Dispatchers.getMain());

    private MainDispatcherHolder() {
    }
}
