package adsclient;

/** The Mobile Ads feature flags BasicApp.onCreate reads; the stand-in has no server flags, so each is off. */
public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(Object key) {
            return Boolean.FALSE;
        }
    }
}
