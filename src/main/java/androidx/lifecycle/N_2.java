package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * The merged saved-state provider as ComponentFactory 19 registers it: kind 2 saves a nav
 * controller's state, kind 3 a nav host fragment's graph id.
 */
public final class N_2 implements SavedStateRegistry.SavedStateProvider {
    public final Object owner;
    public final int kind;

    public N_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        if (kind == 2) {
            Bundle state = ((o0.C_2) owner).saveState();
            return state != null ? state : Bundle.EMPTY;
        }
        Bundle state = new Bundle();
        int graphId = app.ui.setup.NavHostStateKt.getC((androidx.navigation.fragment.NavHostFragment) owner);
        if (graphId != 0) {
            state.putInt("android-support-nav:fragment:graphId", graphId);
        }
        return state;
    }
}
