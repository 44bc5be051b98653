package W5;

/** kotlinx.coroutines' ScopeCoroutine (the job of a coroutineScope block), as TemEffectLambda 1 skips it. */
public abstract class s_2 {
}
