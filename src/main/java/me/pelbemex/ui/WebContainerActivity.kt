/*
 * Hosts a single web view fragment for a URL taken from the intent. When launched as a deep link,
 * it replaces the intent's URL extra with the deep-link URL. For story links, it logs an inflow
 * event once the user is known.
 */
package me.pelbemex.ui

import android.content.Intent
import android.os.Bundle

import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.global.R
import me.pelbemex.ui.core.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.format.DateTimeFormatter

class WebContainerActivity : BaseActivity() {

    private val vm: WebViewModel by viewModel()
    override fun getViewModel() = vm

    /**
     * Lazy, so the URL is read on first access in onCreate, after the deep-link branch may have
     * overwritten EXTRA_URL; missing extras or a missing key throw.
     */
    private val mWebViewFragment by lazy {
        val url = intent.extras!!.getString("EXTRA_URL") ?: throw IllegalArgumentException()
        val webViewFragment = WebViewFragment.newInstance(url)
        webViewFragment
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_container)

        //딥링크 인입
        val deepLinkFlag = intent.getBooleanExtra("is_deep_link_flag", false)
        val deepLinkUrl = intent.getStringExtra("url")
        if (deepLinkFlag && deepLinkUrl != null) {
            // Observed on the main thread so the logData value is set there; a null user skips
            // logging.
            disposables.add(
                vm.user.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ user, _ ->
                        if (user == null) return@subscribe

                        // For example, .../stories/123 matches, and the value /stories/123 becomes
                        // 123; a digit run too large for Int makes toIntOrNull return null, so
                        // nothing is logged.
                        val pattern = "/stories/([0-9]+)$"
                        val regex = Regex(pattern)
                        val result = regex.find(deepLinkUrl)
                        if (result != null) {
                            val rawStoryId = result.value.replace("/stories/", "")
                            val storyId = rawStoryId.toIntOrNull()
                            if (storyId != null) {
                                val bundle = Bundle()
                                bundle.putInt("story_id", storyId)
                                bundle.putString("path", "\ub525\ub9c1\ud06c")
                                bundle.putInt("user_id", user.id)
                                bundle.putString("user_created", user.createdAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))

                                vm.logData.value = Pair("story_inflow", bundle)
                            }
                        }
                    })
            )

            // This must come before the fragment transaction below, which first reads EXTRA_URL
            // through the lazy property.
            intent.putExtra("EXTRA_URL", deepLinkUrl)
        }

        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            mWebViewFragment
        ).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the same hosted web fragment instance.
        mWebViewFragment.onActivityResult(requestCode, resultCode, data)
    }
}
