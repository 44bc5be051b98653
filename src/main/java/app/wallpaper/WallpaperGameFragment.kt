/*
 * Hosts a libGDX GameApp inside this fragment's layout and connects it to the activity-scoped view
 * models. The engine view is added to the container and, when it is a SurfaceView, made
 * translucent and layered as a media overlay. Each LiveData the view model exposes is forwarded to
 * a callback, the engine queue or the activity while this fragment is the active lifecycle owner.
 * Setup then shows the saved icons, starts a wallpaper load on the IO dispatcher and restores the
 * saved effect and background selections into the view model.
 */
package app.wallpaper

import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.data.backgroundEffectList
import app.data.effectList
import app.effect.BackgroundEffectInfo
import app.effect.EffectInfo
import app.effect.EffectListFragment
import app.game.GdxBaseFragment
import app.runner.TaskRunnable
import app.settings.AppSettings
import app.viewmodel.SharedViewModel
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R
import game.GameApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.AppListViewModel

class WallpaperGameFragment :
    GdxBaseFragment() {
    /**
     * Set in onLayoutReady and null before that, which is why the selection observer reaches it
     * through safe calls.
     */
    var wallpaperEngine: GameApp? = null
    /**
     * The view model is scoped to the activity, so EffectListFragment's activityViewModels and the
     * theme picker's pages get the same instance.
     */
    val gameViewModel: AppListViewModel by viewModels({ requireActivity() })
    val sharedViewModel: SharedViewModel by viewModels({ requireActivity() })

    override fun getLayoutRes(): Int {
        return R.layout.fragment_wallpaper_game
    }

    override fun onLayoutReady(view: View?) {
        // Asks for 8 bits in each of the four colour channels; the alpha bits let the translucent
        // surface format set below show content behind it.
        val config = AndroidApplicationConfiguration()
        config.a = 8
        config.b = 8
        config.g = 8
        config.r = 8
        val gameView = initializeForView(GameApp(requireContext()).also {
            wallpaperEngine = it
        }, config)
        view?.findViewById<ViewGroup>(R.id.fl_container)?.addView(gameView)
        view?.findViewById<ImageView>(R.id.iv_all_apps)?.setOnClickListener(ClickHandler(this, 0))
        view?.findViewById<ImageView>(R.id.iv_effect)?.setOnClickListener {
            EffectListFragment().show(childFragmentManager, "EffectListFragment")
        }
        // Only a SurfaceView result gets the translucent pixel format and the media-overlay z
        // order.
        if (gameView is SurfaceView) {
            (graphics.view as GLSurfaceView).apply {
                holder.setFormat(PixelFormat.TRANSLUCENT)
                setZOrderMediaOverlay(true)
            }
        }

        with(gameViewModel) {
            // Each observer hands its value to a GameCallbackLambda built with its own index. The
            // observers use this fragment as lifecycle owner, so they stop at its destruction.
            apps.observe(this@WallpaperGameFragment) {
                GameCallbackLambda(this@WallpaperGameFragment, 0).invoke(it)
            }

            wallpaper.observe(this@WallpaperGameFragment) {
                GameCallbackLambda(this@WallpaperGameFragment, 1).invoke(it)
            }

            selectedEffect.observe(this@WallpaperGameFragment) {
                GameCallbackLambda(this@WallpaperGameFragment, 2).invoke(it)
            }

            selectedBackground.observe(this@WallpaperGameFragment) {
                GameCallbackLambda(this@WallpaperGameFragment, 3).invoke(it)
            }

            // An app or photo ticked or unticked in the theme picker: its icon is added or removed.
            selectionUpdates.observe(this@WallpaperGameFragment) {
                // The update is queued on the engine's message queue instead of being applied
                // here, and it is skipped while wallpaperEngine is null.
                wallpaperEngine?.messageQueue?.offer(TaskRunnable(10, wallpaperEngine, it))
            }

            loaded.observe(this@WallpaperGameFragment) {
                // Only a true value calls the activity's x(), and the activity must be a
                // BaseActivity or the cast throws.
                if (it) (requireActivity() as BaseActivity).x()
            }
        }

        // The icons are made again at the size the about screen sets.
        sharedViewModel.iconSizeChanged.observe(this) { gameViewModel.showSaved() }
        // Runs once now for the first layout, and again on every icon-size change through the
        // observer above.
        gameViewModel.showSaved()
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.IO, block = LoadWallpaperJob(this, null) as suspend CoroutineScope.() -> Unit)

        // When no background or effect matches the saved id, firstOrNull returns null and that
        // setter is left unchanged.
        backgroundEffectList().firstOrNull {
            (it as BackgroundEffectInfo).effectId == AppSettings.selectedBackgroundId
        }?.let {
            gameViewModel.selectedBackgroundSetter.value =
                (it as BackgroundEffectInfo).effect
        }

        effectList().firstOrNull {
            (it as EffectInfo).effectId == AppSettings.selectedEffectId
        }?.let {
            gameViewModel.selectedEffectSetter.value =
                (it as EffectInfo).effect
        }
    }
}
