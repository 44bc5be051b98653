package R5;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope as the minified code names it. */
public interface w_2 extends CoroutineScope {
}
