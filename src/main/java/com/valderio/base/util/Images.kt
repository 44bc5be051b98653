/*
 * Pairs an image Uri with a name, a size and a mutable selection flag.
 */
package com.valderio.base.util

import android.net.Uri

import androidx.annotation.Keep

@Keep
data class Images(
    val uri: Uri,
    val name: String = "",
    val size: Int = 50,
    var select: Boolean = false
)
