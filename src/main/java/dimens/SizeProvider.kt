package dimens

/** The default icon size of [app.settings.SizeProvider] under AppInfo's name. */
object SizeProvider {
    fun defaultSize(): Float = app.settings.SizeProvider.defaultSize()
}
