/*
 * Sign-up step where a new user enters a birth date, a gender and favorite child categories. The
 * view model supplies the categories and an isCompleted signal. Checkbox changes write category
 * ids into vm.checkedCategoryIds, and onClickComplete validates the form before calling
 * vm.patchMe. When isCompleted emits, the fragment logs an event, sets a Braze attribute and moves
 * on, to email verification if an email argument was passed and otherwise to MainActivity. The id
 * token and email arrive in the fragment arguments.
 */
package me.pelbemex.ui.account.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.braze.Braze

import me.pelbemex.common.showBirthDialog
import me.pelbemex.databinding.FragmentAccountInformationBinding
import me.pelbemex.global.R
import me.pelbemex.model.Category
import me.pelbemex.model.Screen
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.account.verify.EmailVerifyFragment
import me.pelbemex.ui.core.BaseFragment

import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class AccountInformationFragment : BaseFragment() {

    private lateinit var binding: FragmentAccountInformationBinding
    private val vm: AccountInformationViewModel by viewModelByClass(AccountInformationViewModel::class)

    /**
     * Each category checkbox carries its Category as its tag; only Category.Child tags change the
     * checked ids, and any other tag is ignored.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        val category = button.tag
        if (category is Category.Child) {
            if (isChecked) {
                vm.checkedCategoryIds.add(category.id)
            } else {
                vm.checkedCategoryIds.remove(category.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the done menu item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        // disable the up button
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_information,
            container,
            false
        )
        binding.vm = vm
        binding.fragment = this
        // this is needed so that LiveData works inside data binding layout
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept on the view model so it can be forwarded to EmailVerifyFragment later.
        vm.idToken = arguments?.getString("BUNDLE_KEY_ID_TOKEN")
        vm.categories.observe(viewLifecycleOwner, Observer {
            // The category view is added only once; repeat emissions are ignored while the
            // container already holds a child.
            if (binding.llCategoryContainer.childCount > 0) return@Observer
            initCategories(it)
        })
        vm.isCompleted.observe(viewLifecycleOwner, Observer {
            // The observed value itself is ignored; any emission counts as completion.
            vm.logData.value = "set_user_info" to bundleOf("type" to "new")
            Braze.getInstance(requireContext()).currentUser?.setCustomUserAttribute("has_favorite_categories", true)
            startNextContainer()
        })
    }

    private fun initCategories(categories: List<Category>) {
        // Only the children of each top-level category are shown, flattened into one list; two
        // parents with 3 and 2 children give 5 entries.
        val children = categories.map { it.children }.flatten()
        val categoryView = CategoryView(context, children, onCheckedChangeListener)
        binding.llCategoryContainer.addView(categoryView)
    }

    fun onClickBirth() {
        // The callback does nothing; onClickComplete reads the birth date from etBirth's tag
        // instead.
        binding.etBirth.showBirthDialog(
            parentFragmentManager
        ) { }
    }

    fun onClickComplete() {
        val tag = binding.etBirth.tag
        // Any tag that is not an IntArray, including null, counts as a missing birth date.
        if (tag !is IntArray) {
            // Show error message
            showNormalDialog(getString(R.string.fragment_account_information_validate))
            return
        }
        // The three entries are joined with hyphens and no padding, e.g. [1990, 3, 7] gives
        // "1990-3-7".
        val birth = "${tag[0]}-${tag[1]}-${tag[2]}"

        // -1 is RadioGroup's value for no checked button.
        val gender = when (val checkedId = binding.rbGender.checkedRadioButtonId) {
            -1 -> {
                // Show error message
                showNormalDialog(getString(R.string.fragment_account_information_validate))
                return
            }
            else -> {
                // Check which radio button was clicked
                val rb: RadioButton = binding.root.findViewById(checkedId)
                // Gender is chosen by comparing the button's visible text with string resources,
                // so text matching neither maps to "UNKNOWN".
                when (rb.text.toString()) {
                    getString(R.string.fragment_account_information_gender_man) -> "MALE"
                    getString(R.string.fragment_account_information_gender_woman) -> "FEMALE"
                    else -> "UNKNOWN"
                }
            }
        }

        // At least one category must be checked; every failed check shows the same validation
        // message.
        if (vm.checkedCategoryIds.isEmpty()) {
            // Show error message
            showNormalDialog(getString(R.string.fragment_account_information_validate))
            return
        }
        // Reached only after the birth date, gender and category checks all pass.
        vm.patchMe(birth, gender)
    }

    fun startNextContainer() {
        // Whether an email argument is present decides the next screen.
        val email = arguments?.getString("BUNDLE_KEY_EMAIL")
        if (email == null) {
            startMainActivity()
        } else {
            startEmailVerifyFragment(email)
        }
    }

    private fun startEmailVerifyFragment(email: String) {
        startContainer(
            className = EmailVerifyFragment::class.java.name,
            toolbarTitle = getString(R.string.email_verify),
            bundle = bundleOf(
                "BUNDLE_KEY_ID_TOKEN" to vm.idToken,
                "BUNDLE_KEY_EMAIL" to email
            )
        )
        // Finishing the current activity keeps back navigation from returning to this form.
        activity?.finish()
    }

    private fun startMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh task, discarding the
        // sign-up screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity?.startActivity(intent)
        activity?.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handle item selection
        when (item.itemId) {
            R.id.menu_done -> {
                // The done item runs the same validation as the complete action; the method still
                // returns super's result.
                onClickComplete()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getViewModel(): AccountInformationViewModel = vm

    override fun getScreen(): String = Screen.LOGIN_ADDITIONAL_INFO.fullName

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
