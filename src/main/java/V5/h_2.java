package V5;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' SafeCollector as TemEffectLambda 1 reads it: f is the context it collects in. */
public final class h_2 {
    public final CoroutineContext f;

    public h_2(CoroutineContext collectContext) {
        this.f = collectContext;
    }
}
