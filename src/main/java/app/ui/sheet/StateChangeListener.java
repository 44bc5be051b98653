package app.ui.sheet;

/** A listener for the bottom sheet's state changes (the sheet keeps none). */
public interface StateChangeListener {
}
