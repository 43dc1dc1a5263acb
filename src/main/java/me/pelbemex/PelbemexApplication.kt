/*
 * Sets up process-wide services when the app starts: date-time data, Facebook app events, the ADX,
 * AdMob and Audience Network ad SDKs, Koin dependency injection, an RxJava global error handler,
 * Braze, Crashlytics and Airbridge attribution. Airbridge is built with auto start off, so the
 * Braze device id is attached as an alias before startTracking; its attribution results go to
 * AirbridgeAttributionResultReceiveListener. Memory-pressure callbacks are passed on to Glide's
 * in-memory cache.
 */
package me.pelbemex

import android.app.Application
import android.net.Uri

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeConfig

import com.adxcorp.ads.ADXConfiguration
import com.adxcorp.ads.ADXSdk
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.bumptech.glide.Glide
import com.facebook.ads.AudienceNetworkAds
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException
import java.util.UUID

import me.pelbemex.common.logException
import me.pelbemex.di.apiModule
import me.pelbemex.di.pelbemexModule
import me.pelbemex.global.R

import org.jetbrains.anko.doAsync
import org.koin.android.ext.android.startKoin

class PelbemexApplication : Application() {
    /**
     * New random id on each process start, so it identifies one run of the app rather than the
     * device.
     */
    val sessionId = UUID.randomUUID().toString()
    var deferredDeepLinkUri: Uri? = null

    override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this)
        AppEventsLogger.activateApp(this)
        val adxConfiguration = ADXConfiguration.Builder()
            .setAppId("YOUR_ADX_APP_ID")
            .setGdprType(ADXConfiguration.GdprType.POPUP_LOCATION)
            .build()

        ADXSdk.getInstance().initialize(this, adxConfiguration) { _, _ -> }

        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID"))
            .build()
        MobileAds.initialize(this)
        MobileAds.setRequestConfiguration(requestConfiguration)

        AudienceNetworkAds.initialize(this)

        startKoin(this, listOf(pelbemexModule, apiModule))

        // Without a handler RxJava rethrows undeliverable errors and crashes the app; here every
        // error is logged, some types are rethrown and the rest dropped.
        RxJavaPlugins.setErrorHandler { e ->
            var error: Throwable? = e
            // Undeliverable errors wrap the real one, so the checks below test the cause while the
            // log keeps the wrapper.
            if (error is UndeliverableException) {
                error = error.cause
            }

            e.logException()

            // network and interruption errors are ignored
            if (error is IOException)
                return@setErrorHandler
            if (error is SocketException)
                return@setErrorHandler
            if (error is InterruptedException)
                return@setErrorHandler
            // These usually mean a bug, so they go to the thread's uncaught-exception handler,
            // which on Android normally ends the process; any other type is only logged.
            if (error is NullPointerException || error is IllegalArgumentException || error is IllegalStateException) {
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, error)
            }
        }

        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true, true))

        // getAdvertisingIdInfo blocks and must not run on the main thread; a null id is sent to
        // Braze as an empty string.
        doAsync {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                Braze.getInstance(applicationContext)
                    .setGoogleAdvertisingId(adInfo.id ?: "", adInfo.isLimitAdTrackingEnabled)
            } catch (e: Exception) {
                e.logException()
            }
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        val application = this

        val builder = AirbridgeConfig.Builder(
            getString(R.string.AIRBRIDGE_APP_NAME),
            getString(R.string.AIRBRIDGE_TOKEN)
        )
            .setOnAttributionResultReceiveListener { result ->
                AirbridgeAttributionResultReceiveListener(application, result)
            }
        // Tracking waits for startTracking below so the alias is set first.
        builder.setAutoStartTrackingEnabled(false)
        val config = builder.build()
        Airbridge.init(this, config)
        Airbridge.getCurrentUser()
            .setAlias("braze_device_id", Braze.getInstance(this).deviceId)
        Airbridge.startTracking()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }
}
