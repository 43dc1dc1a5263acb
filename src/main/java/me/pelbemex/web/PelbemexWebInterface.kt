/*
 * Exposes native Android features to the page loaded in a WebView through @JavascriptInterface
 * methods, and reports results back to the page by calling webView.dispatchEvent with an event
 * name and arguments. The WebView calls these methods on a background thread, so most of them hop
 * to the main thread with Anko's runOnUiThread before touching views, dialogs or activities. Ads
 * are cached per unit id in two maps, so a loadAd call for a unit id must come before viewAd can
 * show that ad. Data changes from the page go into the Room database inside transactions. The
 * owning fragment must call destroy when it is torn down.
 */
package me.pelbemex.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.adxcorp.ads.InterstitialAd
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import me.pelbemex.AppDatabase
import me.pelbemex.PelbemexApplication
import me.pelbemex.common.RewardedAdManager
import me.pelbemex.common.bundleFromJson
import me.pelbemex.common.dispatchEvent
import me.pelbemex.common.value
import me.pelbemex.common.gson
import me.pelbemex.common.refreshFirebaseIdToken
import me.pelbemex.common.resetAccount
import me.pelbemex.global.R
import me.pelbemex.model.AdType
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.model.Community
import me.pelbemex.model.MarketItem
import me.pelbemex.model.MarketItemInventory
import me.pelbemex.model.MarketItemInventoryStatus
import me.pelbemex.model.MyStory
import me.pelbemex.model.SelectOption
import me.pelbemex.model.StoryReadMetadata
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.WebContainerActivity
import me.pelbemex.ui.WebViewFragment
import me.pelbemex.ui.common.CertificationRequestFragment
import me.pelbemex.ui.core.BaseActivity
import me.pelbemex.ui.episodePayment.EpisodePaymentFragment
import me.pelbemex.ui.splash.SplashActivity

import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.runOnUiThread

/**
 * One instance is bound to one WebView and the WebViewFragment hosting it, and both are kept for
 * the life of the object.
 */
