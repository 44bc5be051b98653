/*
 * Holds the theme picker's root layout, tab strip, OK text and pager in final fields that the
 * constructor sets once. It hands the root out through the ViewProvider contract, so a caller can
 * attach the whole picker as one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.view.ViewProvider;

import com.google.android.material.tabs.TabLayout;

/** The theme picker's views: the tabs, the OK button and the pager. */
public final class ThemePickerBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final TabLayout tabs;
    public final AppCompatTextView tvOk;
    public final ViewPager2 pager;

    public ThemePickerBinding(ConstraintLayout root, TabLayout tabs, AppCompatTextView tvOk, ViewPager2 pager) {
        this.root = root;
        this.tabs = tabs;
        this.tvOk = tvOk;
        this.pager = pager;
    }

    @Override
    public View getView() {
        return root;
    }
}
