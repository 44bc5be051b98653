package app.ui.binding;

import android.view.View;

import app.databinding.MainFragmentBinding;

/** The settings screen's controls: the main screen's binding under the name ClickHandler reads. */
public final class SettingsBinding extends MainFragmentBinding {
    public SettingsBinding(View root) {
        super(root);
    }
}
