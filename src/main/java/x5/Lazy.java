package x5;

/** kotlin.Lazy as the minified code names it. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
