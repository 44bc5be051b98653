package measurement;

/** Where the filter evaluators log a warning. */
public final class EvalLogger {
    public final Channel warn = new Channel();

    public static final class Channel {
        public void log(String message, String value) {
            android.util.Log.w("EvalLogger", message + ": " + value);
        }
    }
}
