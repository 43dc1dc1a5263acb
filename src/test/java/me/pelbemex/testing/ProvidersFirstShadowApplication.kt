package me.pelbemex.testing

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * Android creates the manifest's content providers (Firebase's and Facebook's init providers among them) before
 * Application.onCreate; Robolectric creates them only on first use. This creates them, in Android's order, when the
 * app's onCreate reaches Application.onCreate (its first line). The device has no Google Play services: binding to
 * its advertising-id service fails, as on Android, instead of waiting forever as Robolectric's default would.
 */
@Implements(Application::class)
class ProvidersFirstShadowApplication : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }
}
