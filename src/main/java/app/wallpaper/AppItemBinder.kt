/*
 * Binds an app grid cell: for an AppInfo item it shows the item's bitmap and name through an
 * ImageTitleBinding, which is created once per holder and kept on it.
 */
package app.wallpaper

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder as EffectViewHolder
import app.ui.binding.ImageTitleBinding
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo

object AppItemBinder : (EffectViewHolder) -> Unit {
    override fun invoke(holder: EffectViewHolder) {

        // Items of any other type match no branch, so the cell keeps whatever it showed before.
        when (val item = holder.item) {
            is AppInfo -> {
                // Reuses the cached binding or binds the item view through the binding's static factory
                val dynamicBinding = holder.viewBinding as ImageTitleBinding?
                    ?: (ImageTitleBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as ImageTitleBinding).also { holder.viewBinding = it }
                dynamicBinding.image.setImageBitmap(item.drawable)
                dynamicBinding.title.text = item.name
            }
        }
    }
}
