/*
 * Uploads a profile picture in three chained requests, then saves the confirmed picture on the
 * user. createUserPicture registers the media, uploads the file part to the URL the server
 * returns, then fetches the media's metadata by its key and posts it to userPicture. The observer
 * of userPicture calls updateUserInfo, which patches the user on the server and writes the
 * returned picture to the local database. Each failure posts a message to errorMessage.
 */
package me.pelbemex.ui.mypage.accountSetting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.AttachmentMetadata
import me.pelbemex.model.params.EfinderMediaCreateParams
import me.pelbemex.model.params.PatchMeParams
import me.pelbemex.ui.core.BaseViewModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AccountSettingViewModel(
    application: Application,
    private val db: AppDatabase,
    private val apiService: PelbemexService
) : BaseViewModel(application) {
    /**
     * Database-backed user, read by the fragment for the current nickname and bio.
     */
    val user = db.userDao().getUserToLiveData()
    val userPicture = MutableLiveData<AttachmentMetadata>()

    fun createUserPicture(body: MultipartBody.Part) {
        // Shared across stages of the chain: written by the first step's doOnSuccess and read by
        // the last flatMap.
        var key: String? = null
        // Takes the file name from the part header. For example, form-data; name="file";
        // filename="JPEG_1.jpg" splits to "JPEG_1.jpg", and removing the quotes leaves JPEG_1.jpg.
        // If the part has no headers, nothing is sent.
        val fileName = body.headers()?.get("Content-Disposition")?.split("filename=")?.lastOrNull()?.replace("\"","") ?: return
        val createMediaSingle = apiService.createMedia(
            EfinderMediaCreateParams(
                fileName,
                "PelbemexUserPicture"
            )
        )
        val fetchMediaSingle = createMediaSingle.createApiSingle(context)
            .doOnSuccess {
                key = it.body()?.result?.key
            }
            .doOnError {
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .flatMap {
                // If the response has no result, this throws and the chain fails.
                val efinderMedia = it.body()?.result!!
                val params = HashMap<String, RequestBody>()
                // Wraps each server-supplied param as a form-data body and sends them with the
                // file part to the returned URL.
                for ((name, value) in efinderMedia.params) {
                    params[name] = RequestBody.create(MultipartBody.FORM, value)
                }
                apiService.uploadMedia(
                    efinderMedia.url,
                    params,
                    body
                )
            }
            .createApiSingle(context)
            .doOnError {
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .flatMap {
                // If the first step gave no key, this fails the chain.
                apiService.fetchMedia(key ?: throw Error("key error in fetch media"))
            }
        val disposable = fetchMediaSingle.createApiSingle(context)
            .doOnError {
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .subscribe { fetchMediaResponse, _ ->
                val pictureMetadata =
                    fetchMediaResponse?.body()?.result ?: return@subscribe

                userPicture.postValue(pictureMetadata)
            }
        disposables.add(disposable)
    }

    fun updateUserInfo(attachmentMetadata: AttachmentMetadata) {
        // Only the picture is set in the patch params.
        val patchMeSingle = apiService.patchMe(PatchMeParams(picture = attachmentMetadata))
        val disposable = patchMeSingle.createApiSingle(context)
            .doOnError {
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .subscribe { patchMeResponse, _ ->
                val picture =
                    patchMeResponse?.body()?.result?.picture ?: return@subscribe
                // The picture stored locally is the one the server returns, not the argument.
                updateUserPicture(picture)
            }
        disposables.add(disposable)
    }

    private fun updateUserPicture(picture: AttachmentMetadata) {
        db.userDao().updateUserPicture(picture)
    }
}
