/*
 * Base for view models that keeps one CompositeDisposable for Rx subscriptions and exposes
 * LiveData fields through which subclasses push dialog, toast, error, log and user-property events
 * to the screen. onCleared disposes every subscription added to disposables.
 */
package me.pelbemex.ui.core

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable

import kotlin.Pair

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    protected val disposables = CompositeDisposable()

    protected val context: Context = application.applicationContext
    val showDialog = MutableLiveData<Boolean>()
    val normalToastMessage = MutableLiveData<String>()
    val normalDialogMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val logData = MutableLiveData<Pair<String, Bundle>>()
    val userProperty = MutableLiveData<Pair<String, String>>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
