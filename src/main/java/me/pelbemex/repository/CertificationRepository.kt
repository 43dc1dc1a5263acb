/*
 * Unwraps the certification fetch and create calls on PelbemexService into a Single of
 * MeCertification. Each call passes through createApiSingle with the caller's context, then
 * flatMaps the response into a new Single that succeeds with the body's result.
 */
package me.pelbemex.repository

import android.content.Context
import io.reactivex.Single
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.MeCertification
import me.pelbemex.model.params.CreateCertificationParams

class CertificationRepository(private val apiService: PelbemexService) {
    fun getCertification(context: Context): Single<MeCertification> {
        return apiService.getCertification()
                .createApiSingle(context)
                .flatMap { response ->
                    Single.create<MeCertification> { emitter ->
                        val certification = response.body()?.result
                        // A missing body or a null result ends the Single with an error carrying
                        // "No result" instead of emitting a null certification.
                        if (certification != null) {
                            emitter.onSuccess(certification)
                        }else emitter.onError(Exception("No result"))
                    }
                }
    }

    /**
     * Sends the id through CreateCertificationParams to the create endpoint and unwraps the
     * returned certification exactly as getCertification does.
     */
    fun updateCertification(context: Context, certificationId: String): Single<MeCertification> {
        return apiService.createCertification(CreateCertificationParams(certificationId))
                .createApiSingle(context)
                .flatMap { response ->
                    Single.create<MeCertification> { emitter ->
                        val certification = response.body()?.result
                        if (certification != null) {
                            emitter.onSuccess(certification)
                        }else emitter.onError(Exception("No result"))
                    }
                }
    }
}
