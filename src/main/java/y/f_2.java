package y;

/** The unboxed-enum helper as the copied route-building code calls it: d(n) is the ordinal of the n-th constant. */
public final class f_2 {
    private f_2() {
    }

    public static int d(int value) {
        return value - 1;
    }
}
