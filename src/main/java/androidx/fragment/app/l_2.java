package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * The fragment library's transition effect as ActionLambda 1 uses it (a merged internal class):
 * f is its FragmentTransitionImpl, whose c starts a delayed transition on a scene root.
 */
public final class l_2 {

    public Transitions f;

    /** FragmentTransitionImpl with c = beginDelayedTransition. */
    public abstract static class Transitions extends FragmentTransitionImpl {
        public void c(ViewGroup sceneRoot, Object transition) {
            beginDelayedTransition(sceneRoot, transition);
        }
    }
}
