package R5;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under this name. */
public interface w_2 extends CoroutineScope {
}
