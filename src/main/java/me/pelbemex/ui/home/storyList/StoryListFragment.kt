/*
 * Shows one curation's story sections as a paged list in a swipe-to-refresh RecyclerView. onCreate
 * reads the curation uuid, starts the fetch and watches the result: banner sections fill the view
 * model's banners, and story sections with content are handed to setSection. onViewCreated builds
 * the controller, which receives the paged stories. The spinner and the view model share
 * refreshWithSwipe in both directions. Clicks return through AdapterCallback; they open a web
 * container and push analytics events into vm.logData.
 */
package me.pelbemex.ui.home.storyList

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.databinding.FragmentStoryListBinding
import me.pelbemex.global.R
import me.pelbemex.model.Banner
import me.pelbemex.model.SectionContentType
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.home.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.threeten.bp.format.DateTimeFormatter

class StoryListFragment : BaseFragment(), StoryListController.AdapterCallback {

  companion object {
    /**
     * The uuid is stored under the same key that onCreate reads back.
     */
    fun newInstance(uuid: String): StoryListFragment {
      val fragment = StoryListFragment()
      val args = Bundle()
      args.putString("CURATION_UUID_KEY", uuid)
      fragment.arguments = args
      return fragment
    }
  }

  private lateinit var binding: FragmentStoryListBinding

  private val vm: StoryListViewModel by viewModelByClass(StoryListViewModel::class)
  override fun getViewModel(): StoryListViewModel = vm

  private val homeViewModel: HomeViewModel by viewModelByClass(HomeViewModel::class, from = { requireParentFragment() })

  private var controller: StoryListController? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without a uuid, nothing is observed or fetched, and the list stays empty.
    val uuid = arguments?.getString("CURATION_UUID_KEY") ?: return

    vm.curation.observe(this, Observer { curation ->
      val sections = curation?.sections ?: return@Observer
      // The loop goes over every section. A later banner section overwrites earlier banners, and
      // each story section with content replaces the previous one in the view model.
      for (section in sections) {
        when (section.contentType) {
          SectionContentType.BNR -> {
            vm.banners.value = section.banners
          }
          SectionContentType.STY -> {
            // A story section is skipped only when it has neither stories nor children.
            if (section.stories.isEmpty() && section.getChildren().isEmpty()) {
              continue
            }
            vm.setSection(section)
          }
          else -> continue
        }
      }
    })

    // Mirrors the shared refresh flag onto the spinner, whichever side changed it.
    disposables.add(vm.refreshWithSwipe.observeOn(AndroidSchedulers.mainThread()).subscribe { refreshing ->
      binding.swipeLayout.isRefreshing = refreshing
    })

    vm.getCuration(uuid)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.fragment_story_list,
      container,
      false
    )
    binding.vm = vm

    // This lets LiveData bound in the layout update with this fragment's lifecycle.
    binding.lifecycleOwner = this

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.swipeLayout.setOnRefreshListener {
      // With no list loaded yet there is nothing to reload, so the spinner is cancelled at once.
      // Otherwise true asks the view model to reset paging.
      if (vm.stories.value == null) {
        binding.swipeLayout.isRefreshing = false
      } else {
        vm.refreshWithSwipe.onNext(true)
      }
    }

    initStoryListController()
  }

  fun initStoryListController() {
    val context = this.context ?: return
    val banners = vm.banners
    controller = StoryListController(context, banners, this)
    binding.rvStoryList.adapter = controller?.adapter
    // The observer is tied to viewLifecycleOwner, so it is dropped in onDestroyView. Empty lists
    // are ignored. A delivered list ends an active swipe refresh by pushing false.
    vm.stories.observe(viewLifecycleOwner, Observer { stories ->
      if (stories.size <= 0) {
        return@Observer
      }

      controller?.submitList(stories)
      if (binding.swipeLayout.isRefreshing) {
        vm.refreshWithSwipe.onNext(false)
      }
    })
  }

  fun scrollToTop() {
    val layoutManager = binding.rvStoryList.layoutManager as LinearLayoutManager
    // From item 300 the list first jumps to item 20 and then, 100 ms later, animates from there.
    // The animation therefore covers at most about 20 rows.
    if (layoutManager.findFirstVisibleItemPosition() <= 20) {
      binding.rvStoryList.smoothScrollToPosition(0)
    } else {
      binding.rvStoryList.scrollToPosition(20)
      Handler().postDelayed({
        binding.rvStoryList.smoothScrollToPosition(0)
      }, 100)
    }
  }

  private fun logSelectBanner(banner: Banner, index: Int) {
    // The event is dropped until the curation has loaded.
    val curation = vm.curation.value ?: return

    val params = Bundle()
    params.putString("path", curation.name)
    params.putInt("item_id", banner.id)
    params.putInt("index", index)

    vm.logData.value = Pair("select_banner", params)
  }

  override fun onResume() {
    super.onResume()

    controller?.onResume()
  }

  override fun onPause() {
    super.onPause()

    controller?.onPause()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    controller?.onDestroyView()
  }

  // # StoryListController.AdapterCallback

  override fun onClickStory(storyId: Int, isBanner: Boolean) {
    // Navigation happens first, so the story opens even when the curation or user is not loaded.
    // The log event needs both.
    startWebContainer("/stories/$storyId")

    val curation = vm.curation.value ?: return
    val user = homeViewModel.user.value ?: return

    // The path names the curation and its uuid, and a fixed suffix marks clicks that came from a
    // banner.
    var path = "홈/${curation.name}(${curation.uuid})"
    if (isBanner) {
      path += "/배너"
    }

    val params = Bundle()
    params.putInt("story_id", storyId)
    params.putString("path", path)
    params.putInt("user_id", user.id)
    params.putString("user_created", user.createdAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))

    vm.logData.value = Pair("story_inflow", params)
  }

  override fun onClickBanner(banner: Banner, position: Int) {
    // The selection is logged before deciding where the banner leads.
    logSelectBanner(banner, position)

    // Only URLs that end in /stories/ followed by digits count as internal. For example,
    // ".../stories/123?x" has no match and opens externally.
    val regex = Regex("""/stories/([0-9]+)$""")
    val matchResult = regex.find(banner.url)
    if (matchResult == null) {
      startExternalWebContainer(banner.url)
    } else {
      // "/stories/123" becomes "123", which becomes 123. A digit run too long for Int gives null,
      // and the click then does nothing more.
      val storyId = matchResult.value.replace("/stories/", "").toIntOrNull() ?: return
      onClickStory(storyId, true)
    }
  }

}
