package x5;

/** kotlin.Pair as DispatchLambda 14 reads it: a is first, b second. */
public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
