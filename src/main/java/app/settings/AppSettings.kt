package app.settings

/** The saved effect choices of [SizeProvider] under the names the effect screens read. */
object AppSettings {
    val selectedEffectId: Int get() = SizeProvider.effectId
    val selectedBackgroundId: Int get() = SizeProvider.backgroundId
}
