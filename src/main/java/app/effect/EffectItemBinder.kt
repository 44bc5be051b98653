/*
 * Binds one grid cell of an effect list or a background effect list into a DetailBinding. Each
 * cell shows the item's tint, title and description, a foreground mark when the item is selected,
 * and a lock when the item lacks permission. The two shared instances in the companion differ only
 * in which item type they cast the holder's item to. The binding is created once per holder and
 * then kept on the holder.
 */
package app.effect

import android.view.View
import app.payment.tem.EffectViewHolder
import app.ui.binding.DetailBinding

/**
 * Each instance is a function of the holder, so it can be passed wherever a (EffectViewHolder) ->
 * Unit callback is expected; mode is fixed at construction.
 */
class EffectItemBinder(
    private val mode: Int
) : (EffectViewHolder) -> Unit {
    override fun invoke(holder: EffectViewHolder) {
        // Any mode other than MODE_EFFECT takes the background branch, so a holder carrying an
        // EffectInfo there makes the cast throw ClassCastException.
        when (mode) {
            MODE_EFFECT -> {
                val item = holder.item as EffectInfo
                // Reuses the cached binding or binds the item view through the binding's static factory
                val dynamicBinding = holder.viewBinding as DetailBinding?
                    ?: (DetailBinding::class.java.getMethod("a", View::class.java)
                        .invoke(null, holder.itemView) as DetailBinding).also { holder.viewBinding = it }
                dynamicBinding.viewBackground.backgroundTintList = item.backgroundColor
                dynamicBinding.tvTitle.text = item.title
                dynamicBinding.tvDesc.text = item.description
                // ivFg shows only for the selected item, and ivLock is the inverse of permission:
                // hasPermission false gives VISIBLE, true gives GONE.
                dynamicBinding.ivFg.visibility = if (item.selected) View.VISIBLE else View.GONE
                dynamicBinding.ivLock.visibility = if (item.hasPermission) View.GONE else View.VISIBLE
            }

            else -> {
                val item = holder.item as BackgroundEffectInfo
                val dynamicBinding = holder.viewBinding as DetailBinding?
                    ?: (DetailBinding::class.java.getMethod("a", View::class.java)
                        .invoke(null, holder.itemView) as DetailBinding).also { holder.viewBinding = it }
                dynamicBinding.viewBackground.backgroundTintList = item.backgroundColor
                dynamicBinding.tvTitle.text = item.title
                dynamicBinding.tvDesc.text = item.description
                dynamicBinding.ivFg.visibility = if (item.selected) View.VISIBLE else View.GONE
                dynamicBinding.ivLock.visibility = if (item.hasPermission) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        private const val MODE_EFFECT = 1
        private const val MODE_BACKGROUND = 0

        /**
         * Shared, stateless instances; the mode value matters only in the when above, where 1
         * picks EffectInfo and any other value picks BackgroundEffectInfo.
         */
        val effectBinder = EffectItemBinder(MODE_EFFECT)
        val backgroundBinder = EffectItemBinder(MODE_BACKGROUND)
    }
}
