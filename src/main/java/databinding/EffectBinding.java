/*
 * Binds one purchase row: find looks up the five child views by id and stops on the first missing
 * one, the constructor keeps them, and a hands the whole bind to app.effects.EffectBinding.bind.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

/**
 * One row of the purchase dialog (layout paymant_tem_effect); the row itself is the highlight.
 * app.effects.EffectBinding is this binding under the name the row binder uses.
 */
public class EffectBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * This is the same object as root, so any change made through highlight changes the row's root
     * layout itself.
     */
    public final ConstraintLayout highlight;
    public final CheckBox checkBox;
    public final TextView select;
    public final TextView title;
    public final TextView description;
    public final TextView price;

    protected EffectBinding(ConstraintLayout root, CheckBox checkBox, TextView select, TextView title, TextView description, TextView price) {
        this.root = root;
        this.highlight = root;
        this.checkBox = checkBox;
        this.select = select;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    public static EffectBinding a(View view) {
        return app.effects.EffectBinding.bind(view);
    }

    /**
     * Returns the views in the order checkBox, select, title, description, price, so a caller can
     * pick each by its index; a missing view throws a NullPointerException that names its resource
     * id.
     */
    protected static View[] find(View view) {
        int[] ids = {R.id.checkBox, R.id.select, R.id.title, R.id.description, R.id.price};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return found;
    }

    /**
     * Returns the row's root layout, which is also the highlight.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
