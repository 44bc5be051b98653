package H5;

/** kotlin.jvm.functions.Function0 as the minified code names it. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
