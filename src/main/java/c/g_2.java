package c;

/**
 * The merged observer as DispatchLambda 15 makes it: kind 1 is FragmentNavigator's watcher of a
 * fragment view's lifecycle for a back stack entry (a the navigator, b the entry).
 */
public final class g_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public g_2(int kind, Object navigator, Object entry) {
        this.kind = kind;
        this.a = navigator;
        this.b = entry;
    }
}
