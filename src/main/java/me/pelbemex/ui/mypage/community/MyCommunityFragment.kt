/*
 * Shows the user's community posts on the my-page screen. It inflates a data-bound layout with the
 * view model, attaches a controller's adapter to the RecyclerView and routes clicks to web
 * container paths or view-model actions. Three observers feed the user, the paged list and the
 * initialized flag into the controller, each on the view lifecycle. The item menu offers edit, or
 * delete behind a confirmation dialog.
 */
package me.pelbemex.ui.mypage.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import me.pelbemex.global.R
import me.pelbemex.databinding.FragmentMyCommunityBinding
import me.pelbemex.model.Community
import me.pelbemex.ui.core.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCommunityFragment : BaseFragment() {
    companion object {
        fun newInstance() = MyCommunityFragment()
    }

    private lateinit var binding: FragmentMyCommunityBinding
    /**
     * Resolved lazily through Koin on first access, so the binding setup in onCreateView is the
     * first use.
     */
    internal val vm: MyCommunityViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_community,
            container,
            false
        )
        binding.vm = vm
        // Exposes the fragment itself to the layout's binding expressions next to the view model.
        binding.fragment = this
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early when there is no context, which leaves the list without an adapter or
        // observers.
        val context = this.context ?: return

        val myPageCommunityCallbacks = object : MyCommunityController.AdapterCallback {
            override fun onClickItem(item: Community) {
                startWebContainer("/community/posts/${item.id}")
            }

            override fun onClickMenu(item: Community) {
                val context = this@MyCommunityFragment.context ?: return
                AlertDialog.Builder(context).apply {
                    setTitle(getString(R.string.please_select_item))
                    val bottomSheetMenuList = arrayOf(
                        getString(R.string.fragment_my_community_edit),
                        getString(R.string.fragment_my_community_delete)
                    )
                    // pos indexes bottomSheetMenuList, so 0 is edit and 1 is delete; reordering
                    // that array changes which action runs.
                    setItems(bottomSheetMenuList) { _, pos ->
                        when (pos) {
                            0 -> {
                                startWebContainer("/community/posts/${item.id}/edit")
                            }
                            1 -> {
                                // vm.deleteCommunity runs only from the confirmation dialog's
                                // positive button.
                                showConfirmDialog(getString(R.string.fragment_my_community_delete_confirm), positiveFunc = { _, _ ->
                                    vm.deleteCommunity(item)
                                })
                            }
                        }
                    }
                }.create().show()
            }

            override fun onClickCreateButton() {
                startWebContainer("/community/posts/create")
            }

            override fun onClickLike(item: Community) {
                vm.likeCommunity(item)
            }
        }
        val myPageCommunityController = MyCommunityController(context, myPageCommunityCallbacks)
        requireView().findViewById<RecyclerView>(me.pelbemex.R.id.rvCommunityList).adapter = myPageCommunityController.adapter
        // setUser only stores the user, so the rebuild is requested here to redraw the header.
        vm.user.observe(viewLifecycleOwner, {
            myPageCommunityController.setUser(it)
            myPageCommunityController.requestModelBuild()
        })
        vm.communities.observe(viewLifecycleOwner, {
            // The controller receives the paged list and builds item models as its pages load.
            myPageCommunityController.submitList(it)
        })
        vm.isInitialized().observe(viewLifecycleOwner, {
            myPageCommunityController.setInitialized(it)
            // The flag is stored and a rebuild is scheduled 1000 milliseconds later, which swaps
            // the loading row for the posts or the empty row.
            myPageCommunityController.requestDelayedModelBuild(1000)
        })
    }

    /**
     * Returns the view model obtained through Koin above.
     */
    override fun getViewModel() = vm
}
