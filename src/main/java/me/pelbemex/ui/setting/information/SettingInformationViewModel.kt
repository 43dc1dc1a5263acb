/*
 * Loads the stored user and keeps its username as userCode. userCode stays uninitialized until
 * that single emits, and the subscription is kept in disposables.
 */
package me.pelbemex.ui.setting.information

import android.app.Application

import me.pelbemex.AppDatabase
import me.pelbemex.ui.core.BaseViewModel

class SettingInformationViewModel(
        application: Application,
        db: AppDatabase
) : BaseViewModel(application) {

    private val user = db.userDao().getUserToSingle()

    lateinit var userCode: String

    init {
        user.subscribe { user, _ ->
            userCode = user.username
        }.takeIf { disposables.add(it) }
    }
}
