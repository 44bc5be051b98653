package I5;

/** The Kotlin null checks that the minified code calls as I5.Intrinsics (the same class as I5.i_2). */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return i_2.a(first, second);
    }

    public static void d(Object value, String expression) {
        i_2.d(value, expression);
    }

    public static void e(Object value, String paramName) {
        i_2.e(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        i_2.d(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        i_2.e(value, paramName);
    }
}
