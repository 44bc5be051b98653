package app.settings

import prefs.TypedPreference
import kotlin.reflect.KProperty

/**
 * The app's one settings object, kept in the "sampleprefs" file. Its slots (index into
 * [properties]): 0 icon size in px, 1 package names of the apps shown as icons, 2 the "saved"
 * flag, 3 URIs of the photos shown as icons, 4 the rate-prompt time, 5 the touch-effect id, 6 the
 * background-effect id (-1: none). The other settings names (AppSettings, SharedPreferencesUtils,
 * the other SizeProviders) hand on to this object.
 */
object SizeProvider {
    const val minSize = 100f
    const val maxSize = 400f
    const val defaultIconSize = 150f

    @JvmField val sizeDelegate = TypedPreference("sampleprefs", "size", defaultIconSize, 1)
    @JvmField val selectedPathsDelegate = TypedPreference("selected_apps", ArrayList<String>())
    @JvmField val flagDelegate = TypedPreference("saved", false)
    @JvmField val imagesDelegate = TypedPreference("selected_images", ArrayList<String>())
    @JvmField val rateTimeDelegate = TypedPreference("sampleprefs", "rate_time", 0L, 3)
    @JvmField val magicEffectDelegate = TypedPreference("magic_effect")
    @JvmField val backgroundEffectDelegate = TypedPreference("background_effect")

    val size: Float get() = (sizeDelegate.getValue(this, properties[0]) as Number).toFloat()
    val selectedPaths: ArrayList<String>
        @Suppress("UNCHECKED_CAST") get() = selectedPathsDelegate.getValue(this, properties[1]) as ArrayList<String>
    val flag: Boolean get() = flagDelegate.getValue(this, properties[2]) as Boolean
    val imageUris: ArrayList<String>
        @Suppress("UNCHECKED_CAST") get() = imagesDelegate.getValue(this, properties[3]) as ArrayList<String>
    val rateTime: Long get() = (rateTimeDelegate.getValue(this, properties[4]) as Number).toLong()
    val effectId: Int get() = (magicEffectDelegate.getValue(this, properties[5]) as Number).toInt()
    val backgroundId: Int get() = (backgroundEffectDelegate.getValue(this, properties[6]) as Number).toInt()

    @JvmField val properties: Array<KProperty<*>> = arrayOf(
        SizeProvider::size, SizeProvider::selectedPaths, SizeProvider::flag, SizeProvider::imageUris,
        SizeProvider::rateTime, SizeProvider::effectId, SizeProvider::backgroundId,
    )

    /** Size in px of an icon's box in the game scene. */
    val bodySize: Float get() = size

    fun defaultSize(): Float = size
}
