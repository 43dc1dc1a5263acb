/*
 * Wraps loading and showing one rewarded ad for an activity. load requests an ad unless one is
 * already loading, stores the result and attaches a full-screen callback that forwards display
 * events to the caller. show plays the stored ad, and the ad is cleared once it has been shown, so
 * each showing needs a new load.
 */
package me.pelbemex.common

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdManager(
    private val activity: Activity,
    private val adUnitId: String,
) {

    /**
     * Set before the request and cleared in both load callbacks, so a second load call while one
     * is pending is ignored.
     */
    var isLoading: Boolean = false
    private var rewardedAd: RewardedAd? = null

    fun load(
        rewardedAdCallback: RewardedAdCallback
    ) {
        if (isLoading) return
        val adRequest = AdRequest.Builder().build()
        isLoading = true
        RewardedAd.load(
            activity,
            adUnitId,
            adRequest,
            object : RewardedAdLoadCallback() {
                // The full-screen callback is attached before the ad is stored, so any later show
                // reports to the caller.
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    super.onAdLoaded(rewardedAd)
                    isLoading = false
                    rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            rewardedAdCallback.onAdShowed()
                            // Once shown the ad is dropped, so isLoaded turns false and show does
                            // nothing until the next successful load.
                            this@RewardedAdManager.rewardedAd = null
                        }

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            rewardedAdCallback.onAdDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            super.onAdFailedToShowFullScreenContent(error)
                            rewardedAdCallback.onAdFailed(error)
                        }
                    }
                    this@RewardedAdManager.rewardedAd = rewardedAd
                    rewardedAdCallback.onAdLoaded(rewardedAd)
                }

                // Clearing isLoading here lets the caller retry load after a failure.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    isLoading = false
                    rewardedAdCallback.onAdFailed(error)
                }
            })
    }

    fun show(onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        // Does nothing when no ad is loaded.
        rewardedAd?.show(activity, onUserEarnedRewardListener)
    }

    fun isLoaded() = rewardedAd != null

    interface RewardedAdCallback {
        fun onAdLoaded(rewardedAd: RewardedAd)
        /**
         * Receives both load failures (LoadAdError) and failures to show, so handlers must cover
         * both cases.
         */
        fun onAdFailed(error: AdError)
        fun onAdShowed()
        fun onAdDismissed()
    }

}
