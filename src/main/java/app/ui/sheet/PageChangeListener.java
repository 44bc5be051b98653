package app.ui.sheet;

/** What the bottom sheet keeps about its running page (state) change; paging.DefaultPageChange holds the animator. */
public interface PageChangeListener {
}
