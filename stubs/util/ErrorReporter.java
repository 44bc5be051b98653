package util;

/** Stand-in for Google data-transport's Logging (not on Maven Central): its log tags. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static String tagFor(String name) {
        return "TRuntime." + name;
    }
}
