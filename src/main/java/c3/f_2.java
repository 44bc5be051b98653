package c3;

/** An empty base class that R8 put above the sequence functions; it declares nothing. */
public abstract class f_2 {
}
