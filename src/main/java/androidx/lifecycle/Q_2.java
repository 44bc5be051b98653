package androidx.lifecycle;

/** The lifecycle library's saved-state handles as ComponentFactory 11 reads them. */
public final class Q_2 {

    private Q_2() {
    }

    /** The owner's SavedStateHandlesVM (the saved state handles of its view models). */
    public static SavedStateHandlesVM h(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }
}
