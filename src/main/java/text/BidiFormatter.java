/*
 * Wraps text so that its direction reads correctly inside a surrounding context of known
 * direction. unicodeWrap judges the text's direction with a heuristic passed in by the caller. It
 * brackets the text in an embedding when that direction differs from the context, and adds
 * direction marks before and after where the text's start or end could bleed into neighbouring
 * text. getEntryDirection and getExitDirection supply those start and end checks by scanning
 * character directionality forwards or backwards while counting embedding depth.
 */
package text;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    /**
     * Shared instances for left-to-right and right-to-left contexts; both set flag bit 2, so
     * unicodeWrap adds the leading mark.
     */
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    public final boolean isRtlContext;
    public final int flags;
    public final TextDirectionHeuristicCompat textDirectionHeuristic;

    static {
        TextDirectionHeuristicCompat textDirectionHeuristicCompat = TextDirectionHeuristicsCompat.c;
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, textDirectionHeuristicCompat);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, textDirectionHeuristicCompat);
    }

    public BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristicCompat textDirectionHeuristicCompat) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristicCompat;
    }

    // Returns 1 if the text starts right-to-left, -1 if left-to-right, 0 if undetermined
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        // firstNonEmptyLevel records the depth at which the first non-format content appeared;
        // levelDirection is -1 or 1 for the most recently opened embedding, and 0 after a close.
        directionalityScanner.pos = 0;
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int level = 0;
        while (true) {
            int pos = directionalityScanner.pos;
            if (pos >= directionalityScanner.length || firstNonEmptyLevel != 0) {
                break;
            }
            CharSequence text = directionalityScanner.text;
            byte directionality;
            directionalityScanner.lastChar = text.charAt(pos);
            // A high surrogate is read as a full code point and pos advances by its char count; an
            // unpaired high surrogate counts as a single char.
            if (Character.isHighSurrogate(directionalityScanner.lastChar)) {
                int codePoint = Character.codePointAt(text, directionalityScanner.pos);
                directionalityScanner.pos += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                directionalityScanner.pos++;
                char lastChar = directionalityScanner.lastChar;
                // Chars below U+0700 are looked up in the cached table; all others are passed to
                // Character.getDirectionality.
                if (lastChar < '\u0700') {
                    directionality = DirectionalityScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // Directionality 0 is a strong left-to-right char and 1 or 2 a strong right-to-left
            // one, which return -1 and 1 at depth 0; 9 is skipped.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    // 14 and 15 open a left-to-right embedding, 16 and 17 open a right-to-left
                    // one, and 18 closes one level; none of these ends the scan.
                    switch (directionality) {
                        case 14:
                        case 15:
                            level++;
                            levelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            levelDirection = 1;
                            continue;
                        case 18:
                            level--;
                            levelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (level == 0) {
                    return 1;
                }
            } else if (level == 0) {
                return -1;
            }
            // Reached for strong chars inside an embedding and for other chars. At depth 0 the
            // value stays 0 and the scan goes on. Example: char 16 then 'a' gives level 1 at 'a',
            // so the loop stops and levelDirection 1 is returned.
            firstNonEmptyLevel = level;
        }
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // A nonzero levelDirection means the embedding opened last holds the first content, so its
        // direction is the answer.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // Walk back to find the embedding that opened the first non-empty level
        while (directionalityScanner.pos > 0) {
            // Walking back, each 18 raises the depth and each opener lowers it; the opener met at
            // depth firstNonEmptyLevel decides the result.
            switch (directionalityScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == level) {
                        return -1;
                    }
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == level) {
                        return 1;
                    }
                    break;
                case 18:
                    level++;
                    continue;
                default:
                    continue;
            }
            level--;
        }
        return 0;
    }

    // Returns 1 if the text ends right-to-left, -1 if left-to-right, 0 if undetermined
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        // Starts past the last char and scans backwards, so a closing char enters an embedding and
        // raises the depth.
        directionalityScanner.pos = directionalityScanner.length;
        int level = 0;
        int lastNonEmptyLevel = 0;
        while (directionalityScanner.pos > 0) {
            byte directionality = directionalityScanner.previousDirectionality();
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            // An opener at the depth of the last content is that content's
                            // embedding, so its direction is returned. Example: 'a', 16, 'b', 18
                            // read backwards gives level 1, records 1 at 'b', then returns 1 at
                            // the 16.
                            if (lastNonEmptyLevel == level) {
                                return -1;
                            }
                            level--;
                            continue;
                        case 16:
                        case 17:
                            if (lastNonEmptyLevel == level) {
                                return 1;
                            }
                            level--;
                            continue;
                        case 18:
                            level++;
                            continue;
                        default:
                            if (lastNonEmptyLevel == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    if (level == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
            } else {
                if (level == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel != 0) {
                    continue;
                }
            }
            lastNonEmptyLevel = level;
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence, TextDirectionHeuristicCompat textDirectionHeuristicCompat) {
        // A null input yields null, not an empty builder.
        if (charSequence == null) {
            return null;
        }
        // Direction comes from the heuristic argument, not from the instance's
        // textDirectionHeuristic field.
        boolean isRtl = textDirectionHeuristicCompat.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String suffix = "";
        boolean rtlContext = this.isRtlContext;
        // An LTR context gets the left-to-right mark when the text is or starts right-to-left; an
        // RTL context gets the right-to-left mark when the text is or starts left-to-right.
        if ((this.flags & 2) != 0) {
            boolean textIsRtl = (isRtl ? TextDirectionHeuristicsCompat.b : TextDirectionHeuristicsCompat.a).isRtl(charSequence, charSequence.length());
            spannableStringBuilder.append(!rtlContext && (textIsRtl || getEntryDirection(charSequence) == 1) ? LRM_STRING
                    : rtlContext && (!textIsRtl || getEntryDirection(charSequence) == -1) ? RLM_STRING : "");
        }
        // Text whose direction differs from the context is bracketed. Example: RTL text in an LTR
        // context becomes 8235, the text, 8236.
        if (isRtl != rtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark follows the same rule using getExitDirection, and unlike the leading
        // mark it does not depend on flags.
        boolean textIsRtl = (isRtl ? TextDirectionHeuristicsCompat.b : TextDirectionHeuristicsCompat.a).isRtl(charSequence, charSequence.length());
        if (!rtlContext && (textIsRtl || getExitDirection(charSequence) == 1)) {
            suffix = LRM_STRING;
        } else if (rtlContext && (!textIsRtl || getExitDirection(charSequence) == -1)) {
            suffix = RLM_STRING;
        }
        spannableStringBuilder.append(suffix);
        return spannableStringBuilder;
    }
}
