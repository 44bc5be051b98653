/*
 * Sets up process-wide services when the application process starts. attachBaseContext runs first:
 * it stores this instance in AppHolder and GameActivity, installs MultiDex when the VM cannot do
 * it itself, then registers Firebase analytics, an activity counter and a crash handler. onCreate
 * then starts Mobile Ads initialization through the shared AdsRegistry, but only if the registry
 * is neither initializing nor initialized. It also hooks AdsManager into the process and activity
 * lifecycles, and builds a billing client that BillingManager stores and connects.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper

import adsclient.AdSettings
import adsclient.AdsRegistry
import adsclient.IMobileAdsService
import adsclient.InitCallback

import adsinit.InitTask

import app.ads.AdsInitializer
import app.ads.AdsManager

import app.startup.ActivityFilter
import app.startup.BackgroundLauncher
import app.startup.CrashReporter

import game.GameActivity

import tracking.ActivityCallbacks

import core.AppHolder

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.RemoteException
import android.util.Log
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ProcessLifecycleOwner

import billing.BillingManager

import analytics.AnalyticsHolder

import com.android.billingclient.api.PendingPurchasesParams
import com.google.android.gms.internal.ads.D6
import com.google.android.gms.internal.ads.j6
import com.google.android.gms.internal.ads.j9
import com.google.android.gms.internal.ads.mc
import com.google.android.gms.internal.ads.sc
import com.google.android.gms.internal.play_billing.t0_2
import com.google.firebase.analytics.FirebaseAnalytics

import billingclient.BillingClientBase
import billingclient.BillingClientImpl

import multidex.MultiDex

import listeners.ResponseListener

import billingsetup.BillingBuilder

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class BasicApp : Application(){
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppHolder.app = this
        GameActivity.app = this
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        Log.i("MultiDex", "Installing application")
        // When the runtime loads secondary dex files on its own, no patching is attempted.
        if (MultiDex.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            // A RuntimeException while reading applicationInfo is treated as a test context and
            // becomes null, so installation is skipped instead of failing.
            val applicationInfo: ApplicationInfo? = try {
                base.applicationInfo
            } catch (e: RuntimeException) {
                Log.w(
                    "MultiDex",
                    "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                    e
                )
                null
            }
            if (applicationInfo == null) {
                Log.i(
                    "MultiDex",
                    "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                )
            } else {
                try {
                    // Installation is given the APK path and the app's data directory; any failure
                    // is logged and rethrown as a RuntimeException, so application startup aborts.
                    MultiDex.doInstallation(base, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
                } catch (e: Exception) {
                    Log.e("MultiDex", "MultiDex installation failure", e)
                    throw RuntimeException("MultiDex installation failed (" + e.message + ").")
                }
                Log.i("MultiDex", "install done")
            }
        }
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val activityCallbacks = ActivityCallbacks()
        // The counter is set to zero before registration, so no lifecycle callback can run with it
        // unset.
        activityCallbacks.activityCount = AtomicInteger(0)
        registerActivityLifecycleCallbacks(activityCallbacks)
        // Wrap the existing default handler so it still runs after crash reporting
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter(defaultUncaughtExceptionHandler))
    }
    override fun onCreate() {
        super.onCreate()
        // Mobile Ads initialization; the listener is queued while initialization is pending
        val initListener = AdsInitializer(this)
        val registry = AdsRegistry.getInstance()
        var startInitialization = false
        // Under the registry lock exactly one case applies. If initialization is already running,
        // the listener just joins the queue. If it was never started, this call claims it by
        // setting isInitializing and must start it below. If it is already done, the listener is
        // told at once with the current status.
        synchronized(registry.lock) {
            if (registry.isInitializing) {
                registry.initListeners.add(initListener)
            } else if (!registry.isInitialized) {
                registry.isInitializing = true
                registry.initListeners.add(initListener)
                startInitialization = true
            } else {
                initListener.onInitializationComplete(registry.initializationStatus())
            }
        }
        // Only the caller that claimed initialization reaches this block, and it runs the start
        // under settingsLock rather than the listener lock.
        if (startInitialization) {
            synchronized(registry.settingsLock) {
                try {
                    // A RemoteException from these service calls is caught, so the initialization
                    // step below still runs.
                    registry.ensureService(this)
                    (registry.service as IMobileAdsService).registerInitListener(InitCallback(registry, 0))
                    (registry.service as IMobileAdsService).setAdapterCreator(j9())
                } catch (e: RemoteException) {
                    sc.h("MobileAdsSettingManager initialization failed", e)
                }
                j6.a(this)
                // Chooses where registry initialization runs. The first two branches hand it to
                // mc.a or mc.b when their D6 value and the j6.p9 flag are both true; otherwise it
                // runs synchronously on this thread.
                if (D6.a.r() as Boolean && AdSettings.instance.flags.a(j6.p9) as Boolean) {
                    sc.b("Initializing on bg thread")
                    mc.a.execute(t0_2(2, registry, this))
                } else if (D6.b.r() as Boolean && AdSettings.instance.flags.a(j6.p9) as Boolean) {
                    mc.b.execute(InitTask(3, registry, this))
                } else {
                    sc.b("Initializing on calling thread")
                    registry.initialize(this)
                }
            }
        }
        AdsManager.adsEnabled = true
        AdsManager.skipCondition = ActivityFilter.INSTANCE
        // The same AdsManager.instance receives both process-level lifecycle events and
        // per-activity callbacks.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdsManager.instance)
        registerActivityLifecycleCallbacks(AdsManager.instance)
        // Billing client setup; purchase updates go to BillingManager
        val purchaseListener = BackgroundLauncher()
        val builder = BillingBuilder(this)
        builder.listener = BillingManager
        builder.pendingPurchases = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        // Both checks run before any client is built; with the values assigned just above, neither
        // throws.
        if (builder.listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.pendingPurchases == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val billingClient: BillingClientBase
        if (builder.listener != null) {
            val pendingPurchases = builder.pendingPurchases
            val listener = builder.listener
            // useAlternateClient picks the constructor; either client gets the same
            // pending-purchase settings, context and listener.
            billingClient = if (builder.useAlternateClient()) BillingClientImpl(pendingPurchases, this, listener)
            else BillingClientBase(pendingPurchases, this, listener)
        } else {
            val pendingPurchases = builder.pendingPurchases
            billingClient = if (builder.useAlternateClient()) BillingClientImpl(pendingPurchases, this)
            else BillingClientBase(pendingPurchases, this)
        }
        // The client must be stored on BillingManager first, because startConnection is called
        // through that field.
        BillingManager.billingClient = billingClient
        // BackgroundLauncher joins BillingManager's purchase listeners before the connection
        // starts.
        BillingManager.purchaseListeners.add(purchaseListener)
        BillingManager.billingClient.startConnection(ResponseListener(20))
    }
}
