package V2;

/** Stand-in for Google Play services' TelemetryLoggingOptions (not on Maven Central). */
public final class n_2 {
}
