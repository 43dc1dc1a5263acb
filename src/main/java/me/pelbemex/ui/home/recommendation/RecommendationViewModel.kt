/*
 * Loads a curation by uuid and, when any of its sections allows an ad, also fetches a story ad
 * before publishing the curation, so storyAd is already set when curation observers fire. Failures
 * of either request are posted to errorMessage. Separately, construction starts a remote-config
 * fetch whose INFO_CORPORATE JSON fills corporate, with resource strings as the fallback.
 */
package me.pelbemex.ui.home.recommendation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.reactivex.Single
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.global.R
import me.pelbemex.model.Banner
import me.pelbemex.model.Corporate
import me.pelbemex.model.Curation
import me.pelbemex.model.StoryAd
import me.pelbemex.ui.core.BaseViewModel

class RecommendationViewModel(application: Application, private val apiService: PelbemexService) : BaseViewModel(application) {

    /**
     * Last story ad whose story was non-null; a later ad response without a story leaves the
     * earlier value in place.
     */
    var storyAd: StoryAd? = null
        private set

    val curation = MutableLiveData<Curation>()

    val banners = MutableLiveData<List<Banner>>()

    val corporateVisibility = MutableLiveData<Boolean>(false)

    val corporate = MutableLiveData<Corporate>()

    init {
        loadCorporate()
    }

    fun getCuration(uuid: String) {
        val disposable = apiService.getCurationByUuid(uuid)
            .createApiSingle(context)
            .flatMap { response ->
                val curation = response.body()?.result ?: return@flatMap Single.error<Curation>(Exception("No curation"))
                // Null sections count as 0. For example, three sections with hasAd true, false and
                // true give 2, so the ad request is made.
                val countAdSection = curation.sections?.count { it.viewOption.hasAd } ?: 0
                // Only fetch a story ad when at least one section has room for it
                if (countAdSection >= 1) {
                    apiService.getStoryAd()
                        .createApiSingle(context)
                        .map { adResponse ->
                            val adResult = adResponse.body()?.result
                            adResult?.let { it ->
                                if (it.story != null)
                                    storyAd = it
                            }
                            // The curation passes through whether or not an ad was kept, but an
                            // error in the ad request fails the whole chain and posts an error
                            // message instead.
                            curation
                        }
                } else {
                    Single.just(curation)
                }
            }
            .doOnError { throwable ->
                errorMessage.postValue(APIException.getErrorMessage(throwable, context))
            }
            .subscribe { curation, _ ->
                this.curation.postValue(curation)
            }
        disposables.add(disposable)
    }

    private fun loadCorporate() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            // The complete listener runs whether the fetch succeeded or failed, so this reads
            // whatever value is currently active, which may be none.
            val infoCorporate = firebaseRemoteConfig.getString("INFO_CORPORATE")
            // An empty or unreadable value falls back to the built-in texts.
            corporate.value = try {
                Gson().fromJson(infoCorporate, Corporate::class.java)
            } catch (e: Exception) {
                null
            } ?: Corporate(context.getString(R.string.corporate_content), context.getString(R.string.corporate_copyright))
        }
    }
}
