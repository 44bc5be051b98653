package app.wallpaper.ui

import android.content.ComponentName
import android.content.Intent
import android.view.View
import app.ads.AdsManager
import app.base.BaseActivity
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.SetWallpaper

/**
 * After the running wallpaper was replaced by the current one as a bitmap: the loading view hides and the
 * live-wallpaper chooser opens preset to SetWallpaper, so the wallpaper starts again with the new settings.
 */
fun applyWallpaper(fragment: BaseFragment) {
    val activity = fragment.activity ?: return
    (activity as? BaseActivity)?.loadingView?.visibility = View.GONE
    val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra(
        "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
        ComponentName(activity.packageName, SetWallpaper::class.java.canonicalName!!),
    )
    if (intent.resolveActivity(activity.packageManager) != null) {
        AdsManager.showOnStart = false
        fragment.startActivity(intent)
    }
}
