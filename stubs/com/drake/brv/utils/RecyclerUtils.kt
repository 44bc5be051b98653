/*
 * Stand-in for BRV's RecyclerView helpers (com.drake.brv.utils, served from JitPack, not Maven Central):
 * setup makes a BindingAdapter, runs the block on it and sets it on the list; bindingAdapter reads it back.
 */
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val bindingAdapter = BindingAdapter()
    bindingAdapter.block(this)
    adapter = bindingAdapter
    return bindingAdapter
}
