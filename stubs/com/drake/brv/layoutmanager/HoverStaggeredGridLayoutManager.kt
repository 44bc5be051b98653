/*
 * Stand-in for BRV's HoverStaggeredGridLayoutManager (com.drake.brv, served from JitPack, not Maven
 * Central): a staggered grid. BRV's hovering (sticky) rows are not used by this app, so it adds nothing.
 */
package com.drake.brv.layoutmanager

import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class HoverStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation)
