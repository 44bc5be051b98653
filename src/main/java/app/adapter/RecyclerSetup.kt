package app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.payment.tem.EffectSelector

/** Makes the list's adapter, lets [onItemClicked] set it up (row types, binder, handlers), then puts it on the list. */
fun RecyclerView.setupAdapter(onItemClicked: (EffectSelector, RecyclerView) -> Any?): EffectSelector {
    val selector = EffectSelector()
    onItemClicked(selector, this)
    adapter = selector
    return selector
}

/** Turns off the change animation, so a row rebound on check does not flash. */
fun RecyclerView.clearAnimationIfNeeded() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
