/*
 * Handles an attribution result: on the first one for an install it logs every entry to Firebase
 * Analytics, stores an ad-popup flag and stores a story and optional episode id parsed from the ad
 * group, campaign or ad name. All work runs from the constructor. The stored popup flag doubles as
 * the first-run marker, so later results are skipped.
 */
package me.pelbemex

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.text.Regex

import org.jetbrains.anko.bundleOf

class AirbridgeAttributionResultReceiveListener(
    private val application: PelbemexApplication,
    private val result: Map<String, String>
) {
    /**
     * Lowercased value of the first present key among attributedAdGroup, ab_ad and
     * attributedChannel; null when none is present.
     */
    private var ad: String? = null
    /**
     * The greedy leading .* makes each pattern use the last stor_ that fits it; digits beyond Int
     * range parse to null ids.
     */
    private val reForStory = Regex(""".*stor_(\d+).*""")
    private val reForStoryWithEpisode = Regex(""".*stor_(\d+)_ep_(\d+).*""")

    private val campaign = result["attributedCampaign"] ?: ""
    private val adGroup = result["attributedAdGroup"] ?: ""

    init {
        onConversionDataSuccess()
    }

    private fun onConversionDataSuccess() {
        val prefs = application.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
        val isShowAdPopupSet = prefs.contains("PREF_KEY_IS_SHOW_AD_POPUP")

        // setIsShowAdPopup always writes this key, even as false, so its presence means a result
        // was already handled.
        if (isShowAdPopupSet) return // is not install conversion
        logInstallConversion()

        ad = result.getKey("attributedAdGroup", "ab_ad", "attributedChannel")

        setIsShowAdPopup()
        setDeepLinkStoryWithEpisode()
    }

    private fun logInstallConversion() {
        try {
            FirebaseAnalytics.getInstance(application).logEvent("install_conversion", bundleOf().apply {
                result.forEach { (key, value) -> putString(key, value) }
            })
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(application).logEvent(
                "install_conversion_error", bundleOf("error" to e.message)
            )
        }
    }


    private fun setIsShowAdPopup() {
        application.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
            .edit().putBoolean("PREF_KEY_IS_SHOW_AD_POPUP", checkKey("adpo")).apply()
    }

    private fun setDeepLinkStoryWithEpisode() {
        val prefs = application.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)

        var storyId: Int? = null
        var episodeId: Int? = null

        // Values are tried in order adGroup, campaign, ad; e.g. campaign "spring_stor_12_ep_3"
        // gives story 12 and episode 3, while "stor_7" gives story 7 and no episode.
        for (value in listOf(adGroup, campaign, ad)) {
            if (value != null) {
                reForStoryWithEpisode.matchEntire(value)?.let {
                    val (story, episode) = it.destructured
                    storyId = story.toIntOrNull()
                    episodeId = episode.toIntOrNull()
                }

                if (storyId != null && episodeId != null) break

                reForStory.matchEntire(value)?.let {
                    val (story) = it.destructured
                    storyId = story.toIntOrNull()
                    episodeId = null
                }

                if (storyId != null) break
            }
        }

        // Nothing is written when no id was parsed, so earlier stored ids stay.
        storyId?.let { prefs.edit().putInt("PREF_KEY_AB_DP_STORY_ID", it).apply() }
        episodeId?.let { prefs.edit().putInt("PREF_KEY_AB_DP_EPISODE_ID", it).apply() }
    }

    private fun Map<String, String>.getKey(vararg keys: String): String? =
        keys.firstNotNullOfOrNull {
            this[it]?.lowercase()
        }

    /**
     * adGroup and campaign are checked as sent, but ad is lowercased, so "ADPO" in the ad group
     * still matches through ad.
     */
    private fun checkKey(key: String) =
        listOf(adGroup, campaign, ad).filterNotNull().any { it.contains(key) }
}
