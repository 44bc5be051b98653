/*
 * Configures an EffectSelector attached to a RecyclerView for one of two effect lists, picked by
 * classId: 0 for BackgroundEffectInfo rows and any other value for EffectInfo rows. Each branch
 * runs setup and maps the item class to a LayoutIdProvider. It then installs the item callback,
 * attaches an EffectClickHandler to taps on R.id.setting_magic views and sets an
 * EffectSelectionHandler as onChecked, and all of these share the same selector and fragment. The
 * classId given to each handler must match the item type, because the handlers cast items
 * according to it.
 */
package app.effect;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.payment.tem.EffectSelector;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Modifier;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

import kotlin.Unit;

public final class StateSetupAction extends Lambda implements Function2 {
    public final int classId;
    public final EffectListFragment stateHolder;

    public StateSetupAction(EffectListFragment effectListFragment, int i) {
        super(2);
        this.classId = i;
        this.stateHolder = effectListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                EffectSelector effectSelector = (EffectSelector) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(effectSelector, "$this$setupWithState");
                Intrinsics.checkNotNullParameter(it, "it");
                // setup runs first, before any type, callback or handler is registered on the
                // selector.
                effectSelector.setup();
                // interface types are registered in a separate pool
                if (Modifier.isInterface(BackgroundEffectInfo.class.getModifiers())) {
                    effectSelector.interfacePool.put(Reflection.typeOf(BackgroundEffectInfo.class), new LayoutIdProvider(2, 0));
                } else {
                    effectSelector.typePool.put(Reflection.typeOf(BackgroundEffectInfo.class), new LayoutIdProvider(2, 1));
                }
                effectSelector.itemCallback = EffectItemCallbacks.BACKGROUND_EFFECT;
                // Handler classId 0 casts items to BackgroundEffectInfo, matching the class
                // registered above.
                effectSelector.onClick(new int[]{R.id.setting_magic}, new EffectClickHandler(effectSelector, this.stateHolder, 0));
                // onChecked receives position, new state and a third flag; classId 0 persists the
                // id through the background-effect preference.
                effectSelector.onChecked = new EffectSelectionHandler(0, effectSelector, this.stateHolder);
                return Unit.INSTANCE;
            default:
                EffectSelector effectSelector2 = (EffectSelector) obj;
                RecyclerView it2 = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(effectSelector2, "$this$setupWithState");
                Intrinsics.checkNotNullParameter(it2, "it");
                effectSelector2.setup();
                if (Modifier.isInterface(EffectInfo.class.getModifiers())) {
                    effectSelector2.interfacePool.put(Reflection.typeOf(EffectInfo.class), new LayoutIdProvider(2, 2));
                } else {
                    effectSelector2.typePool.put(Reflection.typeOf(EffectInfo.class), new LayoutIdProvider(2, 3));
                }
                effectSelector2.itemCallback = EffectItemCallbacks.EFFECT;
                // classId 1 selects the EffectInfo branch in both handlers and the magic-effect
                // preference in the selection handler.
                effectSelector2.onClick(new int[]{R.id.setting_magic}, new EffectClickHandler(effectSelector2, this.stateHolder, 1));
                effectSelector2.onChecked = new EffectSelectionHandler(1, effectSelector2, this.stateHolder);
                return Unit.INSTANCE;
        }
    }
}
