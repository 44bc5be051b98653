package o0;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The navigation library's NavHostController with the fields ComponentFactory 17 and 19 read by
 * these names: a_3 context, u_3 navigators, B the inflater, n/r lifecycle owner and
 * observer, o the view model, g the back stack, d/e/f/l/m the state to restore; v sets the graph.
 */
public class C_2 extends NavHostController {
    public final Context a_3;
    public final S_2 u_3;
    public final Lazy<D_2> B;
    public LifecycleOwner n;
    public final LifecycleObserver r = new LifecycleObserver() { };
    public Object o;
    public final ArrayDeque<Object> g = new ArrayDeque<>();
    public Bundle d;
    public Parcelable[] e;
    public boolean f;
    public final Map<Integer, String> l = new LinkedHashMap<>();
    public final Map<String, kotlin.collections.ArrayDeque<h_2>> m = new LinkedHashMap<>();

    public C_2(Context context) {
        super(context);
        this.a_3 = context;
        this.u_3 = new S_2(getNavigatorProvider());
        this.B = LazyKt.lazy(() -> new D_2(a_3, u_3));
    }

    public void v(NavGraph graph, Bundle startDestinationArgs) {
        setGraph(graph, startDestinationArgs);
    }
}
