package slots;

/** The owner of the collector slots (kotlinx's AbstractSharedFlow), as the slot copies take it. */
public interface SlotOwner {
}
