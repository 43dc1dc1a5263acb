/*
 * Applies a finished purchase to the user's locally stored balloon counts and publishes the totals
 * before and after. updatePayment reads the user once, adds the purchased quantity to gold and to
 * the total, and adds any bonus to silver. It then writes both values in one transaction. The
 * caller must set paymentItem first; otherwise nothing changes and isInitialized stays unset.
 */
package me.pelbemex.ui.payment.paymentSuccess

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.schedulers.Schedulers

import me.pelbemex.AppDatabase
import me.pelbemex.model.BalloonDetail
import me.pelbemex.model.dto.PaymentItemDto
import me.pelbemex.ui.core.BaseViewModel

class PaymentSuccessViewModel(application: Application, private val db: AppDatabase) : BaseViewModel(application) {

    val isInitialized = MutableLiveData<Boolean>()

    val transactionId = MutableLiveData<String>()

    val paymentItem = MutableLiveData<PaymentItemDto>()

    val prevBalloon = MutableLiveData<Int>()
    val totalBalloon = MutableLiveData<Int>()

    fun updatePayment() {
        // observeOn moves the callback, including the database writes, onto an IO thread, which is
        // why every result is sent with postValue.
        disposables.add(db.userDao().getUserToSingle()
            .observeOn(Schedulers.io())
            .subscribe { user, error ->
                if (user == null) return@subscribe

                val paymentItem = paymentItem.value ?: return@subscribe

                var balloon = user.balloon
                var silver = user.balloonDetail.silver
                var gold = user.balloonDetail.gold
                // Example: a user with 10 balloons, gold 4 and silver 2 buys a quantity of 5 with
                // a bonus of 2. That gives balloon 17, gold 9 and silver 4, so prevBalloon is 10
                // and totalBalloon is 17.
                prevBalloon.postValue(balloon)

                // Purchased balloons count as gold, bonus balloons as silver
                balloon += paymentItem.quantity
                gold += paymentItem.quantity

                // The bonus is counted only when both the type and the quantity are present.
                if (paymentItem.bonusType != null && paymentItem.bonusQuantity != null) {
                    balloon += paymentItem.bonusQuantity
                    silver += paymentItem.bonusQuantity
                }

                // Bronze and platinum are carried over unchanged.
                val balloonDetail = BalloonDetail(
                    user.balloonDetail.bronze,
                    silver,
                    gold,
                    user.balloonDetail.platinum
                )

                // Room rolls the transaction back if either update throws, so the total and the
                // breakdown are stored together or not at all.
                db.runInTransaction {
                    db.userDao().updateBalloon(balloon)
                    db.userDao().updateBalloonDetail(balloonDetail)
                }

                totalBalloon.postValue(balloon)
                // This is posted last, after the write, which marks the purchase as applied for
                // the fragment's check.
                isInitialized.postValue(true)
            })
    }
}
