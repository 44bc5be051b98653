package Q0;

import K2.r_2;

import androidx.viewpager2.widget.ViewPager2;

/** On a page change, updates which page's fragment is resumed. */
public final class c_2 extends ViewPager2.OnPageChangeCallback {
    public final r_2 enforcer;

    public c_2(r_2 enforcer) {
        this.enforcer = enforcer;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        enforcer.b(false);
    }

    @Override
    public void onPageSelected(int position) {
        enforcer.b(false);
    }
}
