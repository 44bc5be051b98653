/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the state of every adapter after init. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
