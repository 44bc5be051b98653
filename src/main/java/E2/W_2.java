package E2;

import android.text.PrecomputedText;
import android.text.TextPaint;

/** The API 29 calls that androidx.core.text outlines, under these names. */
public final class W_2 {

    private W_2() {
    }

    public static PrecomputedText.Params.Builder i(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params t(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
