package app.ads;

import C2.F_2;
import C2.J0;
import C2.K0_2;
import C2.T0_2;
import C2.U0_2;
import C2.Y0_2;
import C2.n_2;
import C2.y0_2;
import C2.z0_2;

import H5.p_2;

import K0.j_2;

import R5.w_2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.KD;
import com.google.android.gms.internal.ads.M_2;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.sc;

import java.util.List;

import x5.Unit;

/**
 * Coroutine body that builds and fires one native ad request for adUnitId.
 */
public final class NativeAdLoader extends B5.h_2 implements p_2 {
    public final String adUnitId;
    public final List primaryUrls;
    public final List secondaryUrls;

    public NativeAdLoader(String adUnitId, List primaryUrls, List secondaryUrls, z5.Continuation continuation) {
        super(2, continuation);
        this.adUnitId = adUnitId;
        this.primaryUrls = primaryUrls;
        this.secondaryUrls = secondaryUrls;
    }

    /**
     * Runs a fresh copy made by l, so this instance's fields are never changed by a run.
     */
    @Override
    public final Object f(Object scope, Object continuation) {
        NativeAdLoader loader = (NativeAdLoader) l((w_2) scope, (z5.Continuation) continuation);
        Unit unit = Unit.a;
        loader.o(unit);
        return unit;
    }

    /**
     * Copies the unit id and both list references. The lists themselves are not copied.
     */
    @Override
    public final z5.Continuation l(Object value, z5.Continuation continuation) {
        List primaryUrls = this.primaryUrls;
        List secondaryUrls = this.secondaryUrls;
        return new NativeAdLoader(adUnitId, primaryUrls, secondaryUrls, continuation);
    }

    /**
     * Each builder step catches its own RemoteException and only logs it. A failed step never
     * stops the steps after it.
     */
    @Override
    public final Object o(Object result) {
        j_2.O(result);
        // The value set here is copied into videoOptions.a. The other two video options stay
        // false.
        M_2 optionsBuilder = new M_2(5);
        optionsBuilder.b = true;
        KD videoOptions = new KD();
        videoOptions.a = optionsBuilder.b;
        videoOptions.b = false;
        videoOptions.c = false;
        Context context = a3.a_2.n();
        n_2 clientApi = C2.p_2.f.b;
        j9 adapterCreator = new j9();
        clientApi.getClass();
        F_2 builder = (F_2) new C2.j_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
        try {
            builder.G1(new d7(4, false, -1, false, 1, new T0_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            sc.h("Failed to specify native ad options", e);
        }
        E4.a_2 nativeAdListener = new E4.a_2(1, primaryUrls, secondaryUrls);
        try {
            builder.Q3(new P7(nativeAdListener, 1));
        } catch (RemoteException e) {
            sc.h("Failed to add google native ad listener", e);
        }
        NoOpAdListener adListener = new NoOpAdListener();
        try {
            builder.l1(new U0_2(adListener));
        } catch (RemoteException e) {
            sc.h("Failed to set AdListener.", e);
        }
        // If build fails, the fallback keeps adLoader non-null so the load call below still runs.
        v2.c_2 adLoader;
        try {
            adLoader = new v2.c_2(context, builder.b());
        } catch (RemoteException e) {
            sc.e("Failed to build AdLoader.", e);
            K0_2 fallback = new K0_2();
            adLoader = new v2.c_2(context, new J0(fallback));
        }
        y0_2 requestBuilder = new y0_2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        z0_2 request = new z0_2(requestBuilder);
        try {
            adLoader.b.f2(Y0_2.a(adLoader.a, request), 1);
        } catch (RemoteException e) {
            sc.e("Failed to load ads.", e);
        }
        // Returns Unit whether or not any step failed.
        return Unit.a;
    }
}
