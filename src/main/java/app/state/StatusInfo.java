/*
 * Pairs a status's required view with an optional, mutable tag, using value equality over both
 * fields. ActionLambda reads the view to hide the outgoing status.
 */
package app.state;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StatusInfo {

    public final View view;

    /**
     * Reassignable; the retry action reuses the LOADING entry's tag as its user object, so a null
     * tag means retries pass null.
     */
    public Object tag;

    public StatusInfo(View view, Object tag) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusInfo)) {
            return false;
        }
        View view = ((StatusInfo) o).view;
        if (!Intrinsics.areEqual(this.view, view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, ((StatusInfo) o).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode() * 31 + (this.tag == null ? 0 : this.tag.hashCode());
    }

    @Override
    public final String toString() {
        return "StatusInfo(view=" + this.view + ", tag=" + this.tag + ")";
    }
}
