/*
 * Returns the same integer constant for every classId, after checking that the receiver is
 * non-null and unboxing the int argument.
 */
package app.effect;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class LayoutIdProvider extends Lambda implements Function2 {
    public final int classId;

    public LayoutIdProvider(int i, int i2) {
        // The first argument is passed to Lambda as the arity; StateSetupAction passes 2, matching
        // invoke's two parameters.
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return 2131427406;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return 2131427406;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return 2131427406;
            default:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return 2131427406;
        }
    }
}
