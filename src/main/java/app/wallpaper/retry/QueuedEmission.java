/*
 * Handle for a value queued in a SharedBuffer at an absolute index, together with the continuation
 * waiting on it. Disposing it removes the entry if it is still there, holding the buffer's monitor
 * while it checks and edits the array.
 */
package app.wallpaper.retry;

import coroutines.Continuation;

import jobs.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.internal.Intrinsics;

public final class QueuedEmission implements DisposableHandle {
    public final Continuation continuation;
    public final long index;
    public final SharedBuffer owner;
    public final Object value;

    public QueuedEmission(SharedBuffer sharedBuffer, long index, Object value, CancellableContinuation continuation) {
        this.owner = sharedBuffer;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        SharedBuffer sharedBuffer = this.owner;
        synchronized (sharedBuffer) {
            // An index below the head has already left the buffer, so there is nothing to clear.
            if (this.index >= sharedBuffer.headIndex()) {
                Object[] buffer = sharedBuffer.buffer;
                Intrinsics.checkNotNull(buffer);
                // The mask assumes a power-of-two length, e.g. index 13 with length 8 gives slot
                // 5; the identity check leaves the slot alone once another entry occupies it.
                if (buffer[((int) this.index) & (buffer.length - 1)] == this) {
                    FlowUtils.setAt(buffer, this.index, FlowUtils.EMPTY);
                    sharedBuffer.trimBuffer();
                }
            }
        }
    }
}
