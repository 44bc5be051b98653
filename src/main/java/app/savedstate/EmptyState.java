package app.savedstate;

/** The state of a view whose parent saved nothing: SavedState.EMPTY_STATE. */
public final class EmptyState extends SavedState {
}
