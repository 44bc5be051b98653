package H5;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 as the minified code names it: i is invoke. */
public interface l_2<P, R> extends Function1<P, R> {

    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
