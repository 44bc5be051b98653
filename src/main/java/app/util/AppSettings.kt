package app.util

import kotlin.reflect.KProperty

/** The rate-prompt time of [app.settings.SizeProvider] under the name the about screen reads. */
object AppSettings {
    @JvmField val rateTimeDelegate = app.settings.SizeProvider.rateTimeDelegate
    @JvmField val properties: Array<KProperty<*>> = arrayOf(app.settings.SizeProvider.properties[4])
}
