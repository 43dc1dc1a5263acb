/*
 * Tracks whether the account is linked to Facebook and Google, and links or unlinks them through
 * the API. Each provider gets a LiveData that starts at false. The getSocial call in init sets to
 * true each provider the server reports. Tokens pushed into socialAccessToken trigger connect,
 * while disconnect is called directly. Both show the progress dialog, send the lowercase provider
 * name, and on a response body update that provider's LiveData and post a completion message.
 */
package me.pelbemex.ui.setting.account

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.global.R
import me.pelbemex.model.SocialType
import me.pelbemex.model.params.SocialDisconnectParams
import me.pelbemex.model.params.SocialSignInParams
import me.pelbemex.ui.core.BaseViewModel

class SocialConnectViewModel(
        application: Application,
        private val apiService: PelbemexService
) : BaseViewModel(application) {

    /**
     * Holds only the two providers added in init. getIsSocialConnected hands out these same
     * LiveData instances, so anything observing them sees updates made here.
     */
    private val socialConnectedMap = HashMap<SocialType, MutableLiveData<Boolean>>()

    /**
     * A BehaviorSubject replays its latest pair to new subscribers. Each emission received by the
     * subscription in init starts one connect request.
     */
    val socialAccessToken = BehaviorSubject.create<Pair<SocialType, String>>()

    init {
        // socialConnectedMapの初期化
        arrayOf(SocialType.FACEBOOK, SocialType.GOOGLE).forEach {
            socialConnectedMap[it] = MutableLiveData<Boolean>(false)
        }

        apiService.getSocial()
                .createApiSingle(context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                .subscribe { socialList, _ ->
                    socialList?.body()?.result?.socialProviders?.forEach {
                        // A provider the server reports that is not in the map is skipped, because
                        // the safe call yields null.
                        socialConnectedMap[it]?.value = true
                    } ?: return@subscribe
                }
                .takeIf { disposables.add(it) }

        socialAccessToken.subscribe {
            connect(it.first, it.second)
        }.takeIf { disposables.add(it) }
    }

    private fun connect(socialType: SocialType, socialAccessToken: String) {
        // The two-argument subscribe below runs on success and on error. The dialog is therefore
        // hidden in both cases.
        showDialog.value = true

        // The enum name is lowercased for the request, e.g. GOOGLE becomes google.
        val params = SocialSignInParams(
                socialType.name.toLowerCase(Locale.getDefault()),
                socialAccessToken
        )

        apiService.socialConnect(params)
                .createApiSingle(context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                .subscribe { response, _ ->
                    showDialog.value = false
                    // On error the response is null, so the map and the message are left
                    // unchanged. Only a non-null body marks the provider as connected.
                    response?.body() ?: return@subscribe

                    socialConnectedMap[socialType]?.value = true
                    normalDialogMessage.value =
                            String.format(
                                    context.getString(R.string.complete_social_connected),
                                    context.getString(socialType.stringRes)
                            )
                }
                .takeIf { disposables.add(it) }
    }

    fun disconnect(socialType: SocialType) {
        showDialog.value = true

        val params = SocialDisconnectParams(
                socialType.name.toLowerCase(Locale.getDefault())
        )

        apiService.socialDisconnect(params)
                .createApiSingle(context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                .subscribe { response, _ ->
                    showDialog.value = false
                    // Same rule as in connect: only a non-null body flips the provider's LiveData
                    // back to false and posts the message.
                    response?.body() ?: return@subscribe

                    socialConnectedMap[socialType]?.value = false
                    normalDialogMessage.value =
                            String.format(
                                    context.getString(R.string.complete_social_disconnected),
                                    context.getString(socialType.stringRes)
                            )
                }
                .takeIf { disposables.add(it) }
    }

    /**
     * Throws NullPointerException for any SocialType other than FACEBOOK or GOOGLE, since only
     * those keys are put in the map.
     */
    fun getIsSocialConnected(socialType: SocialType) = socialConnectedMap[socialType]!!
}
