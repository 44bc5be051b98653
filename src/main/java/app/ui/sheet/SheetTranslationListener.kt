/*
 * Moves a CustomBottomSheetView vertically by copying each Float value of a ValueAnimator into its
 * translationY.
 */
package app.ui.sheet

import android.animation.ValueAnimator
import android.view.View
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view.CustomBottomSheetView

class SheetTranslationListener(private val sheetView: CustomBottomSheetView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        sheetView.translationY = (animation.animatedValue as Float)
    }

}
