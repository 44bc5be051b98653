/*
 * Stand-in for BRV's PageRefreshLayout (com.drake.brv, served from JitPack, not Maven Central): a frame
 * around the list it holds. Pull-to-refresh and paging are not rebuilt.
 */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    // The refresh flags and calls that TemEffectLambda 0 (a copy of the library's refresh start)
    // uses by these names: u sets the refresh state, w enables loading more.
    var i1 = false
    var P = true
    var h1 = false
    var m0 = false
    var Q_3 = true
    var Y0 = 1
    var refreshState = b5.b_2.None
    var loadMoreEnabled = true

    fun u(state: b5.b_2) {
        refreshState = state
    }

    fun w(enabled: Boolean) {
        loadMoreEnabled = enabled
    }
}
