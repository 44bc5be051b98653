package modules;

/** Stand-in for Google Play services' DynamiteModule.VersionPolicy.SelectionResult (not on Maven Central). */
public final class ModuleHandle {
}
