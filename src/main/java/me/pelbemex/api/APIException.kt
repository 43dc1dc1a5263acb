package me.pelbemex.api

import android.content.Context
import com.google.gson.reflect.TypeToken
import java.io.IOException
import me.pelbemex.common.gson
import me.pelbemex.global.R
import me.pelbemex.model.ErrorMessage
import me.pelbemex.model.Result
import retrofit2.Response

/**
 * A failed API response. errorResult is the server's error envelope, or one built from the HTTP
 * status when the body can't be read.
 */
class APIException(val errorResult: Result<ErrorMessage>?, message: String?) : Exception(message) {
    companion object {
        fun <T> getException(response: Response<Result<T>>, context: Context): Throwable {
            val errorResult: Result<ErrorMessage> = (try {
                gson.fromJson<Result<ErrorMessage>>(response.errorBody()?.string(),
                    object : TypeToken<Result<ErrorMessage>>() {}.type)?.takeIf { (it.result as ErrorMessage?) != null }
            } catch (e: Exception) {
                null
            }) ?: Result(ErrorMessage("HttpError", response.message()), response.code())
            return APIException(errorResult, errorResult.result.message ?: context.getString(R.string.unknown_error))
        }

        /** The server's message for an APIException, the own message of an app exception, else a generic text. */
        fun getErrorMessage(throwable: Throwable, context: Context): String =
            (throwable as? APIException)?.errorResult?.result?.message?.takeIf { it.isNotBlank() }
                ?: throwable.localizedMessage?.takeIf { throwable !is APIException && throwable !is IOException && it.isNotBlank() }
                ?: context.getString(R.string.unknown_error)
    }
}
