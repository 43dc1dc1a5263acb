/*
 * Splash screen that decides where the app goes on launch. It leaves at once for intents opened
 * from a notification and hands email sign-in links to a sign-in container. Otherwise it records
 * any deep link on the application object and feeds the view model the remote app version and the
 * result of the Facebook deferred-link check. It then reacts to view model streams on the main
 * thread: maintenance opens the maintenance screen, a forced update shows a blocking dialog, and
 * the start signal opens sign-in or main. Every subscription is added to disposables, and each
 * navigation helper finishes the splash.
 */
package me.pelbemex.ui.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.facebook.applinks.AppLinkData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import me.pelbemex.PelbemexApplication
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.MaintenanceActivity
import me.pelbemex.ui.account.signin.EmailSignInFragment
import me.pelbemex.ui.account.signin.SignInActivity
import me.pelbemex.ui.core.BaseActivity
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {
    private val vm: SplashViewModel by viewModel<SplashViewModel>()
    override fun getViewModel(): SplashViewModel = vm
    override fun getScreen(): String = Screen.SPLASH.fullName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uriString = intent.dataString
        // A "uri" extra starting with the app scheme marks a notification launch, and the activity
        // finishes without a layout or subscriptions; missing extras or a missing key give false.
        val isNotificationOpened = intent.extras?.getString("uri")?.startsWith("pelbemex-app://") ?: false
        if (isNotificationOpened) {
            finish()
            return
        }

        if (uriString != null && uriString.startsWith("https://m.global.pelbemex.me")) {
            val uri = intent.data
            val path = uri?.path
            if (path == "/sign-in-by-email") {
                val email = uri?.getQueryParameter("email")
                val intent = Intent(this, ContainerActivity::class.java)
                intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", EmailSignInFragment::class.java.name)
                intent.putExtra("EXTRA_TOOLBAR_TITLE", getString(R.string.email_sign_in))
                intent.putExtra("EXTRA_BORDER_VISIBILITY", false)
                intent.putExtra("EXTRA_BUNDLE", bundleOf("BUNDLE_KEY_EMAIL" to email))
                // The sign-in screen is started before the container so it sits beneath it on the
                // back stack; the email query parameter may be null and is passed on as is.
                startActivity(Intent(this, SignInActivity::class.java))
                startActivity(intent)
                finish()
                return
            }
        }
        setContentView(R.layout.activity_splash)

        initLinkData()

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig
            .fetchAndActivate()
            .addOnCompleteListener {
                // The listener runs on success or failure, so the view model always gets a value;
                // after a failed fetch this is the previously active or default value.
                val version = firebaseRemoteConfig.getString("ANDROID_APP_VERSION")
                vm.newestVersion.onSuccess(version)
            }

        vm
            .isMaintenanceRequired
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isMaintenance }
            .subscribe { startMaintenanceActivity(it.text) }
            .let { disposables.add(it) }

        vm
            .isForceUpdateRequired
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe { showForceUpdateAlert() }
            .let { disposables.add(it) }

        // The two-argument subscriber receives either a result or an error; an error only posts a
        // message and does not navigate.
        vm
            .canStartNext
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoginRequired, error ->
                when {
                    error != null -> {
                        vm.errorMessage.postValue(error.localizedMessage)
                    }
                    isLoginRequired -> startSignInActivity()
                    else -> startMainActivity()
                }
            }
            .let { disposables.add(it) }

        initPushNotificationChannel()
    }

    /**
     * Later assignments overwrite earlier ones, so the extras' "uri" beats "url", which beats the
     * intent data; for example, data A with extra url B leaves B. The Facebook callback arrives
     * asynchronously and, when it is non-null, overwrites whatever is set at that moment.
     */
    private fun initLinkData() {
        val app = application as PelbemexApplication
        val deepLink = intent.data
        if (deepLink != null) {
            app.deferredDeepLinkUri = deepLink
        }

        AppLinkData.fetchDeferredAppLinkData(this) {
            if (it == null) {
                // Both branches report the check as done, so anything waiting on it does not stall
                // when there is no deferred link.
                vm.isCheckedFacebookDeferredDeepLink.onSuccess(true)
            } else {
                app.deferredDeepLinkUri = it.targetUri
                vm.isCheckedFacebookDeferredDeepLink.onSuccess(true)
            }
        }

        // Without extras, only the intent data and the Facebook link can set the deep link.
        val bundle = intent.extras ?: return
        if (!bundle.isEmpty) {
            val url = bundle.getString("url", "")
            if (!url.isBlank()) {
                try {
                    app.deferredDeepLinkUri = Uri.parse(url)
                } catch (ignored: Exception) {
                }
            }
            val uri = bundle.getString("uri", "")
            if (!uri.isBlank()) {
                try {
                    app.deferredDeepLinkUri = Uri.parse(uri)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun startSignInActivity() {
        // Skips navigation if an emission arrives after the screen began finishing, which avoids
        // starting a second screen.
        if (isFinishing || isDestroyed) {
            return
        }

        val intent = Intent(this, SignInActivity::class.java)
        intent.putExtra("EXTRA_IS_FIRST_OPEN", vm.isFirstOpen)
        startActivity(intent)
        finish()
    }

    private fun showForceUpdateAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.force_update_dialog_title))
        builder.setMessage(getString(R.string.force_update_dialog_message))
        builder.setPositiveButton(getString(R.string.force_update_dialog_positive_button)) { _, _ ->
            val uri = Uri.parse("market://details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            finish()
        }
        builder.setCancelable(false)
        builder.create().show()
    }

    private fun startMaintenanceActivity(text: String?) {
        if (isFinishing || isDestroyed) {
            return
        }

        val intent = Intent(this, MaintenanceActivity::class.java)
        // Text may be null and is forwarded unchanged.
        intent.putExtra("EXTRA_MAINTENANCE_TEXT", text)
        startActivity(intent)
        finish()
    }

    private fun startMainActivity() {
        if (isFinishing || isDestroyed) {
            return
        }

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun initPushNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Notification channels only exist from API 26 on
            return
        }

        // This runs on every launch; re-creating an existing channel id does not reset the
        // importance the user has set.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = "Default"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, channelName, importance)
        manager.createNotificationChannel(channel)
    }
}
