package app.settings

/** The activity's settings view model under the name the theme picker uses. */
class SettingsViewModel : app.wallpaper.ui.SettingsViewModel() {
    /** Set when the theme picker is left with its changes discarded. */
    @JvmField var saveToPrivate = false

    fun setSaveToPrivate(value: Boolean) {
        saveToPrivate = value
    }
}
