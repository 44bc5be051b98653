package app.wallpaper.retry;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Shared-flow markers and the first() calls the continuation copies re-enter, handed on to kotlinx. */
public final class FlowUtils {

    /** A slot that is taken but has no value or waiter yet. */
    public static final Object ALLOCATED = new Object();
    /** A buffer cell whose value was cancelled. */
    public static final Object EMPTY = new Object();

    private FlowUtils() {
    }

    /** Stores value at the ring-buffer cell of index (the length is a power of two). */
    public static void setAt(Object[] buffer, long index, Object value) {
        buffer[((int) index) & (buffer.length - 1)] = value;
    }

    /** flow.first(). */
    public static Object awaitFirstMatch(Object flow, Continuation continuation) {
        return FlowKt.first((Flow) flow, continuation);
    }

    /** flow.first(predicate). */
    public static Object awaitFirst(Object flow, Object predicate, Continuation continuation) {
        return FlowKt.first((Flow) flow, (Function2) predicate, continuation);
    }
}
