/*
 * Per-collector slot of a SharedBuffer whose index records a buffer position, with -1 meaning the
 * slot is free. Allocation starts it at the buffer's startIndex. Release resets the slot, hands
 * the old index to the buffer and returns the continuations the buffer gives back.
 */
package app.wallpaper.retry;

import coroutines.Continuation;

import jobs.CancellableContinuation;

import slots.LockFreeNode;
import slots.SlotOwner;

public final class SlotSelector extends LockFreeNode {
    public long index = -1L;
    public CancellableContinuation continuation;

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        SharedBuffer sharedBuffer = (SharedBuffer) slotOwner;
        if (this.index >= 0) {
            return false;
        }
        long startIndex = sharedBuffer.startIndex;
        // Keeps minSlotIndex at or below this slot's index, e.g. minSlotIndex 10 and startIndex 7
        // lowers it to 7.
        if (startIndex < sharedBuffer.minSlotIndex) {
            sharedBuffer.minSlotIndex = startIndex;
        }
        this.index = startIndex;
        return true;
    }

    @Override
    public final Continuation[] release(SlotOwner slotOwner) {
        SharedBuffer sharedBuffer = (SharedBuffer) slotOwner;
        long previousIndex = this.index;
        this.index = -1L;
        this.continuation = null;
        return sharedBuffer.releaseSlot(previousIndex);
    }
}
