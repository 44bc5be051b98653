/*
 * Rebuilds the tab strip from the pager adapter's item count. Every call clears all tabs, adds one
 * unselected tab per page in page order (the strategy sets its text or icon), then selects the tab
 * of the pager's current page. The e0_2 observer of kind 1 calls it on each change of the
 * adapter's data.
 */
package J3;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * material's TabLayoutMediator with the fields the picker sets while attaching it by hand: attached, the
 * pager's adapter, and populateTabsFromPagerAdapter, which makes one tab per page, named by the strategy.
 */
public final class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy strategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager,
            com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        // With no adapter set, the strip is left empty after removeAllTabs.
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // The current item is clamped to the last tab, so with 3 pages and current item 5, tab
            // 2 is selected. Selecting only when it differs keeps tab listeners from firing for a
            // tab that is already selected.
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
