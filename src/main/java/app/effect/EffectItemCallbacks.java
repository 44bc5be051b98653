package app.effect;

import app.payment.tem.EffectViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The row binders of the effect lists (EffectItemBinder's two instances) under the names StateSetupAction uses. */
public final class EffectItemCallbacks {
    public static final Function1<EffectViewHolder, Unit> BACKGROUND_EFFECT = EffectItemBinder.Companion.getBackgroundBinder();
    public static final Function1<EffectViewHolder, Unit> EFFECT = EffectItemBinder.Companion.getEffectBinder();

    private EffectItemCallbacks() {
    }
}
