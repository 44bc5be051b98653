/*
 * TabLayoutMediator calls onConfigureTab once for each page position, and the tab's text comes
 * from the fragment at that position in adapter.items.
 */
package app.tabs;

import androidx.annotation.NonNull;

import app.base.BaseBindingFragment;
import app.picker.PagerFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names each tab after its page's title. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final PagerFragmentAdapter adapter;
    public final int variant;

    public TabConfigurator(PagerFragmentAdapter adapter, int variant) {
        this.adapter = adapter;
        this.variant = variant;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The cast means each page must be a BaseBindingFragment, or this throws
        // ClassCastException. A LoadingFragment page, for example, gives "Apps".
        tab.setText(((BaseBindingFragment) adapter.items.get(position)).getTitle());
    }
}
