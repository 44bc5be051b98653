package app.runner;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** androidx's ResourcesCompat.FontCallback as TaskRunnable 0 calls it: applyTypeface delivers a loaded font. */
public abstract class TypefaceCallback extends ResourcesCompat.FontCallback {

    public final void applyTypeface(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
