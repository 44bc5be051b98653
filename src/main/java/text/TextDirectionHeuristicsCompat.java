package text;

/** The androidx text direction heuristics under the names BidiFormatter reads: a LTR, b RTL, c first strong (LTR default). */
public final class TextDirectionHeuristicsCompat {

    public static final TextDirectionHeuristicCompat a = (text, length) -> androidx.core.text.TextDirectionHeuristicsCompat.LTR.isRtl(text, 0, length);
    public static final TextDirectionHeuristicCompat b = (text, length) -> androidx.core.text.TextDirectionHeuristicsCompat.RTL.isRtl(text, 0, length);
    public static final TextDirectionHeuristicCompat c = (text, length) -> androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR.isRtl(text, 0, length);

    private TextDirectionHeuristicsCompat() {
    }
}
