/*
 * Provides the one PelbemexService that Koin hands out: Retrofit with RxJava2 adapters and Gson
 * plus enum converters, over an OkHttp client with logging and header interceptors. Headers for
 * app, device, OS, time zone and a stored id token go only to requests whose host appears in the
 * base URL. Preferences are read on every request, so a token saved later applies without
 * rebuilding the client.
 */
package me.pelbemex.di

import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.EnumConverterFactory
import me.pelbemex.common.gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.Module
import org.koin.dsl.module.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The Koin module that PelbemexApplication starts with. */
val apiModule: Module = module(definition = ApiModule)

/** The API host; the system property "pelbemex.baseUrl" points it elsewhere (the backend replacement in tests). */
private val baseUrl: String = System.getProperty("pelbemex.baseUrl") ?: "https://api.main.global.pelbemex.me/"

/**
 * Invoking this registers the one PelbemexService definition on the given module.
 */
internal object ApiModule : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        module.apply {
            bean {
                val loggingInterceptor = HttpLoggingInterceptor { message -> Log.d("HttpLogging", message) }.apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }

                val headerInterceptor = Interceptor { chain ->
                    val requestBuilder = chain.request().newBuilder()
                    // Substring test: a host found anywhere in the base URL text gets the headers,
                    // and any other host passes through untouched.
                    val host = chain.request().url().host()

                    // Only requests to the API host get the app and auth headers
                    if (baseUrl.indexOf(host) == -1) {
                        return@Interceptor chain.proceed(requestBuilder.build())
                    }
                    
                    val deviceModel = Build.MODEL
                    val osVersion = Build.VERSION.RELEASE

                    // The version "AOS/1.2.1" is written here and again in X-Pelbemex-Version, so
                    // keep both in step.
                    requestBuilder.addHeader("User-Agent", "AOS/1.2.1 - $deviceModel - $osVersion")
                    requestBuilder.addHeader("X-Pelbemex-Version", "AOS/1.2.1")
                    requestBuilder.addHeader("X-Device", deviceModel)
                    requestBuilder.addHeader("X-OS", osVersion)
                    requestBuilder.addHeader("X-TIMEZONE", TimeZone.getDefault().id)

                    // This is looked up on every request, so SharedPreferences must be defined in
                    // the running Koin context.
                    val pref = get<SharedPreferences>()
                    val idToken = pref.getString("PREFS_ID_TOKEN", null)
                    if (idToken != null) {
                        // An Authorization header the caller already set is kept, and with no
                        // stored token nothing is added; a token "abc" becomes "FIT abc".
                        if (chain.request().header("Authorization") == null)
                            requestBuilder.addHeader("Authorization", "FIT $idToken")
                    }

                    chain.proceed(requestBuilder.build())
                }

                OkHttpClient.Builder().apply {
                    connectTimeout(20, TimeUnit.SECONDS)
                    writeTimeout(20, TimeUnit.SECONDS)
                    readTimeout(20, TimeUnit.SECONDS)
                    // Logging is added first, so it wraps the header interceptor and logs each
                    // request before these headers are added.
                    addInterceptor(loggingInterceptor)
                    addInterceptor(headerInterceptor)
                }.let {
                    Retrofit.Builder().apply {
                        // Retrofit rejects a base URL without a trailing "/", so an override
                        // through the system property needs one too.
                        baseUrl(baseUrl)
                        client(it.build())
                        addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                        // Retrofit asks converter factories in the order they were added, so Gson
                        // is offered each body type before EnumConverterFactory.
                        addConverterFactory(GsonConverterFactory.create(gson))
                        addConverterFactory(EnumConverterFactory())
                    }.build().create(PelbemexService::class.java)
                }
            }
        }
    }
}
