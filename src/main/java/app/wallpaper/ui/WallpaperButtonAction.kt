/*
 * Turns a view click into one action chosen by caseIndex. Cases 0 and 2 open the theme picker or
 * the about screen with single-top options, unless that screen is already current; 1 goes back; 3
 * requests permissions through MainActivity's launcher. Any other index runs the wallpaper flow:
 * it may show an interstitial, then scan the running services for SetWallpaper. If that service is
 * found, it writes a bitmap of the current drawable as the wallpaper off the main thread and then
 * calls applyWallpaper on the main thread. Otherwise it opens the system live wallpaper chooser
 * with SetWallpaper preselected.
 */
package app.wallpaper.ui

import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.app.ActivityManager.RunningServiceInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import ads.ScreenMetrics
import app.about.AboutFragment
import app.ads.AdsManager
import app.navigation.NavigationHelper
import app.picker.ThemePickerFragment
import app.base.BaseActivity
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.MainActivity
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.SetWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ImageUtils

/**
 * Acts as a click listener. caseIndex is fixed at construction, and fragment supplies the
 * activity, context and lifecycle scope for every branch.
 */
class WallpaperButtonAction(
    val fragment: BaseFragment,
    val caseIndex: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                val activity: MainActivity? = fragment.activity as? MainActivity
                if (activity != null) {
                    val c = activity.getNavHostFragment().navController.currentDestination
                    // The destination label is compared with the fragment's class name. A match is
                    // treated as already being on the picker, so the tap does nothing.
                    if (c != null && c.label == ThemePickerFragment::class.java.name) {
                        return
                    }
                }
                val builder = NavigationHelper.createNavOptions()
                builder.setLaunchSingleTop(true)
                NavigationHelper.navigateTo(fragment, ThemePickerFragment::class.java, builder.build())
                return
            }

            1 -> {
                fragment.requireActivity().onBackPressed()
                return
            }

            2 -> {
                val activity: MainActivity? = fragment.activity as? MainActivity
                if (activity != null) {
                    val c = activity.getNavHostFragment().navController.currentDestination
                    if (c != null && c.label == AboutFragment::class.java.name) {
                        return
                    }
                }
                val builder = NavigationHelper.createNavOptions()
                builder.setLaunchSingleTop(true)
                NavigationHelper.navigateTo(fragment, AboutFragment::class.java, builder.build())
                return
            }

            3 -> {
                // If the fragment is not attached to a context, the tap is ignored.
                val context: Context = fragment.context ?: return
                if (context is MainActivity) {
                    // Nothing happens unless the context is MainActivity and its launcher is
                    // non-null.
                    context.permissionLauncher?.let { ImageUtils.requestPermissions(context, it) }
                }
                return
            }

            else -> {
                val activity = fragment.requireActivity()
                val interstitialAd = AdsManager.interstitialAd
                // started is set before show and is never cleared here. Later taps therefore skip
                // the ad while the flag stays true, even though the wallpaper flow still runs.
                if (interstitialAd != null && !AdsManager.started && AdsManager.adsEnabled) {
                    AdsManager.started = true
                    interstitialAd.show(activity)
                }

                val context: Context = view.context

                // Checks whether the live wallpaper service is already running
                val canonicalName: String = SetWallpaper::class.java.canonicalName
                var isServiceRunning = false
                // The class name is compared against each running service's className.
                if (canonicalName.isNotEmpty()) {
                    val manager2 = context.getSystemService("activity") as ActivityManager
                    // Only up to 30 services are returned. If SetWallpaper is not among them, it
                    // is treated as not running and the chooser path is taken.
                    val services: List<RunningServiceInfo> = manager2.getRunningServices(30)
                    if (services.isNotEmpty()) {
                        // The loop does not stop at a match, but the result is the same: any match
                        // sets the flag.
                        for (runningServiceInfo: RunningServiceInfo in services) {
                            if (runningServiceInfo.service.className == canonicalName) {
                                isServiceRunning = true
                            }
                        }
                    }
                }

                if (isServiceRunning) {
                    val activity1 = fragment.activity
                    if (activity1 != null && activity1 is BaseActivity) {
                        activity1.loadingView.setVisibility(View.VISIBLE)
                    }
                    // Decoding and setBitmap run on the IO dispatcher inside the fragment's
                    // lifecycle scope, so the work is cancelled along with that scope.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        val d = ScreenMetrics.currentDrawable()
                        if (d != null) {
                            var bitmap = ImageUtils.toBitmap(
                                d, 0, 0, 7)
                            if (bitmap != null) {
                                var bitmap2 = bitmap
                                val setWallpaperManager =
                                    fragment.requireActivity().getSystemService(
                                        Context.WALLPAPER_SERVICE
                                    ) as WallpaperManager
                                setWallpaperManager.setBitmap(bitmap2)
                            }
                        }

                        // applyWallpaper runs on the main thread even when the drawable or bitmap
                        // is null and no wallpaper was set.
                        withContext(Dispatchers.Main) {
                            applyWallpaper(fragment)
                        }
                    }

                } else {
                    // runCatching turns any exception from building or starting the intent into a
                    // failed Result instead of a crash.
                    val intentResult2: Result<Unit> = kotlin.runCatching {
                        // showOnStart is cleared before leaving for the chooser. If
                        // resolveActivity finds no handler, nothing starts and the flag stays
                        // false.
                        AdsManager.showOnStart = false
                        val intent = Intent()
                        intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                        val packageName = fragment.requireContext().packageName
                        val serviceName: String = SetWallpaper::class.java.canonicalName
                        intent.putExtra(
                            "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                            ComponentName(packageName, serviceName)
                        )
                        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                            fragment.startActivity(intent)
                        }
                    }
                    // On failure, showOnStart is restored and set_wallpaper_fail is logged, but
                    // only when the analytics instance exists.
                    if (intentResult2.exceptionOrNull() != null) {
                        AdsManager.showOnStart = true
                        val analytics3 = AnalyticsTracker.firebaseAnalytics
                        if (analytics3 != null) {
                            analytics3.logEvent("set_wallpaper_fail", null)
                        }
                    }
                }
            }
        }
    }
}
