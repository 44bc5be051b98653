package app.data

import kotlin.reflect.KProperty

/** The saved apps (slot 1) and photos of [app.settings.SizeProvider] under the theme picker's names. */
object SizeProvider {
    @JvmField val properties: Array<KProperty<*>> = app.settings.SizeProvider.properties
    @JvmField val delegate = app.settings.SizeProvider.selectedPathsDelegate
    val paths: ArrayList<String> get() = app.settings.SizeProvider.imageUris
}
