package M5;

/** kotlin.ranges.IntRange (step 1) as the code reads it. */
public final class c_2 extends a_2 {
    public c_2(int first, int last) {
        super(first, last);
    }
}
