/*
 * Shows a curation's sections in an Epoxy RecyclerView. The section list lives in the view model,
 * and DymSectionController draws it. The base class calls initSections once the curation loads;
 * that needs the binding from onCreateView, which runs earlier. Callbacks open web containers for
 * view-more, banners and stories, and a tab click updates the section and resubmits the list.
 */
package me.pelbemex.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.koin.androidx.viewmodel.ext.android.viewModelByClass

import me.pelbemex.databinding.FragmentDymSectionBinding
import me.pelbemex.global.R
import me.pelbemex.model.Banner
import me.pelbemex.model.Curation
import me.pelbemex.model.Story
import me.pelbemex.model.dto.SectionDto

class DymSectionFragment: BaseSectionFragment(), DymSectionController.DymSectionCallback {

  private val vm by viewModelByClass(DymSectionViewModel::class)
  private lateinit var binding: FragmentDymSectionBinding
  private lateinit var controller: DymSectionController

  override fun getSectionViewModel(): SectionViewModel = vm

  override fun getViewModel(): DymSectionViewModel = vm

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dym_section, container, false)
    binding.fragment = this
    binding.vm = vm
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun initSections(curation: Curation) {
    val sections = curation.sections ?: return
    // Replaces the contents of the view model's list with the curation's sections.
    vm.sections.clear()
    sections.forEach { vm.sections.add(it.toDto()) }

    // A new controller is made each time a curation is emitted; onClickChildren relies on this
    // field having been set here.
    controller = DymSectionController(this, this)
    binding.rvSections.setController(controller)
    controller.setData(vm.sections)
  }

  override fun onClickViewMore(section: SectionDto) =
      startExternalWebContainer(section.moreOption.webUrl)

  override fun onClickStory(story: Story) = startStoryDetailContainer(story)

  override fun onClickBanner(banner: Banner) = startExternalWebContainer(banner.url)

  /**
   * indexOf matches by SectionDto equality; -1 means the list no longer holds that section, so the
   * click is ignored.
   */
  override fun onClickChildren(section: SectionDto, childrenIdx: Int) = vm.sections.indexOf(section).let {
    if (it == -1) return@let

    vm.sections[it].updateChildren(childrenIdx)
    // The same list is passed again so the controller rebuilds with the new tab selection.
    controller.setData(vm.sections)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
