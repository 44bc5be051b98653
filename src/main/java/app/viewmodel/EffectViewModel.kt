package app.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.effects.BaseInputScreen
import com.badlogic.gdx.ApplicationAdapter
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo

/**
 * What the desktop's game scene shows, shared by the activity's fragments (the game fragment and
 * the effects sheet): the icons, the wallpaper, the touch effect and the background effect.
 * app.game.GameViewModel is this class under the name the fragments use.
 */
open class EffectViewModel : ViewModel() {
    @JvmField val apps = MutableLiveData<List<AppInfo>>()
    @JvmField val wallpaper = MutableLiveData<Drawable>()
    // C_2: MutableLiveData with the f(value) the effect sheet's minified code calls.
    @JvmField val magicEffect = androidx.lifecycle.C_2<BaseInputScreen>()
    @JvmField val backgroundEffect = androidx.lifecycle.C_2<ApplicationAdapter>()

    /** True once the wallpaper has been looked up, found or not. */
    var loaded = false

    val selectedEffect: LiveData<BaseInputScreen> get() = magicEffect
    val selectedEffectSetter: MutableLiveData<BaseInputScreen> get() = magicEffect
    val selectedBackground: LiveData<ApplicationAdapter> get() = backgroundEffect
    val selectedBackgroundSetter: MutableLiveData<ApplicationAdapter> get() = backgroundEffect
}
