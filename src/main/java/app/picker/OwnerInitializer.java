package app.picker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The view-model owner that its supplier gives (a fragment's own store for the picker). */
public final class OwnerInitializer extends Lambda implements Function0 {
    public final FragmentStoreSupplier supplier;
    public final int variant;

    public OwnerInitializer(FragmentStoreSupplier supplier, int variant) {
        super(0);
        this.supplier = supplier;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return supplier.invoke();
    }
}
