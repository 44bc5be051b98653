package I5;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda (a function object of the given arity) as the minified code names it. */
public abstract class j_2 extends Lambda {

    public j_2(int arity) {
        super(arity);
    }
}
