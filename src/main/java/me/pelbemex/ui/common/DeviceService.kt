/*
 * Asks the backend whether this device may use the service, either by registering it or by
 * checking it, keyed on the Android ID. Both public calls share one pipeline: the chosen request
 * goes through createApiSingle, a 404 APIException is turned into an empty successful response,
 * and the body's status decides the outcome. The returned Completable completes when there is no
 * Android ID, when the server has no record, or when the status is "AT". Any other status or error
 * fails it.
 */
package me.pelbemex.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import io.reactivex.Completable
import io.reactivex.Single
import java.net.HttpURLConnection
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.logEvent
import me.pelbemex.model.DeviceResponse
import me.pelbemex.model.Result
import me.pelbemex.model.params.CheckDeviceParams
import me.pelbemex.model.params.RegisterDeviceParams
import org.jetbrains.anko.bundleOf
import retrofit2.Response

class DeviceService(private val context: Context, private val apiService: PelbemexService) {

    private enum class DeviceApiType {
        REGISTER, CHECK
    }

    fun registerDevice(): Completable {
        return processDeviceApi(DeviceApiType.REGISTER)
    }

    fun checkDevice(): Completable {
        return processDeviceApi(DeviceApiType.CHECK)
    }

    private fun processDeviceApi(apiType: DeviceApiType): Completable {
        val androidId = getAndroidId(context)

        // Without an Android ID no request is made: the event is logged and the caller sees
        // success.
        if (androidId == null) {
            context.logEvent("no_android_id", bundleOf("key" to androidId))
            return Completable.complete()
        }

        // REGISTER sends Build.MODEL along with the ID, while CHECK sends the ID alone.
        val single = when (apiType) {
            DeviceApiType.REGISTER -> apiService.registerDevice(RegisterDeviceParams(androidId, Build.MODEL))
            DeviceApiType.CHECK -> apiService.checkDevice(CheckDeviceParams(androidId))
        }

        return single.createApiSingle(context)
            .onErrorResumeNext { old ->
                Single.create<Response<Result<DeviceResponse>>> { emitter ->
                    if (old is APIException) {
                        val errorResult = old.errorResult
                        // Only a 404 carried in an APIException is forgiven. A null errorResult or
                        // any other status falls through to onError unchanged.
                        if (errorResult != null && errorResult.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                            emitter.onSuccess(Response.success(null))
                            return@create
                        }
                    }

                    emitter.onError(old)
                }
            }
            .flatMapCompletable { response ->
                val result = response.body()

                Completable.create { emit ->
                    if (result == null) {
                        // code 404: not found 라서 device 정보가 없는 경우
                        emit.onComplete()
                        return@create
                    }

                    // Status is compared exactly, so any value other than "AT", including a
                    // different letter case, rejects the device with a user-facing message.
                    val pass = result.result.let { data ->
                        when (data.status) {
                            "AT" -> true
                            else -> false
                        }
                    }

                    if (pass) {
                        emit.onComplete()
                    } else {
                        emit.onError(Exception("서비스 이용약관에 따라 서비스를 이용하실 수 없습니다."))
                    }
                }
            }
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context?): String? {
        return Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
