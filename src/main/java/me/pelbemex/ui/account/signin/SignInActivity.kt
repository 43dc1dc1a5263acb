/*
 * Runs the sign-in screen: it binds the view model and, on first open, plays a timed welcome guide
 * of speech bubbles. It also starts social sign-in through a manager that shares the view model's
 * socialAccessToken. Two Rx streams drive navigation: isRegistered either calls vm.signIn() or
 * opens social sign-up with the token, and isSignIn opens MainActivity. Both subscriptions go into
 * disposables. Each creation also clears stored custom-attribute flags and marks the most recent
 * sign-in method.
 */
package me.pelbemex.ui.account.signin

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.pelbemex.databinding.ActivitySignInBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.model.SpeechBubble
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.account.forgot.ForgotAccountFragment
import me.pelbemex.ui.account.signup.SocialSignUpFragment
import me.pelbemex.ui.core.BaseActivity
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import java.util.Locale

class SignInActivity : BaseActivity() {

    private lateinit var binding: ActivitySignInBinding
    private val vm by viewModelByClass(SignInViewModel::class)

    /**
     * Lazy, so the manager is built on first use in onCreate, when the activity and view model are
     * ready.
     */
    val socialSignInManager by lazy { SocialSignInManager(this, vm.socialAccessToken) }

    override fun getViewModel(): SignInViewModel = vm

    override fun getScreen(): String = Screen.LOGIN_SOCIAL_SIGN_IN.fullName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        binding.vm = vm
        binding.activity = this
        binding.lifecycleOwner = this

        // A null intent or a missing extra both give false, so the guide is skipped.
        val isFirstOpen = intent?.getBooleanExtra("EXTRA_IS_FIRST_OPEN", false) ?: false
        vm.isFirstOpen.value = isFirstOpen

        if (isFirstOpen)
            initFirstOpenGuide()

        socialSignInManager.initSocial()

        val registeredDisposable: Disposable = vm.isRegistered
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    vm.signIn()
                } else {
                    // With no stored token an unregistered result does nothing; otherwise the
                    // token type's name and the token go to sign-up as bundle arguments.
                    val (type, token) = vm.socialAccessToken.value ?: return@subscribe
                    startContainer(SocialSignUpFragment::class.java.name, getString(R.string.sign_up),
                        bundleOf("BUNDLE_SOCIAL_TYPE" to type.name, "BUNDLE_SOCIAL_TOKEN" to token))
                }
            }
        disposables.add(registeredDisposable)

        // The filter drops false values, so only a successful sign-in navigates away.
        val signInDisposable: Disposable = vm.isSignIn
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startMainActivity()
            }
        disposables.add(signInDisposable)

        // Remove the initialized custom attribute flags when signing in.
        val sp: SharedPreferences = getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
        val customAttributeNames = arrayOf("nickname", "push_subscribe", "install_attribution")
        customAttributeNames.forEach {
            // Locale.ROOT keeps keys the same on every device locale; "nickname" removes
            // KEY_INITIALIZED_CUSTOM_ATTRIBUTE_NICKNAME.
            val upperName = it.toUpperCase(Locale.ROOT)
            val prefKey = "KEY_INITIALIZED_CUSTOM_ATTRIBUTE_" + upperName
            sp.edit().remove(prefKey).apply()
        }

        setRecentSignInMethod()
    }

    private fun initFirstOpenGuide() {
        // Stays true until one interval after the last bubble appears.
        vm.isAnimating.value = true

        val controller = SpeechBubbleController()
        binding.rvSpeechBubble.setController(controller)

        // Turning off change animations keeps bubbles that are already shown from animating each
        // time setData runs again.
        if (binding.rvSpeechBubble.itemAnimator is SimpleItemAnimator)
            (binding.rvSpeechBubble.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val speechBubbles: MutableList<SpeechBubble> = mutableListOf()
        val welcomeBubbles = resources.getStringArray(R.array.welcome_guide)
            .map {
                // Each welcome_guide entry must contain "|", or parts[1] throws.
                val parts = it.split("|")
                SpeechBubble(parts[0],parts[1])
            }

        for (i in welcomeBubbles.indices) {

            // Bubble i appears after 800 ms times i; three entries show at 0, 800 and 1600 ms.
            val delay = 800L * i

            Handler().postDelayed({
                // The same growing list is passed each time, so the controller gets every bubble
                // shown so far.
                with(speechBubbles) {
                    add(welcomeBubbles[i])
                    controller.setData(this)
                }
                binding.rvSpeechBubble.smoothScrollToPosition(i)
            }, delay)

        }

        // Ends one interval after the last bubble: three entries give 2400 ms.
        val delay = welcomeBubbles.size * 800L

        Handler().postDelayed({
            vm.isAnimating.value = false
        }, delay)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results also go to the social sign-in manager, which handles them.
        socialSignInManager.handleActivityResult(requestCode, resultCode, data)
    }

    fun startEmailSignInContainer() {
        startContainer(EmailSignInFragment::class.java.name, getString(R.string.email_sign_in))
    }

    fun startForgotAccountContainer() {
        startContainer(ForgotAccountFragment::class.java.name, getString(R.string.forgot_account), borderVisibility = false)
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // With finish() below, these flags keep the sign-in screen out of the back stack.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        finish()
    }

    private fun setRecentSignInMethod() {
        val sp: SharedPreferences = getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
        // A missing value becomes "", and it matches no branch, so no recent-method label is
        // shown; unknown values are treated the same way.
        val recentSignInMethod = sp.getString("PREF_RECENT_SIGN_IN_METHOD", "") ?: ""

        when (recentSignInMethod) {
            "google" -> binding.tvRecentSignInGoogle.visibility = View.VISIBLE
            "facebook" -> binding.tvRecentSignInFacebook.visibility = View.VISIBLE
            "email" -> binding.tvRecentSignInEmail.visibility = View.VISIBLE
        }
    }

}
