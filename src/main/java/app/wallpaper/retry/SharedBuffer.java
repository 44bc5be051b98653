package app.wallpaper.retry;

import coroutines.Continuation;

import slots.SlotOwner;

/**
 * The ring buffer of a shared flow (kotlinx's SharedFlowImpl) with the members its slot, emitter
 * and continuation copies use: buffer, the start and lowest-slot indices, and the collect entry.
 */
public abstract class SharedBuffer implements SlotOwner {

    public Object[] buffer;
    /** Index of the first value a new collector gets. */
    public long startIndex;
    /** Lowest index a collector slot still needs. */
    public long minSlotIndex;

    public static Object collect(SharedBuffer owner, SuspendAction action, kotlin.coroutines.Continuation continuation) {
        return owner.collect(action, continuation);
    }

    public abstract Object collect(SuspendAction action, kotlin.coroutines.Continuation continuation);

    /** Index of the oldest value the buffer holds. */
    public abstract long headIndex();

    /** Drops cancelled values from the head and tail of the buffer. */
    public abstract void trimBuffer();

    /** Frees the slot that was at index and gives the senders to resume. */
    public abstract Continuation[] releaseSlot(long index);
}
