package runtime;

/** kotlin.jvm.internal.Ref.ObjectRef (a mutable value a lambda captures) under the name the code uses. */
public final class ValueRef {
    public Object element;
}
