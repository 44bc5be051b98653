package I5;

/** kotlin.jvm.internal.Ref.BooleanRef (a mutable boolean a lambda captures) under this name. */
public final class o_2 {
    public boolean a;
}
