/* Stand-in for a Google Mobile Ads SDK internal (not served by Maven Central): the mediation adapter creator; there are no adapters. */
package com.google.android.gms.internal.ads;

public final class j9 {
}
