/*
 * Shows a countdown until another email may be sent, based on a send time stored in
 * SharedPreferences in epoch seconds. initInterval works out the remaining seconds, seeds
 * leftEmailResendSecond with them and ticks it down once per second on the main thread.
 * leftEmailResendTime formats that count as mm:ss.
 */
package me.pelbemex.ui.common

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import me.pelbemex.ui.core.BaseViewModel
import org.threeten.bp.Instant

class EmailTimeStampViewModel(private val pref: SharedPreferences, application: Application) : BaseViewModel(application) {
    companion object {
        private const val RESEND_EMAIL_WAIT_TIME = 180L // 3 분
    }

    private val leftEmailResendSecond = MutableLiveData<Long>()

    /**
     * Values outside 1..180 map to null, so the text clears when the count reaches 0.
     */
    val leftEmailResendTime: LiveData<String> = Transformations.map(leftEmailResendSecond) { seconds ->
        if (seconds in 1..RESEND_EMAIL_WAIT_TIME) {
            String.format("%02d:%02d", seconds / 60, seconds % 60)
        } else {
            null
        }
    }

    fun initInterval() {
        val storedTimeStamp = pref.getLong("PREF_KEY_SEND_EMAIL_TIMESTAMP", -1)

        val nowTimeStamp = Instant.now().epochSecond
        val storedDuration = nowTimeStamp - storedTimeStamp // in second

        // A missing timestamp (-1) makes the duration huge, so no countdown starts. Example: a
        // send 60 s ago gives left = 120, shown as 02:00, and 120 ticks then bring it to 0.
        if (storedDuration <= RESEND_EMAIL_WAIT_TIME) {
            val left = RESEND_EMAIL_WAIT_TIME - storedDuration

            leftEmailResendSecond.value = left

            val disposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .take(left)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { n ->
                    leftEmailResendSecond.value = left - (n + 1)
                }

            disposables.add(disposable)
        }
    }
}
