package I5;

/** kotlin.jvm.internal.Ref.ObjectRef (a mutable value a lambda captures) as the minified code names it. */
public final class q {
    public Object a;
}
