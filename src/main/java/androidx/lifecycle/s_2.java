package androidx.lifecycle;

/** androidx.lifecycle.LifecycleObserver as the minified code names it. */
public interface s_2 extends LifecycleObserver {
}
