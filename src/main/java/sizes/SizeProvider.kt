package sizes

/** The icon body size of [app.settings.SizeProvider] under the game's name. */
object SizeProvider {
    val bodySize: Float get() = app.settings.SizeProvider.bodySize
}
