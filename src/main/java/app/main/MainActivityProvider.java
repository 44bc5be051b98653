/*
 * Supplies MainActivity's lazy values, chosen by id. Id 0 inflates activity_main with no parent
 * and wraps its ad template and main container in an AdContainerBinding. Any other id looks up the
 * nav host in the activity's fragment manager.
 */
package app.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

import app.base.BaseActivity;
import app.ui.binding.AdContainerBinding;
import kotlin.jvm.functions.Function0;

/** MainActivity's lazy parts: 0 its binding (layout activity_main), 1 its nav host (0x7f08015a, which that layout makes, so read it after the binding). */
public final class MainActivityProvider implements Function0<Object> {
    public final BaseActivity activity;
    public final int id;

    public MainActivityProvider(BaseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 0) {
            // A null parent leaves the root without layout parameters until the activity sets it
            // as its content.
            View root = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
            return new AdContainerBinding((ConstraintLayout) root, (TemplateView) root.findViewById(R.id.adTemplate),
                    (ConstraintLayout) root.findViewById(R.id.main_container));
        }
        // Every id other than 0 ends up here, not only 1. findFragmentById gives null while no
        // fragment holds that id.
        return activity.r().findFragmentById(R.id.nav_host_fragment);
    }
}
