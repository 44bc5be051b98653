package x5;

import kotlin.Unit;

/** kotlin.Unit as the minified code names it. */
public final class r_2 {

    public static final Unit a = Unit.INSTANCE;

    private r_2() {
    }
}
