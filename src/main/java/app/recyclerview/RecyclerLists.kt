package app.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.tem.EffectSelector

/** The list's adapter as set up by setupAdapter. */
fun RecyclerView.adapterOf(): EffectSelector =
    adapter as? EffectSelector ?: throw NullPointerException("RecyclerView has no EffectSelector")

/** Lays the tiles out in one row that scrolls sideways, [spacingDp] apart. */
fun RecyclerView.setupGrid(spacingDp: Int) {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    val spacing = (spacingDp * resources.displayMetrics.density).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = if (parent.getChildAdapterPosition(view) == 0) spacing else spacing / 2
            outRect.right = spacing / 2
        }
    })
}
