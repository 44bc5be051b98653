package T2;

/** Stand-in for Google Play services' OnConnectionFailedListener (not on Maven Central). */
public interface h_2 {
}
