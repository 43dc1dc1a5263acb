/*
 * Base fragment that reads a curation UUID from its arguments, asks the subclass's view model to
 * load it, and passes each curation the view model emits to the subclass's initSections.
 */
package me.pelbemex.ui.home

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import me.pelbemex.model.Curation
import me.pelbemex.model.Story
import me.pelbemex.ui.core.BaseFragment

abstract class BaseSectionFragment : BaseFragment() {

  abstract fun initSections(curation: Curation)
  abstract fun getSectionViewModel(): SectionViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // If the argument is missing, nothing is observed or loaded, so initSections is never called.
    val curationUUID = arguments?.getString("CURATION_UUID_KEY") ?: return

    val viewModel = getSectionViewModel()
    viewModel.curation.observe(viewLifecycleOwner, Observer { this.initSections(it) })
    viewModel.getCuration(curationUUID)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun startStoryDetailContainer(story: Story) =
      startWebContainer("/stories/" + story.id)
}
