package templates;

import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

/** The native-ad template's style (NativeTemplateStyle) with its main background colour as a field. */
public final class TemplateStyle extends NativeTemplateStyle {
    public ColorDrawable background;

    @Override
    public ColorDrawable getMainBackgroundColor() {
        return background;
    }
}
