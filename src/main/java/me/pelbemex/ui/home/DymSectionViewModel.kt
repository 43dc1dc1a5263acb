/*
 * Section view model that also holds the section DTO list the fragment fills and redraws from.
 */
package me.pelbemex.ui.home

import android.app.Application

import me.pelbemex.api.PelbemexService
import me.pelbemex.model.dto.SectionDto

class DymSectionViewModel(application: Application, private val apiService: PelbemexService): SectionViewModel(application, apiService) {
  val sections = ArrayList<SectionDto>()
}
