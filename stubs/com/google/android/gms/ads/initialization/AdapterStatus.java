/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): one mediation adapter's state. */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
