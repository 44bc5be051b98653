package app.view;

import android.view.View;

/**
 * Interface for any component that provides a View.
 */
public interface ViewProvider {
    /**
     * Returns the view this component provides.
     */
    View getView();
}
