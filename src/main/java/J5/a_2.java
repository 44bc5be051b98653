package J5;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin.jvm.internal.markers.KMappedMarker under this name. */
public interface a_2 extends KMappedMarker {
}
