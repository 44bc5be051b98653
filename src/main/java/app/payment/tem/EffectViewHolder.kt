package app.payment.tem

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One row of an [EffectSelector]: its model and the binding made for it on first bind. */
class EffectViewHolder(itemView: View, @JvmField val adapter: EffectSelector) : RecyclerView.ViewHolder(itemView) {
    var item: Any? = null
        internal set

    var viewBinding: Any? = null

    fun getModel(): Any? = item

    /** The row's position in the list as laid out. */
    fun position(): Int = layoutPosition
}
