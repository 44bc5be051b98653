package app.state;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the state layout library's StateLayout (not on Maven Central): a FrameLayout that
 * shows one state view (loading, empty, error, content) at a time. Only the members the app's copies
 * (ActionLambda 0, DispatchLambda 0) use: the views are the ones put in states.
 */
public class StateLayout extends FrameLayout {

    public final ArrayMap<ViewStatus, StatusInfo> states = new ArrayMap<>();
    public ViewStatus status = ViewStatus.CONTENT;
    /** Called with (layout, tag) when a retry view is tapped. */
    public Function2 callback;
    public int[] retryIds;
    public Function2 onLoading;
    public Function2 onEmpty;
    public Function2 onError;
    public Function2 onContent;

    public StateLayout(Context context) {
        super(context);
    }

    public ViewStatus getStatus() {
        return status;
    }

    public long getClickThrottle() {
        return StateDefaults.defaultClickThrottle;
    }

    /** Switches to status, keeping tag for it. */
    public void putState(ViewStatus status, Object tag) {
        StatusInfo info = states.get(status);
        if (info != null) {
            info.tag = tag;
        }
        this.status = status;
    }

    /** The view of status; a layout without one for it throws. */
    public static View createStateView(StateLayout layout, ViewStatus status, Object tag) {
        StatusInfo info = layout.states.get(status);
        if (info == null) {
            throw new IllegalStateException("No view for " + status);
        }
        return info.view;
    }

    public static int[] getRetryIds(StateLayout layout) {
        return layout.retryIds;
    }

    public static Function2 loadingCallback(StateLayout layout) {
        return layout.onLoading;
    }

    public static Function2 emptyCallback(StateLayout layout) {
        return layout.onEmpty;
    }

    public static Function2 errorCallback(StateLayout layout) {
        return layout.onError;
    }

    public static Function2 contentCallback(StateLayout layout) {
        return layout.onContent;
    }
}
