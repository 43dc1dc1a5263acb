/*
 * Gives Koin a private SharedPreferences file taken from the Android application held by the
 * module; the ParameterList goes unused.
 */
package me.pelbemex.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class SharedPreferencesDefinition(private val module: ModuleDefinition) : Function1<ParameterList, SharedPreferences> {
    override fun invoke(it: ParameterList): SharedPreferences {
        // The fixed name means every call opens the same preferences file.
        return module.androidApplication().getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
    }
}
