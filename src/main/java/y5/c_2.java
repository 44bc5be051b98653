package y5;

/** kotlin.collections.AbstractCollection as the minified code names it. */
public abstract class c_2 extends kotlin.collections.AbstractCollection {
}
