/*
 * Fragment counterpart of the base activity: it binds an optional view model's LiveData to
 * Firebase Analytics, dialogs, toasts and a progress dialog, and adds navigation helpers for
 * ContainerActivity and WebContainerActivity. Between onAttach and onDetach it keeps a back-press
 * callback that forwards to onBackPressed and finishes the host activity when that method is not
 * overridden. Screen views are logged on resume unless the fragment is hidden, and the disposables
 * are disposed in onDestroy. The observers use the fragment itself as lifecycle owner, so they
 * stay active across view re-creation until the fragment is destroyed.
 */
package me.pelbemex.ui.core

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import me.pelbemex.common.isLazyInitialized
import me.pelbemex.common.logEvent
import me.pelbemex.global.R
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.WebContainerActivity
import org.jetbrains.anko.bundleOf

abstract class BaseFragment : Fragment() {
    /**
     * lateinit because it is built in onAttach; onDetach checks isInitialized before removing it.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * requireContext throws when detached, but the showDialog observer only runs while the
     * fragment is started, so it is attached when this is first built.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.wait_a_second))
            setCancelable(true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = getViewModel() ?: return

        // LiveData通信
        viewModel.logData.observe(this) {
            val (event, bundle) = it
            // As in the activity, each delivery overwrites the bundle's earlier event id with a
            // new random one.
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
            // The toast is dropped when the fragment has no context.
            Toast.makeText(context?: return@observe, it, Toast.LENGTH_SHORT).show()
        }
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

    fun startContainer(className: String, toolbarTitle: String?) {
        startContainer(className, toolbarTitle, null, null, null)
    }

    fun startContainer(className: String, toolbarTitle: String?, bundle: Bundle) {
        startContainer(className, toolbarTitle, bundle, null, null)
    }

    fun startContainer(className: String, toolbarTitle: String?, bundle: Bundle, menuResId: Int?) {
        startContainer(className, toolbarTitle, bundle, menuResId, null)
    }

    /**
     * The intent is built against the host activity and launched by it; null extras are skipped
     * and flags replace the intent's flags. Example: startContainer(name, title, b, menuId)
     * arrives here with flags null and borderVisibility true.
     */
    fun startContainer(className: String, toolbarTitle: String?, bundle: Bundle? = null, menuResId: Int? = null,
                       flags: Int? = null, borderVisibility: Boolean = true) {
        val activity = this.activity
        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", className)
        intent.putExtra("EXTRA_TOOLBAR_TITLE", toolbarTitle)
        intent.putExtra("EXTRA_BORDER_VISIBILITY", borderVisibility)

        bundle?.let { intent.putExtra("EXTRA_BUNDLE", it)}
        menuResId?.let { intent.putExtra("EXTRA_MENU", it) }
        flags?.let { intent.flags = it }

        activity?.startActivity(intent)
    }

    fun startExternalWebContainer(url: String) {
        val activity = activity
        val intent = Intent(activity, WebContainerActivity::class.java)
        // The url is passed through unchanged, unlike startWebContainer which prefixes it.
        intent.putExtra("EXTRA_URL", url)
        activity?.startActivity(intent)
    }

    fun startWebContainer(path: String) {
        val intent = Intent(activity, WebContainerActivity::class.java)
        // The path is appended as is, so any separator must come from web_url or path; e.g. path
        // "help" yields web_url immediately followed by "help".
        intent.putExtra("EXTRA_URL", getString(R.string.web_url) + path)
        startActivity(intent)
    }

    fun showNormalDialog(message: String, title: String? = null,
                         listener: ((DialogInterface, Int) -> Unit)? = null) {
        // Returns silently when detached, so a message sent then is lost.
        val context = context ?: return
        me.pelbemex.common.showNormalDialog(context, title, message, listener)
    }

    fun showConfirmDialog(message: String, title: String? = null,
                          positiveFunc: ((DialogInterface, Int) -> Unit)? = null,
                          negativeFunc: ((DialogInterface, Int) -> Unit)? = null,
                          isCancelable: Boolean = true) {
        val context = context ?: return
        me.pelbemex.common.showConfirmDialog(context, title, message,
            positiveFunc = positiveFunc, negativeFunc = negativeFunc, isCancelable = isCancelable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and never disabled here, so while it is the latest enabled
        // callback it takes every back press and the activity's default back handling does not
        // run.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    onBackPressed()
                } catch (e: NotImplementedError) {
                    activity?.finish()
                }
            }
        }
        // Registered with the fragment as lifecycle owner, so the dispatcher only delivers back
        // presses to it while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDetach() {
        super.onDetach()
        if (::onBackPressedCallback.isInitialized) {
            onBackPressedCallback.remove()
        }
    }

    open fun onBackPressed() {
        // オーバーライドしない場合、ホストのActivityが終了される
        throw NotImplementedError()
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden with a transaction still resumes along with its activity; skipping
        // here avoids logging a screen the user cannot see.
        if (isHidden) return
        logScreenView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::disposables.isLazyInitialized) {
            disposables.dispose()
        }
    }

    fun logScreenView() {
        val screenName = getScreen() ?: return
        val bundle = bundleOf()
        getScreenParameters()?.let { bundle.putAll(it) }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this::class.java.simpleName)
        // The context check comes after the bundle is built, so a detached fragment builds it and
        // then logs nothing.
        val context = context ?: return
        context.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundle
        )
    }

    /**
     * Returning null, the default, makes logScreenView send nothing for this fragment.
     */
    open fun getScreen(): String? {
        return null
    }

    open fun getScreenParameters(): Bundle? {
        return null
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

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
