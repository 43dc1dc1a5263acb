/*
 * Hosts the story list screen. It inflates a data-bound layout tied to the view model, then in
 * `onViewCreated` creates a controller whose adapter feeds the RecyclerView. Three observers pass
 * view-model state to the controller: a user change rebuilds at once, each paged list is
 * submitted, and the initialized flag rebuilds after a one-second delay. Tapping a story or the
 * create button opens the web container at a story path.
 */
package me.pelbemex.ui.mypage.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import me.pelbemex.R
import me.pelbemex.databinding.FragmentMyStoryBinding
import me.pelbemex.model.MyStory
import me.pelbemex.ui.core.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyStoryFragment : BaseFragment() {

    private val vm: MyStoryViewModel by viewModel()
    private lateinit var binding: FragmentMyStoryBinding

    companion object {
        fun newInstance() = MyStoryFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate<FragmentMyStoryBinding>(
            inflater, me.pelbemex.global.R.layout.fragment_my_story, container, false
        ).apply {
            vm = this@MyStoryFragment.vm
            fragment = this@MyStoryFragment
            // Setting the lifecycle owner lets LiveData expressions in the layout update as values
            // change.
            lifecycleOwner = this@MyStoryFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no context, setup stops here and no adapter is attached.
        val controller = MyStoryController(
            context ?: return,
            object : MyStoryController.AdapterCallback {
                override fun onClickItem(item: MyStory) {
                    startWebContainer("/studio/stories/${item.id}")
                }

                override fun onClickCreateButton() {
                    startWebContainer("/studio/stories/create")
                }
            }
        )

        requireView().findViewById<RecyclerView>(R.id.rvStoryList).adapter = controller.adapter

        // These observers are tied to the view's lifecycle, so they stop when the view is
        // destroyed.
        vm.user.observe(viewLifecycleOwner) {
            controller.setUser(it)
            controller.requestModelBuild()
        }

        vm.stories.observe(viewLifecycleOwner) {
            controller.submitList(it)
        }

        vm.isInitialized().observe(viewLifecycleOwner) {
            controller.setInitialized(it)
            // `setInitialized` does not rebuild by itself; this delayed build is what swaps the
            // loading row for the list or the empty row.
            controller.requestDelayedModelBuild(1000)
        }

    }

    override fun getViewModel(): MyStoryViewModel = vm
}
