/*
 * Holds the screen state for the web page: the stored user as a single-value stream, plus the
 * screen name and parameters that the fragment reports.
 */
package me.pelbemex.ui

import android.app.Application
import android.os.Bundle

import io.reactivex.Single

import me.pelbemex.AppDatabase
import me.pelbemex.model.User
import me.pelbemex.ui.core.BaseViewModel

class WebViewModel(application: Application, db: AppDatabase) : BaseViewModel(application) {

    val user: Single<User> = db.userDao().getUserToSingle()
    var screen: String? = null
    var parameters: Bundle? = null
}
