package T0;

/** Stand-in for Google Play services' ClientSettings (not on Maven Central). */
public final class o_2 {
}
