package remote;

import android.os.IInterface;

/** Stand-in for Google Play services' IObjectWrapper (not on Maven Central): an object handed across a binder. */
public interface RemoteObject extends IInterface {
}
