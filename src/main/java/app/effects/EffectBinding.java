/*
 * Lets the row binder bind a purchase-dialog row under this name. bind gets the child views from
 * the parent's find and casts them in a fixed order.
 */
package app.effects;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** databinding.EffectBinding (a purchase-dialog row) under the name the row binder uses. */
public final class EffectBinding extends databinding.EffectBinding {
    private EffectBinding(ConstraintLayout root, CheckBox checkBox, TextView select, TextView title, TextView description, TextView price) {
        super(root, checkBox, select, title, description, price);
    }

    public static EffectBinding bind(View view) {
        View[] found = databinding.EffectBinding.find(view);
        // found must hold the checkbox, select, title, description and price at indexes 0 to 4.
        // The view itself must be the ConstraintLayout root, or the cast throws.
        return new EffectBinding((ConstraintLayout) view, (CheckBox) found[0], (TextView) found[1], (TextView) found[2], (TextView) found[3], (TextView) found[4]);
    }
}