class PelbemexWebInterface(
    private val webView: WebView,
    private val fragment: WebViewFragment
) {
    companion object {
        const val TAG = "PelbemexAndroidInterface"
    }

    /**
     * Taken once at construction, so the instance must be created while the fragment is attached,
     * or requireContext throws.
     */
    private val context = fragment.requireContext()

    /**
     * Opened lazily on first use; it is only read here when passed to resetAccount in leave.
     */
    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
    }

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Ad objects keyed by ad unit id, so repeated loadAd calls for the same unit reuse one object
     * and one listener instead of creating new ones.
     */
    private val mInterstitialAdMap: HashMap<String, InterstitialAd> = hashMapOf()
    private val mRewardedAdManagerMap: HashMap<String, RewardedAdManager> = hashMapOf()


    /**
     * Factory that builds an interstitial listener bound to one ad unit id, so every event it
     * dispatches carries the ad type and that unit id, which lets the page tell several ads apart.
     */
    private val getInterstitialAdListener =
        { adUnitId: String ->
            object : InterstitialAd.InterstitialListener {

                override fun onAdLoaded() {
                    webView.dispatchEvent(
                        "loadedAd",
                        AdType.INTERSTITIAL.value,
                        adUnitId
                    )
                }

                // The numeric SDK error code is sent as a string, as the fourth argument.
                override fun onAdError(errorCode: Int) {
                    webView.dispatchEvent(
                        "failedToLoadAd",
                        AdType.INTERSTITIAL.value,
                        adUnitId,
                        errorCode.toString()
                    )
                }

                override fun onAdImpression() {
                    webView.dispatchEvent(
                        "openedAd",
                        AdType.INTERSTITIAL.value,
                        adUnitId
                    )
                }

                override fun onAdClicked() {

                }

                override fun onAdClosed() {
                    webView.dispatchEvent(
                        "closedAd",
                        AdType.INTERSTITIAL.value,
                        adUnitId
                    )
                }

                // A show failure reuses the failedToLoadAd event with the literal reason
                // "onAdFailedToShow", so the page handles load and show failures in one place.
                override fun onAdFailedToShow() {
                    webView.dispatchEvent(
                        "failedToLoadAd",
                        AdType.INTERSTITIAL.value,
                        adUnitId,
                        "onAdFailedToShow"
                    )
                }
            }
        }

    /**
     * Same pattern as the interstitial factory, but for the rewarded ad manager's callback, tagged
     * with AdType.REWARD.
     */
    private val getRewardedAdListener =
        { adUnitId: String ->
            object : RewardedAdManager.RewardedAdCallback {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    webView.dispatchEvent(
                        "loadedAd",
                        AdType.REWARD.value,
                        adUnitId
                    )
                }

                override fun onAdFailed(error: AdError) {
                    webView.dispatchEvent(
                        "failedToLoadAd",
                        AdType.REWARD.value,
                        adUnitId,
                        error.code
                    )
                }

                override fun onAdShowed() {
                    webView.dispatchEvent(
                        "openedAd",
                        AdType.REWARD.value,
                        adUnitId
                    )
                }

                override fun onAdDismissed() {
                    webView.dispatchEvent(
                        "closedAd",
                        AdType.REWARD.value,
                        adUnitId
                    )
                }
            }
        }

    /**
     * Called by the page once it is ready. The session id is dispatched right away, while the A/B
     * values arrive later, after the asynchronous Remote Config fetch completes.
     */
    @JavascriptInterface
    fun initialized() {
        context.runOnUiThread {
            updateExperimentVariables()
            setSessionId()
        }
    }

    /**
     * Takes a path relative to the web_url string resource; for example, "/notice/5" opens the
     * base URL followed by "/notice/5" in a new WebContainerActivity. Nothing starts if the
     * fragment is detached.
     */
    @JavascriptInterface
    fun openPage(path: String) {
        context.runOnUiThread {
            val intent = Intent(context, WebContainerActivity::class.java).apply {
                putExtra("EXTRA_URL", context.getString(R.string.web_url) + path)
            }
            fragment.activity?.startActivityForResult(intent, 0)
        }
    }

    /**
     * Same as openPage, but the page passes a full URL that is used as is.
     */
    @JavascriptInterface
    fun openUrl(url: String) {
        context.runOnUiThread {
            val intent = Intent(context, WebContainerActivity::class.java).apply {
                putExtra("EXTRA_URL", url)
            }
            fragment.activity?.startActivityForResult(intent, 0)
        }
    }

    /**
     * Only finishes the host when it is a WebContainerActivity, so a page shown inside another
     * activity cannot close it. A missing or destroyed activity is ignored.
     */
    @JavascriptInterface
    fun closePage() {
        context.runOnUiThread {
            val activity = fragment.activity ?: return@runOnUiThread
            if (activity.isDestroyed) return@runOnUiThread
            (activity as? WebContainerActivity)?.finish()
        }
    }

    /**
     * Shows a three-button dialog. Each button dispatches induceAppReview with a code: 2 after
     * opening the store listing, 1 for the neutral button and 0 for the negative button.
     */
    @JavascriptInterface
    fun showAppReview() {
        context.runOnUiThread {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.app_review_modal_title))
            builder.setMessage(getString(R.string.app_review_modal_message))
            builder.setPositiveButton(getString(R.string.app_review_modal_positive_button)) { _, _ ->
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=me.pelbemex.global")
                    )
                )
                webView.dispatchEvent(
                    "induceAppReview",
                    2
                )
            }
            builder.setNeutralButton(getString(R.string.app_review_modal_neutral_button)) { _, _ ->
                webView.dispatchEvent(
                    "induceAppReview",
                    1
                )
            }
            builder.setNegativeButton(getString(R.string.app_review_modal_negative_button)) { _, _ ->
                webView.dispatchEvent(
                    "induceAppReview",
                    0
                )
            }
            // Not cancelable, so the dialog cannot be dismissed by back or an outside tap, and the
            // page always gets one of the three codes.
            builder.setCancelable(false)
            builder.show()
        }
    }

    /**
     * Only the types "url" and "facebook" do anything; any other type is silently ignored.
     */
    @JavascriptInterface
    fun share(
        type: String,
        url: String,
        title: String,
        summary: String,
        coverImage: String
    ) {
        context.runOnUiThread {
            if (type == "url") {
                shareToUrl(url, title)
            } else if (type == "facebook") {
                shareToFacebook(url)
            }
        }
    }

    /**
     * Sends a plain-text ACTION_SEND through a chooser; the text is the app name in brackets, then
     * the title, a newline and the URL.
     */
    private fun shareToUrl(url: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        val appName = context.getString(R.string.app_name)
        val subject = context.getString(R.string.share_subject)

        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "[$appName] $title\n$url")

        val intentChooser = Intent.createChooser(intent, subject)
        context.startActivity(intentChooser)
    }

    /**
     * Casts context to Activity, so it relies on the fragment's context being its activity; any
     * other context throws ClassCastException.
     */
    private fun shareToFacebook(url: String) {
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .build()
        ShareDialog.show(context as Activity, content)
    }

    /**
     * rawOptions must be a JSON array of SelectOption. The page gets back the tapped index, not
     * the option. For example, with labels ["Red", "Blue"], tapping Blue dispatches ("select",
     * name, 1).
     */
    @JavascriptInterface
    fun select(name: String, rawOptions: String) {
        if (!isActivityRunning()) return

        // Parsed on the calling bridge thread, before the switch to the main thread; malformed
        // JSON throws here.
        val options: List<SelectOption> =
            Gson().fromJson(rawOptions, object : TypeToken<List<SelectOption>>() {}.type)
        context.runOnUiThread {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.please_select_item))

            val itemList = options.map { it.label }.toTypedArray()

            builder.setItems(itemList) { _, which ->
                webView.dispatchEvent("select", name, which)
            }
            builder.create().show()
        }
    }

    /**
     * The type string is matched case-insensitively against the AdType enum names; for example,
     * "reward" matches REWARD. An unknown type returns without dispatching anything.
     */
    @JavascriptInterface
    fun loadAd(adTypeStr: String, unitId: String) {
        Log.d("TAG", "loadAd: $adTypeStr, $unitId")
        if (!isActivityRunning()) return
        val adType =
            AdType.values().firstOrNull { it.name == adTypeStr.toUpperCase() } ?: return

        context.runOnUiThread {
            when (adType) {
                AdType.INTERSTITIAL -> {
                    // The listener is attached only when the ad object is created; later calls
                    // only trigger loadAd again on the cached object.
                    val ad: InterstitialAd = if (mInterstitialAdMap.containsKey(unitId)) {
                        mInterstitialAdMap[unitId]!!
                    } else {
                        val interstitialAd = InterstitialAd(context as Activity, unitId)
                        mInterstitialAdMap[unitId] = interstitialAd
                        mInterstitialAdMap[unitId]!!
                            .setInterstitialListener(getInterstitialAdListener(unitId))

                        mInterstitialAdMap[unitId]!!
                    }

                    ad.loadAd()
                }
                AdType.REWARD -> {
                    val manager: RewardedAdManager = if (mRewardedAdManagerMap.containsKey(unitId)) {
                        mRewardedAdManagerMap[unitId]!!
                    } else {
                        mRewardedAdManagerMap[unitId] = RewardedAdManager(context as Activity, unitId)
                        mRewardedAdManagerMap[unitId]!!
                    }

                    // An already loaded rewarded ad is not reloaded; loadedAd is dispatched at
                    // once so the page still gets the event it waits for.
                    if (!manager.isLoaded()) {
                        manager.load(getRewardedAdListener(unitId))
                    } else {
                        webView.dispatchEvent(
                            "loadedAd",
                            AdType.REWARD.value,
                            unitId
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Needs an earlier loadAd for the same type and unit id, because viewAd never creates ad
     * objects. Unknown types or units do nothing.
     */
    @JavascriptInterface
    fun viewAd(adTypeStr: String, unitId: String) {
        Log.d("TAG", "viewAd: $adTypeStr, $unitId")
        if (!isActivityRunning()) return
        val adType = AdType.values().firstOrNull { it.name == adTypeStr.toUpperCase() } ?: return

        context.runOnUiThread {
            when (adType) {
                AdType.INTERSTITIAL -> {
                    // An interstitial that is missing or not yet loaded is skipped silently; no
                    // event tells the page.
                    val ad: InterstitialAd = mInterstitialAdMap[unitId] ?: return@runOnUiThread
                    if (!ad.isLoaded) return@runOnUiThread

                    ad.show()
                }
                AdType.REWARD -> {
                    val manager: RewardedAdManager = mRewardedAdManagerMap[unitId] ?: return@runOnUiThread

                    // If the rewarded ad is not ready, this starts a load unless one is already
                    // running, and returns without showing. The page then gets loadedAd and must
                    // call viewAd again.
                    if (!manager.isLoaded()) {
                        if (!manager.isLoading) {
                            manager.load(getRewardedAdListener(unitId))
                        }
                        return@runOnUiThread
                    }

                    // The lambda given to show dispatches rewardedAd with only the unit id,
                    // without the ad type.
                    manager.show { webView.dispatchEvent("rewardedAd", unitId) }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sets a flag in TabReloadState.reloadState for the tab whose index matches. An index with no
     * matching tab throws IndexOutOfBoundsException on the bridge thread.
     */
    @JavascriptInterface
    fun reloadTab(tabIndex: Int) {
        val tab = BottomNavigationTab.values().firstOrNull { it.index == tabIndex }
        if (tab == null) {
            throw IndexOutOfBoundsException()
        }
        TabReloadState.reloadState[tab] = true
    }

    /**
     * Restarts into SplashActivity with CLEAR_TASK and NEW_TASK, so the current task's activities
     * are removed. This runs directly on the bridge thread.
     */
    @JavascriptInterface
    fun startMaintenance() {
        if (!isActivityRunning()) return
        (Intent(context, SplashActivity::class.java)).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.requireActivity().startActivity(this)
        }
    }

    /**
     * 99999 for gteOsVersion means no lower bound, and -1 for lteOsVersion means no upper bound.
     * For example, ("software", 99999, 25) applies on SDK 23, ("hardware", 24, -1) applies on SDK
     * 30, and ("software", 21, 28) applies on SDK 26. Unknown layer names return early.
     */
    @JavascriptInterface
    fun setWebViewLayerType(strLayerType: String, gteOsVersion: Int, lteOsVersion: Int) {
        val layerType = when (strLayerType) {
            "hardware" -> View.LAYER_TYPE_HARDWARE
            "software" -> View.LAYER_TYPE_SOFTWARE
            else -> return
        }

        context.runOnUiThread {
            // If both sentinels are passed, no branch matches: SDK <= -1 and SDK >= 99999 are
            // false, and 99999..-1 is an empty range, so the layer type stays the same.
            if (gteOsVersion == 99999 && Build.VERSION.SDK_INT <= lteOsVersion) {
                webView.setLayerType(layerType, null)
            } else if (lteOsVersion == -1 && Build.VERSION.SDK_INT >= gteOsVersion) {
                webView.setLayerType(layerType, null)
            } else if (Build.VERSION.SDK_INT in gteOsVersion..lteOsVersion) {
                webView.setLayerType(layerType, null)
            }
        }
    }

    /**
     * Clears the account, then restarts the app at SplashActivity in a fresh task.
     */
    @JavascriptInterface
    fun leave() {
        if (!isActivityRunning()) return
        context.runOnUiThread {
            // Inside Anko's Context.runOnUiThread, this is the Context receiver, so resetAccount
            // and the Intent get the context, not this bridge object.
            resetAccount(this, pref)
            val intent = Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            fragment.requireActivity().startActivity(intent)
        }
    }

    /**
     * Works only when the host is MainActivity and still running. An index with no matching tab
     * throws inside the main-thread block.
     */
    @JavascriptInterface
    fun switchTab(tabIndex: Int) {
        val activity = fragment.activity ?: return
        if (activity !is MainActivity || !isActivityRunning()) return
        context.runOnUiThread {
            val tab = BottomNavigationTab.values().firstOrNull { it.index == tabIndex }
            if (tab == null) {
                throw IndexOutOfBoundsException()
            }
            activity.selectTab(tab)
        }
    }

    /**
     * Runs on the bridge thread because Room forbids queries on the main thread. Only storyId and
     * episodeCount are stored.
     */
    @JavascriptInterface
    fun readEpisode(
        storyId: Int,
        episodeId: Int,
        episodeCount: Int,
        episodeTitle: String,
        sceneIndex: Int,
        chatIndex: Int
    ) {
        if (!isActivityRunning()) return
        val database = AppDatabase.getDatabase(context)
        // The metadata insert and the story update commit together. If no story with this id
        // exists, only the metadata row is written.
        database.runInTransaction {
            database.storyReadMetadataDao().insert(
                StoryReadMetadata(storyId, episodeCount)
            )

            // mark as read
            database.newStoryDao().getStoryById(storyId)?.apply {
                allEpisodeCount = episodeCount
                isRead = true
                isUp = false
                database.newStoryDao().update(this)
            }
        }
    }

    /**
     * action picks how the JSON in data is parsed and stored. Unknown actions do nothing, and
     * every branch runs inside one transaction on the bridge thread.
     */
    @JavascriptInterface
    fun mutate(action: String, data: String) {
        val database = AppDatabase.getDatabase(context)
        database.runInTransaction {
            when (action) {
                "update_community" -> {
                    val community = gson.fromJson(data, Community::class.java)
                    // Only content, picture and the two flags are copied onto the stored row; an
                    // id with no stored row is ignored.
                    database.communityDao().getCommunityById(community.id)?.apply {
                        content = community.content
                        picture = community.picture
                        isUpdated = community.isUpdated
                        isFixed = community.isFixed
                        database.runInTransaction {
                            // only one community can be fixed at a time
                            if (isFixed) {
                                // Clears the fixed flags before the update, so the flag just
                                // copied onto this row is written last and is not cleared again.
                                // The nested transaction keeps the two writes together.
                                database.communityDao().updateIsFixedToFalse()
                            }
                            database.communityDao().update(this)
                        }
                    }
                }
                "create_community" -> {
                    val community = gson.fromJson(data, Community::class.java)
                    database.runInTransaction {
                        // Same ordering as update_community: clear first, then insert, so the new
                        // row can be the fixed one.
                        if (community.isFixed) {
                            database.communityDao().updateIsFixedToFalse()
                        }
                        database.communityDao().insert(community)
                    }
                }
                "update_story_active" -> {
                    val story = Gson().fromJson(data, MyStory::class.java)
                    database.myStoryDao().getMyStoryById(story.id)?.apply {
                        // Only the status column changes, set to one of two literal codes from
                        // isActive; an unknown id is ignored.
                        if (story.isActive) {
                            status = "AT"
                        } else {
                            status = "IAT"
                        }
                        database.myStoryDao().update(this)
                    }
                }
                "create_story" -> {
                    val story = Gson().fromJson(data, MyStory::class.java)
                    database.myStoryDao().insert(story)
                }
                "update_story" -> {
                    // Copies only title, summary and coverImage; other fields in the payload are
                    // dropped.
                    val story = Gson().fromJson(data, MyStory::class.java)
                    database.myStoryDao().getMyStoryById(story.id)?.apply {
                        title = story.title
                        summary = story.summary
                        coverImage = story.coverImage
                        database.myStoryDao().update(this)
                    }
                }
                "delete_story" -> {
                    val story = Gson().fromJson(data, MyStory::class.java)
                    database.myStoryDao().deleteMyStoryByStoryId(story.id)
                }
                "use_market_inventory" -> {
                    // Rebuilds the user's skin list. For example, with skins [A(hat), B(shirt)]:
                    // AT for C(hat) gives [C, B], dropping A as the same type; IAT for A gives
                    // [B]; any other status keeps [A, B].
                    val inventory = Gson().fromJson(data, MarketItemInventory::class.java)
                    val marketItem = inventory.marketItem
                    val user = database.userDao().getUser()

                    /**
                     * apply skin to me
                     */
                    val skinItems = ArrayList<MarketItem>()

                    // An activated item goes first, and the filter below drops any stored item of
                    // the same type, including the item itself, so it never appears twice.
                    if (inventory.status == MarketItemInventoryStatus.AT) {
                        // add skin
                        skinItems.add(marketItem)
                    }

                    user.skinItems.forEach {
                        if (
                            // check if there is same skin and if the purpose is to deactivate
                            !(it.id == marketItem.id && inventory.status == MarketItemInventoryStatus.IAT)
                                    // check if there is skin which has same type and if the purpose is to activate(deactivate same type)
                                    &&
                                    !(it.type == marketItem.type && inventory.status == MarketItemInventoryStatus.AT)
                        ) {
                            skinItems.add(it)
                        }
                    }

                    database.userDao().updateSkinItems(skinItems)
                }
            }
        }
    }

    /**
     * Opens EpisodePaymentFragment inside ContainerActivity with the ids in a bundle. If the
     * fragment is detached, the intent is built with a null context and nothing starts.
     */
    @JavascriptInterface
    fun openPayment(episodeId: Int, storyId: Int) {
        val bundle = Bundle().apply {
            putInt("STORY_ID_KEY", storyId)
            putInt("EPISODE_ID_KEY", episodeId)
        }

        val intent = Intent(fragment.activity, ContainerActivity::class.java).apply {
            putExtra("EXTRA_BORDER_VISIBILITY", false)
            putExtra("EXTRA_BUNDLE", bundle)
            putExtra(
                "EXTRA_FRAGMENT_CLASS_NAME",
                EpisodePaymentFragment::class.java.name
            )
        }

        fragment.activity?.startActivity(intent)
    }

    /**
     * FLAG_FULLSCREEN is set on the host window and stays until showStatusBar clears it, even
     * after a page change.
     */
    @JavascriptInterface
    fun hideStatusBar() {
        context.runOnUiThread {
            fragment.activity?.window?.addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    @JavascriptInterface
    fun showStatusBar() {
        context.runOnUiThread {
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Fetches and activates Remote Config, then sends the one value back. Remote Config returns an
     * empty string for unknown keys, so an empty value sends no event. The complete listener runs
     * after both success and failure, using whatever values are active.
     */
    @JavascriptInterface
    fun transferRemoteConfigValue(key: String) {
        val rc = FirebaseRemoteConfig.getInstance()
        rc.fetchAndActivate().addOnCompleteListener {
            val value = rc.getString(key)
            if (value.isEmpty()) return@addOnCompleteListener

            webView.dispatchEvent(
                "transferRemoteConfigValue",
                key,
                value
            )
        }
    }

    /**
     * One-argument form for the page, calling the main overload with no value.
     */
    @JavascriptInterface
    fun data(key: String) {
        data(key, null)
    }

    /**
     * Handles two keys. "firebaseIdToken" refreshes the token and dispatches ("data", key,
     * {idToken}), or shows a toast on failure. "screen" logs a screen view. All other keys are
     * ignored.
     */
    @JavascriptInterface
    fun data(key: String, value: String?) {
        if (key == "firebaseIdToken") {
            refreshFirebaseIdToken(context, {
                webView.dispatchEvent(
                    "data",
                    key,
                    mapOf(
                        "idToken" to it
                    )
                )
            }, {
                // Uses the error's message when there is one, otherwise the invalid_token_error
                // string.
                Toast.makeText(
                    context,
                    it?.localizedMessage
                        ?: context.getString(R.string.invalid_token_error),
                    Toast.LENGTH_LONG
                )
                    .show()

            })
        } else if (key == "screen") {
            context.runOnUiThread {
                // value must be a JSON object of strings; for example,
                // {"screen_name":"home","parameters":"{...}"}. parameters is itself a JSON string
                // converted by bundleFromJson.
                val json: Map<String, String> =
                    Gson().fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
                // Without screen_name, nothing is logged and the view model stays the same.
                val screenName: String = json["screen_name"] ?: return@runOnUiThread
                val parametersRaw: String? = json["parameters"]
                val parameters: Bundle? = parametersRaw?.let { bundleFromJson(it) }

                val bundle = parameters ?: bundleOf()

                // The screen name and parameters are stored on the fragment's view model before
                // logScreenView is called.
                fragment.vm.screen = screenName
                fragment.vm.parameters = bundle
                fragment.logScreenView()
            }
        }
    }

    /**
     * Opens CertificationRequestFragment in a container, titled with the phone_number_setting
     * string. It only works when the host extends BaseActivity.
     */
    @JavascriptInterface
    fun openPhoneCertification() {
        context.runOnUiThread {
            val activity = fragment.activity ?: return@runOnUiThread
            if (activity !is BaseActivity) return@runOnUiThread

            activity.startContainer(
                CertificationRequestFragment::class.java.name,
                context.getString(R.string.phone_number_setting),
                null,
                null,
                null,
                false
            )
        }
    }

    /**
     * Sends the application's sessionId to the page. Nothing is sent if the fragment is detached
     * or the application is not PelbemexApplication.
     */
    private fun setSessionId() {
        val app = fragment.activity?.application
        if (app !is PelbemexApplication) return

        val sessionId = app.sessionId
        webView.dispatchEvent(
            "setSessionId",
            sessionId
        )
    }

    /**
     * Passes the A/B test values from Firebase Remote Config to the web page.
     */
    private fun updateExperimentVariables() {
        // AB_TEST_EXPERIMENTS holds a JSON array of other Remote Config key names. Each name is
        // looked up, and its non-empty value is sent under the lowercased key. For example,
        // ["Home_Banner"] with value "B" dispatches {"home_banner":"B"}.
        val rc = FirebaseRemoteConfig.getInstance()

        rc.fetchAndActivate().addOnCompleteListener {
            val gson = Gson()
            val json = rc.getString("AB_TEST_EXPERIMENTS")
            // No experiment list, or an empty map after filtering, means no event is sent.
            if (json.isEmpty()) return@addOnCompleteListener

            try {
                val rcKeyList: List<String> =
                    gson.fromJson(json, object : TypeToken<List<String>>() {}.type)

                val map = hashMapOf<String, String>()
                rcKeyList.forEach {
                    val value = rc.getString(it)
                    Log.d("TAG", "A/B: $it/$value")

                    if (value.isEmpty()) return@forEach

                    val key = it.toLowerCase(Locale.getDefault())
                    map[key] = value
                }

                if (map.isEmpty()) return@addOnCompleteListener
                webView.dispatchEvent(
                    "transferABTestData",
                    map
                )
            } catch (ignored: JsonSyntaxException) {
            }
        }
    }

    /**
     * Releases each cached interstitial and clears the disposables. Rewarded managers are only
     * released when this object is garbage collected.
     */
    fun destroy() {
        mInterstitialAdMap.forEach { (_, interstitialAd) ->
            interstitialAd.destroy()
        }
        disposables.clear()
    }

    /**
     * Intended for use in Javascript Interface
     */
    private fun isActivityRunning(): Boolean {
        val activity = fragment.activity ?: return false
        if (activity.isFinishing) return false
        if (activity.isDestroyed) return false
        return true
    }
}
