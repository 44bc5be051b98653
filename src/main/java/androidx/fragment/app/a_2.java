package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

/**
 * A fragment transaction (BackStackRecord) under this name, handed on to
 * FragmentManager.beginTransaction(): h(0, fragment, tag, 1) adds, l sets the max lifecycle, j removes,
 * g commits now.
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void h(int containerViewId, Fragment fragment, String tag, int opcode) {
        transaction.add(containerViewId, fragment, tag);
    }

    public void l(Fragment fragment, Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
    }

    public void j(Fragment fragment) {
        transaction.remove(fragment);
    }

    public void g() {
        transaction.commitNow();
    }
}
