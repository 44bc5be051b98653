package slots;

import coroutines.Continuation;

/** One collector slot of a shared flow (kotlinx's AbstractSharedFlowSlot): taken and freed under the owner's lock. */
public abstract class LockFreeNode {

    public abstract boolean allocate(SlotOwner owner);

    public abstract Continuation[] release(SlotOwner owner);
}
