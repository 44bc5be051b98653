package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game

import dimens.SizeProvider

import android.graphics.Bitmap

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AppInfo(
    val type: Int = 0,
    val packageName: String = "" ,
    val drawable: Bitmap,
    val width: Float = SizeProvider.defaultSize(),
    val height: Float = SizeProvider.defaultSize(),
    val name: String = "",
    var select:Boolean = false
) : Serializable{
    /**
     * Only type and packageName count, so copies differing in drawable, size, name or select are
     * equal. Anything that is not an AppInfo (the list's "" footer) is not equal.
     */
    override fun equals(other: Any?): Boolean {
        val other2 = other as? AppInfo ?: return false
        return this.type == other2.type && this.packageName == other2.packageName
    }

    /**
     * Uses the same two fields as equals; for example, one package with type 1 and type 2 gives
     * hashes one apart.
     */
    override fun hashCode(): Int {
        return packageName.hashCode() + type

    }
}
