/*
 * Value object for the four inputs that shape precomputed text layout: a TextPaint, a text
 * direction heuristic, a break strategy and a hyphenation frequency. It can be filled from a
 * platform PrecomputedText.Params or from separate values. equals, hashCode and toString read the
 * paint's individual attributes rather than comparing paint instances, and pick API-specific
 * getters by Build.VERSION.SDK_INT.
 */
package text;

import E2.W_2;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Copies the four values out of a platform Params; PrecomputedText.Params exists only from API
     * 28, so this constructor can only be reached on such devices.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) o;
        int i = Build.VERSION.SDK_INT;
        boolean sameLayout;
        // On API 23 and later, a different break strategy or hyphenation frequency ends the
        // comparison early; below 23 these two are not compared.
        if (i >= 23 && (this.breakStrategy != other.breakStrategy || this.hyphenationFrequency != other.hyphenationFrequency)) {
            sameLayout = false;
        } else {
            TextPaint paint = this.textPaint;
            TextPaint otherPaint = other.textPaint;
            // Compares paint attributes by value, with font feature settings and typeface compared
            // null-safely, so two distinct TextPaint objects configured the same way are equal.
            sameLayout = paint.getTextSize() == otherPaint.getTextSize()
                    && paint.getTextScaleX() == otherPaint.getTextScaleX()
                    && paint.getTextSkewX() == otherPaint.getTextSkewX()
                    && paint.getLetterSpacing() == otherPaint.getLetterSpacing()
                    && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                    && paint.getFlags() == otherPaint.getFlags()
                    && paint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                    && (i >= 24 ? paint.getTextLocales().equals(otherPaint.getTextLocales())
                    : paint.getTextLocale().equals(otherPaint.getTextLocale()))
                    && (paint.getTypeface() == null ? otherPaint.getTypeface() == null
                    : paint.getTypeface().equals(otherPaint.getTypeface()));
        }
        if (!sameLayout) {
            return false;
        }
        // The direction heuristic is compared by reference.
        return this.textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        TextDirectionHeuristic textDirectionHeuristic = this.textDirection;
        TextPaint paint = this.textPaint;
        // From API 24 the locale list is hashed, before that the single locale, matching the split
        // in equals; font feature settings are left out of the hash.
        if (Build.VERSION.SDK_INT >= 24) {
            return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(),
                    paint.getFlags(), paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(),
                    textDirectionHeuristic, this.breakStrategy, this.hyphenationFrequency);
        }
        return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(),
                paint.getFlags(), paint.getTextLocale(), paint.getTypeface(), paint.isElegantTextHeight(),
                textDirectionHeuristic, this.breakStrategy, this.hyphenationFrequency);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("textSize=" + this.textPaint.getTextSize());
        sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
        int i = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        // The locale list is printed from API 24, and variation settings only from API 26.
        if (i >= 24) {
            sb.append(", textLocale=" + this.textPaint.getTextLocales());
        } else {
            sb.append(", textLocale=" + this.textPaint.getTextLocale());
        }
        sb.append(", typeface=" + this.textPaint.getTypeface());
        if (i >= 26) {
            sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        // On API 29 and later the arguments are also passed through W_2 calls; on every level the
        // fields take the arguments as given.
        if (Build.VERSION.SDK_INT >= 29) {
            W_2.t(W_2.i(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }
}
