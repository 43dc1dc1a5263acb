// Stands in for AdMob's rewarded ads: answers as a network with a plain, blank rewarded ad would, on the main looper.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RewardItem

abstract class RewardedAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?
    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(BlankRewardedAd()) }
        }
    }
}

/** The blank ad: shown, it grants one reward to the user, who then closes it. */
private class BlankRewardedAd : RewardedAd() {
    override var fullScreenContentCallback: FullScreenContentCallback? = null

    override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        Handler(Looper.getMainLooper()).post {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            listener.onUserEarnedReward(object : RewardItem {
                override val amount = 1
                override val type = "reward"
            })
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) = Unit
    open fun onAdFailedToLoad(error: LoadAdError) = Unit
}
