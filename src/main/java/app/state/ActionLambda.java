/*
 * Bundles three zero-argument actions chosen by kind, each casting owner, arg and value to the
 * types its kind expects. Kind 0 switches a StateLayout (owner) to the ViewStatus in arg: it
 * obtains the target view, hides the outgoing status's view, shows or attaches the target, wires
 * throttled retry clicks for EMPTY and ERROR, runs that status's callback with value, and then
 * records the status. Kind 1 forwards arg and value to a method on the owner's f field. Any other
 * kind walks a navigator state's back-stack entries and calls its b method on each one.
 */
package app.state;

import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; a kind that does not match the runtime types of owner, arg and
     * value fails with a ClassCastException there.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object value;

    public ActionLambda(Object owner, Object arg, Object value, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.value = value;
    }

    /**
     * Fixes kind to 2, so invoke takes the back-stack branch, with the navigator state as owner
     * and the fragment as value, which is used only in the log text.
     */
    public ActionLambda(o0.g_2 entry, o0.i_2 navigatorState, q0.j_2 navigator, Fragment fragment) {
        super(0);
        kind = 2;
        this.owner = navigatorState;
        this.arg = navigator;
        this.value = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final ViewStatus status = (ViewStatus) this.arg;
                Object userObject = this.value;
                StateLayout layout = (StateLayout) this.owner;
                try {
                    // The target view is obtained before anything is hidden, so if this throws,
                    // the catch below logs it and both the visible views and the status field stay
                    // unchanged.
                    View state = StateLayout.createStateView(layout, status, userObject);
                    ArrayMap map = layout.states;
                    // Copies every entry except the target status, so the target's own view is
                    // never hidden; switching LOADING to LOADING therefore keeps the loading view
                    // visible instead of hiding and re-showing it.
                    LinkedHashMap map2 = new LinkedHashMap<>();
                    Set entrySet = map.entrySet();
                    final Iterator iterator = entrySet.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (entry.getKey() == status) {
                            continue;
                        }
                        map2.put(entry.getKey(), entry.getValue());
                    }
                    Iterator iterator2 = map2.entrySet().iterator();
                    // Only the entry whose key equals the current status is hidden; views of any
                    // other status keep whatever visibility they already have.
                    while (iterator2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) iterator2.next();
                        StatusInfo info = (StatusInfo) entry2.getValue();
                        if (entry2.getKey() == layout.getStatus()) {
                            // Hide the view of the status that is being left
                            View view = info.view;
                            Object key = entry2.getKey();
                            Intrinsics.checkNotNullExpressionValue(key, "it.key");
                            Intrinsics.checkNotNullParameter(view, "state");
                            // 8 is View.GONE, so the outgoing view also stops taking layout space.
                            view.setVisibility(8);
                        }
                    }
                    Intrinsics.checkNotNullParameter(state, "state");
                    Intrinsics.checkNotNullParameter(status, "status");
                    // An already attached view is only made visible again (0 is View.VISIBLE); a
                    // view that is not yet a child is appended with addView, so each view is
                    // attached at most once.
                    if (layout.indexOfChild(state) != -1) {
                        state.setVisibility(0);
                    } else {
                        layout.addView(state);
                    }
                    // Retry handling is wired only for EMPTY and ERROR; ids missing from the view
                    // are skipped, and each id that is found gets a listener running
                    // DispatchLambda kind 0, which puts the layout back into LOADING.
                    if (status == ViewStatus.EMPTY || status == ViewStatus.ERROR) {
                        int[] retryIds = StateLayout.getRetryIds(layout);
                        if (retryIds != null) {
                            int length = retryIds.length;
                            for (int i = 0; i < length; i++) {
                                final View viewById = state.findViewById(retryIds[i]);
                                if (viewById != null) {
                                    // The throttle is read when the listener is wired, so changing
                                    // it later does not affect views that are already wired until
                                    // they are shown again; setOnClickListener replaces any
                                    // earlier listener on the same view.
                                    final long clickThrottle = layout.getClickThrottle();
                                    final DispatchLambda dispatchLambda = new DispatchLambda(layout, 0);
                                    final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                                    Intrinsics.checkNotNullParameter(milliseconds, "unit");
                                    viewById.setOnClickListener(new ThrottleClickListener(clickThrottle, milliseconds, dispatchLambda));
                                }
                            }
                        }
                    }
                    Function2 callback = null;
                    // Relies on the declaration order LOADING=0, EMPTY=1, ERROR=2, CONTENT=3;
                    // reordering the enum would send a status to the wrong callback.
                    switch (status.ordinal()) {
                        case 0:
                            callback = StateLayout.loadingCallback(layout);
                            break;
                        case 1:
                            callback = StateLayout.emptyCallback(layout);
                            break;
                        case 2:
                            callback = StateLayout.errorCallback(layout);
                            break;
                        case 3:
                            callback = StateLayout.contentCallback(layout);
                            break;
                    }
                    // Callbacks are optional; when present, each receives the now-visible view and
                    // the user object from value.
                    if (callback != null) {
                        callback.invoke(state, userObject);
                    }
                    // Assigned only after hiding, showing and the callback all succeed, so a
                    // failure at any earlier step leaves the previous status recorded.
                    layout.status = status;
                }
                catch (Exception ex) {
                    // Exceptions are logged under the layout's simple class name and swallowed, so
                    // the caller always gets Unit.
                    Log.e(layout.getClass().getSimpleName(), "", ex);
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((androidx.fragment.app.l_2) this.owner).f.c((ViewGroup) this.arg, this.value);
                return Unit.INSTANCE;
            default: {
                o0.i_2 navigatorState = (o0.i_2) this.owner;
                // Iterates the current value of the state's f.b as back-stack entries; the log
                // line is written only when q0.j_2.n() returns true.
                for (final o0.g_2 backStackEntry : (Iterable<o0.g_2>) ((U5.p_2) navigatorState.f.b).getValue()) {
                    if (q0.j_2.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + backStackEntry + " due to fragment " + ((Fragment) this.value) + " viewmodel being cleared");
                    }
                    navigatorState.b(backStackEntry);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
