package T2;

/** Stand-in for Google Play services' GoogleApi.Settings (not on Maven Central). */
public final class e_2 {
}
