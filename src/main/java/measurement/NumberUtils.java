package measurement;

import java.util.regex.Pattern;

/** Whether a string is a plain decimal number. */
public final class NumberUtils {
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)");

    private NumberUtils() {
    }

    public static boolean isNumeric(String value) {
        return value != null && value.length() <= 310 && NUMBER.matcher(value).matches();
    }
}
