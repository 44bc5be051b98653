package c3;

/** An empty base class above the sequence functions; it declares nothing. */
public abstract class f_2 {
}
