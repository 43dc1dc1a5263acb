/*
 * Base activity that connects an optional view model's LiveData streams to Firebase Analytics,
 * dialogs, toasts and a shared progress dialog, and offers helpers that open ContainerActivity.
 * onCreate subscribes only when getViewModel returns non-null, so a subclass must override it to
 * get any of this wiring, and every observer is bound to the activity lifecycle. onResume logs a
 * screen-view event built from getScreen and getScreenParameters, and onDestroy disposes the
 * disposables that subclasses add their subscriptions to.
 */
package me.pelbemex.ui.core

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import me.pelbemex.common.isLazyInitialized
import me.pelbemex.common.logEvent
import me.pelbemex.global.R
import me.pelbemex.ui.ContainerActivity
import org.jetbrains.anko.bundleOf

/**
 * Activity presentation class based on MVVM pattern.
 */
abstract class BaseActivity : AppCompatActivity() {
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    protected val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Built on first use, so if the first showDialog value is false the dialog is constructed only
     * to be dismissed; it is cancelable, but nothing in this class reacts to that cancel.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.wait_a_second))
            setCancelable(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = getViewModel() ?: return

        // LiveData通信
        viewModel.logData.observe(this) {
            // Each logData value is a pair of event name and parameter bundle.
            val (event, bundle) = it
            // The bundle from the view model is changed in place, so each delivery overwrites any
            // earlier "pelbemex_event_id" with a fresh random id.
            bundle.putString("pelbemex_event_id", UUID.randomUUID().toString())
            mFirebaseAnalytics.logEvent(event, bundle)
        }
        viewModel.userProperty.observe(this) {
            val (key, value) = it
            mFirebaseAnalytics.setUserProperty(key, value)
        }
        viewModel.normalDialogMessage.observe(this) {
            showNormalDialog(it)
        }
        viewModel.normalToastMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // Errors take the same path as plain messages, with no title and no button listener.
        viewModel.errorMessage.observe(this) {
            showNormalDialog(it)
        }
        viewModel.showDialog.observe(this) { toShow ->
            if (toShow) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
    }

    fun showNormalDialog(
        message: String,
        title: String? = null,
        listener: ((DialogInterface, Int) -> Unit)? = null
    ) {
        me.pelbemex.common.showNormalDialog(this, title, message, listener)
    }

    fun startContainer(className: String, toolbarTitle: String?) {
        startContainer(className, toolbarTitle, null, null, null)
    }

    fun startContainer(className: String, toolbarTitle: String?, bundle: Bundle) {
        startContainer(className, toolbarTitle, bundle, null, null)
    }

    /**
     * The shorter overloads land here with bundle, menuResId and flags null and borderVisibility
     * true; each null extra is left out of the intent, and flags, when given, replace the intent's
     * flags rather than being added to them.
     */
    fun startContainer(
        className: String, toolbarTitle: String?, bundle: Bundle? = null, menuResId: Int? = null,
        flags: Int? = null, borderVisibility: Boolean = true
    ) {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", className)
        intent.putExtra("EXTRA_TOOLBAR_TITLE", toolbarTitle)
        intent.putExtra("EXTRA_BORDER_VISIBILITY", borderVisibility)

        bundle?.let { intent.putExtra("EXTRA_BUNDLE", it) }
        menuResId?.let { intent.putExtra("EXTRA_MENU", it) }
        flags?.let { intent.flags = it }
        startActivity(intent)
    }

    /**
     * [BaseViewModel]を返すメソッドです。オーバーライドし、ViewModelを取得します。
     * nullを返した場合、LiveDataの購読処理はされません。
     *
     * @return ViewModel
     */
    open fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading disposables would run its lazy initializer, so dispose is called only when
        // isLazyInitialized reports true.
        if (::disposables.isLazyInitialized) {
            disposables.dispose()
        }
    }

    fun logScreenView() {
        val screenName = getScreen() ?: return
        val bundle = bundleOf()
        // Screen parameters are copied in first, so the two keys set below overwrite any same
        // keys; e.g. parameters holding a screen name of "x" with getScreen() returning "Home" end
        // up logging "Home".
        getScreenParameters()?.let { bundle.putAll(it) }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this::class.java.simpleName)
        // Sent through the logEvent helper rather than mFirebaseAnalytics, so no pelbemex_event_id
        // is stamped on screen views.
        logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundle
        )
    }

    /**
     * Returning null, the default, makes logScreenView send nothing for this screen.
     */
    open fun getScreen(): String? {
        return null
    }

    open fun getScreenParameters(): Bundle? {
        return null
    }
}
