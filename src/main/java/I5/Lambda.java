package I5;

/** kotlin.jvm.internal.Lambda as the minified code names it. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {

    public Lambda(int arity) {
        super(arity);
    }
}
