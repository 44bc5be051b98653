package selection

/** The saved photo URIs of [app.settings.SizeProvider] under the photo loader's name. */
object SizeProvider {
    val selectedUris: ArrayList<String> get() = app.settings.SizeProvider.imageUris
}
