package remote;

/** Stand-in for Google Play services' IObjectWrapper as the dynamite proxies take it (not on Maven Central). */
public interface WrappedObject extends RemoteObject {
}
