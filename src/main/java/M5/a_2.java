package M5;

/** kotlin.ranges.IntProgression as the code reads it: a first, b last (inclusive). */
public class a_2 {
    public final int a;
    public final int b;

    public a_2(int first, int last) {
        this.a = first;
        this.b = last;
    }
}
