package I5;

/** kotlin.jvm.internal.Ref.BooleanRef (a mutable boolean a lambda captures) as the minified code names it. */
public final class o_2 {
    public boolean a;
}
