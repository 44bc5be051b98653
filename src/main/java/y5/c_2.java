package y5;

/** kotlin.collections.AbstractCollection under this name. */
public abstract class c_2 extends kotlin.collections.AbstractCollection {
}
