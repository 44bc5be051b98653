package adsclient;

import com.google.android.gms.internal.ads.j9;

/** The Mobile Ads service as BasicApp.onCreate sets it up: its init listener and adapter creator. */
public interface IMobileAdsService {
    void registerInitListener(InitCallback callback);

    void setAdapterCreator(j9 creator);
}
