package app.prefs

import app.settings.SizeProvider
import kotlin.reflect.KProperty

/** The effect slots (5 touch effect, 6 background) of [SizeProvider] under the effect sheet's names. */
object SharedPreferencesUtils {
    @JvmField val delegatedProperties: Array<KProperty<*>> = SizeProvider.properties
    @JvmField val magicEffectDelegate = SizeProvider.magicEffectDelegate
    @JvmField val backgroundEffectDelegate = SizeProvider.backgroundEffectDelegate
}
