/*
 * Handles a tap on an effect list row. If the row's item has permission, it asks the selector to
 * flip that item's selected state; otherwise it opens a ConfirmDialog built from the owning
 * fragment. classId 0 treats items as BackgroundEffectInfo and any other classId treats them as
 * EffectInfo, and the two branches are otherwise identical. The position argument is unboxed but
 * not used.
 */
package app.effect;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.payment.tem.EffectSelector;

import app.payment.tem.EffectViewHolder;

import app.picker.ConfirmDialog;

import app.ui.setup.ComponentFactory;

import androidx.fragment.app.Fragment;

import android.content.Context;

import kotlin.Unit;

public final class EffectClickHandler extends Lambda implements Function2 {
    public final int classId;
    public final EffectSelector adapter;
    public final EffectListFragment fragment;

    public EffectClickHandler(EffectSelector effectSelector, EffectListFragment effectListFragment, int i) {
        super(2);
        this.classId = i;
        this.adapter = effectSelector;
        this.fragment = effectListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EffectInfo item;
        BackgroundEffectInfo item2;
        switch (this.classId) {
            case 0:
                EffectViewHolder onClick = (EffectViewHolder) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                // If the selector holds a different item type, this cast throws
                // ClassCastException.
                item2 = (BackgroundEffectInfo) onClick.getItem();
                if (item2.hasPermission) {
                    // The holder position counts header rows, so subtracting headerCount gives the
                    // data index; with 2 headers, a tap at position 5 targets item 3. The
                    // requested state is the negation of the current selected flag.
                    this.adapter.setSelected(onClick.position() - onClick.adapter.headerCount(), !item2.selected);
                } else {
                    EffectListFragment effectListFragment = this.fragment;
                    effectListFragment.getClass();
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached to a context.
                    Context context = ((Fragment) effectListFragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The dialog gets a ComponentFactory bound to this fragment with argument 4,
                    // and nothing else happens after show.
                    new ConfirmDialog(context, new ComponentFactory(effectListFragment, 4), (byte) 0).show();
                }
                return Unit.INSTANCE;
            default:
                EffectViewHolder onClick2 = (EffectViewHolder) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick2, "$this$onClick");
                item = (EffectInfo) onClick2.getItem();
                if (item.hasPermission) {
                    this.adapter.setSelected(onClick2.position() - onClick2.adapter.headerCount(), !item.selected);
                } else {
                    EffectListFragment effectListFragment2 = this.fragment;
                    effectListFragment2.getClass();
                    Context context2 = ((Fragment) effectListFragment2).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    new ConfirmDialog(context2, new ComponentFactory(effectListFragment2, 4), (byte) 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}
