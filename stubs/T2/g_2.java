package T2;

/** Stand-in for Google Play services' ConnectionCallbacks (not on Maven Central). */
public interface g_2 {
}
