package app.wallpaper.ui

import androidx.lifecycle.ViewModel
import prefs.TypedPreference
import kotlin.reflect.KProperty

/** The main screen's settings: whether the first-run guide still shows (saved in the preferences). */
open class SettingsViewModel : ViewModel() {
    @JvmField val showGuide = TypedPreference("show_guide", true)

    val isGuideShown: Boolean get() = showGuide.getValue(this, delegatedProperties[0]) as Boolean

    companion object {
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(SettingsViewModel::isGuideShown)
    }
}
