package app.display

import kotlin.reflect.KProperty

/** The icon size (slot 0) of [app.settings.SizeProvider] under the about screen's names. */
object SizeProvider {
    const val minSize = app.settings.SizeProvider.minSize
    const val maxSize = app.settings.SizeProvider.maxSize
    @JvmField val properties: Array<KProperty<*>> = app.settings.SizeProvider.properties
    @JvmField val sizeDelegate = app.settings.SizeProvider.sizeDelegate
    val size: Float get() = app.settings.SizeProvider.size
}
