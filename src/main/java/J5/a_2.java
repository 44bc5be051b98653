package J5;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin.jvm.internal.markers.KMappedMarker as the minified code names it. */
public interface a_2 extends KMappedMarker {
}
