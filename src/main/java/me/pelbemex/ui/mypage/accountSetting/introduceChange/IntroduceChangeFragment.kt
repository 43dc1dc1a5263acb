/*
 * Lets the user edit a profile introduction. The view model is seeded from the "EXTRA_INTRODUCE"
 * argument, the layout binds to it, and the accountSettingSubmit menu item starts the update. When
 * the view model reports success through isUpdated, the fragment closes its host activity, hides
 * the keyboard and shows a confirmation toast.
 */
package me.pelbemex.ui.mypage.accountSetting.introduceChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import me.pelbemex.common.hideKeyboard
import me.pelbemex.databinding.FragmentIntroduceChangeBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroduceChangeFragment : BaseFragment() {
    private lateinit var binding: FragmentIntroduceChangeBinding
    private val vm: IntroduceChangeViewModel by viewModel()

    override fun getViewModel(): IntroduceChangeViewModel {
        return vm
    }

    override fun getScreen(): String {
        return Screen.PROFILE_INTRODUCE.fullName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for menu items, so the submit item
        // would do nothing.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_introduce_change,
            container,
            false
        )
        // Binding this fragment and the view model lets the layout's expressions reach both, and
        // the lifecycle owner lets LiveData changes update the views.
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument stores null here, and updateIntroduce then sends an empty string.
        vm.introduce.value = arguments?.getString("EXTRA_INTRODUCE")
        vm.isUpdated.observe(this, Observer {
            // Only a non-null value counts as success, and updateIntroduce only ever posts true.
            it ?: return@Observer
            activity?.finish()
            hideKeyboard(activity!!)
            Toast.makeText(context, getString(R.string.changed_introduce), Toast.LENGTH_SHORT).show()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.accountSettingSubmit -> {
            // The request runs asynchronously, so the menu result does not wait for it; the
            // isUpdated observer handles the outcome.
            vm.updateIntroduce()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    fun clearText() {
        vm.introduce.value = ""
    }
}
