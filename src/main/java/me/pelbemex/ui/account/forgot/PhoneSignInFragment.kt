/*
 * Lists the accounts linked to a recovery certification id taken from the fragment arguments, and
 * signs in with whichever one the user taps. The view model loads the accounts into its users
 * LiveData, which this fragment observes and pushes into the adapter. A tap runs the view model's
 * sign-in Completable, and on completion the fragment restarts into MainActivity.
 */
package me.pelbemex.ui.account.forgot

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import me.pelbemex.databinding.FragmentPhoneSignInBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.core.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneSignInFragment : BaseFragment() {

    private lateinit var binding: FragmentPhoneSignInBinding

    internal val vm: PhoneSignInViewModel by viewModel()

    /**
     * Built lazily on first use. Each tap subscribes to a new sign-in Completable and keeps the
     * Disposable in the inherited disposables collection.
     */
    private val adapter: RecoveryCertificationUserAdapter by lazy {
        RecoveryCertificationUserAdapter { rcUser ->
            val disposable = vm.signIn(rcUser)
                .subscribe {
                    // Only the success path is handled here. On failure, the view model's
                    // doOnError hides the dialog and posts the message itself.
                    vm.showDialog.value = false
                    startMainActivity()
                }
            disposables.add(disposable)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_sign_in, container, false)
        binding.vm = vm
        binding.fragment = this
        // Setting the lifecycle owner lets layout expressions bound to LiveData on vm refresh
        // automatically.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no certification id in the arguments, nothing is loaded and the list stays empty.
        val certificationId = arguments?.getString("CERTIFICATION_ID_KEY") ?: return
        vm.loadRecoveryCertificationUsers(certificationId)
        vm.users.observe(viewLifecycleOwner) { users ->
            if (users.isNullOrEmpty()) {
                return@observe
            }

            adapter.submitList(users)
            binding.rvRecoveryCertificationUsers.adapter = adapter
        }
    }

    fun startMainActivity() {
        // A detached fragment has no context to build the Intent from, so it does nothing.
        activity ?: return
        // Start MainActivity as the root of a fresh task
        val intent = Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With CLEAR_TASK the existing task is wiped, so pressing back from MainActivity
            // cannot return to this screen.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        activity?.finish()
    }

    override fun getViewModel(): PhoneSignInViewModel = vm

    override fun getScreen(): String = Screen.LOGIN_PHONE_SIGN_IN.fullName

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
