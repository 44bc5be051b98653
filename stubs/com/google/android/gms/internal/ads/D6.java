/* Stand-in for a Google Mobile Ads SDK internal (not served by Maven Central): the background-init feature flags, both off. */
package com.google.android.gms.internal.ads;

public final class D6 {
    public static final D6 a = new D6();
    public static final D6 b = new D6();

    /** The flag's value: the stand-in has no server config, so the default, off. */
    public Object r() {
        return Boolean.FALSE;
    }
}
