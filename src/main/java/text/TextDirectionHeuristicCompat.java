package text;

/** androidx.core.text.TextDirectionHeuristicCompat as BidiFormatter calls it: isRtl over the first length chars. */
public interface TextDirectionHeuristicCompat {
    boolean isRtl(CharSequence text, int length);
}
