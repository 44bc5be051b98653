package T2;

/** Stand-in for Google Play services' Api.ApiOptions (not on Maven Central). */
public interface b_2 {
}
