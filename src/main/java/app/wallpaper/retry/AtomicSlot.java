/*
 * Slot object whose state field is null while free and holds FlowUtils.ALLOCATED once taken.
 * allocate claims a free slot and reports whether it did; release frees it again and reports no
 * continuations to resume. The state is a volatile field reached through a public field updater.
 */
package app.wallpaper.retry;

import coroutines.Continuation;

import slots.LockFreeNode;
import slots.SlotConstants;
import slots.SlotOwner;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicSlot extends LockFreeNode {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class, Object.class, "_state");
    private volatile Object _state;

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
        if (atomicReferenceFieldUpdater.get(this) == null) {
            atomicReferenceFieldUpdater.set(this, FlowUtils.ALLOCATED);
            return true;
        }
        return false;
    }

    @Override
    public final Continuation[] release(SlotOwner slotOwner) {
        stateUpdater.set(this, null);
        return SlotConstants.EMPTY_RESUMES;
    }
}
