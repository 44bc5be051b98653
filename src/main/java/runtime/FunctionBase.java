package runtime;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda (a function object of the given arity) under the name the code uses. */
public abstract class FunctionBase extends Lambda<Object> {

    public FunctionBase(int arity) {
        super(arity);
    }
}
