/*
 * Settings information screen whose layout calls the help, inquiry and license actions through the
 * bound fragment variable. startHelp opens the help URL in an external web container.
 * startOpenSourceLicense opens the open-source license list. startInquiry builds a mail intent
 * prefilled with the user code from the view model and with device and app details. The inquiry
 * depends on the view model's user query having emitted first.
 */
package me.pelbemex.ui.setting.information

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import me.pelbemex.databinding.FragmentSettingInformationBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingInformationFragment : BaseFragment() {
    private lateinit var binding: FragmentSettingInformationBinding
    private val vm: SettingInformationViewModel by viewModel()

    override fun getViewModel(): SettingInformationViewModel = vm
    override fun getScreen(): String = Screen.SETTING_INFORMATION.fullName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for options menu callbacks from its host activity.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_setting_information,
                container,
                false
        )

        // Lets click bindings in the layout call the start methods. The lifecycle owner lets any
        // bound LiveData update the views.
        binding.fragment = this
        binding.lifecycleOwner = this

        return binding.root
    }

    fun startHelp() = run { startExternalWebContainer(getString(R.string.help_url)) }

    fun startInquiry() {
        // userCode is lateinit and unset until SettingInformationViewModel's user query has
        // emitted, so the inquiry does nothing until then.
        val userCode = try {
            vm.userCode
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        val deviceModel = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        // The version written into the mail body is this fixed string.
        val appVersion = "1.2.1"
        // The selector limits the resolving apps to those handling mailto: URIs. The SEND intent
        // itself carries the address and the body.
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:") }
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.help_mail)))
            putExtra(
                    Intent.EXTRA_TEXT,
                    String.format(
                            getString(R.string.setting_content_inquiry_mail),
                            userCode,
                            deviceModel,
                            osVersion,
                            appVersion
                    )
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            selector = selectorIntent
        }

        // Returns early when the fragment has no activity. When no app resolves the intent,
        // nothing is started, which avoids ActivityNotFoundException.
        emailIntent.resolveActivity(
                activity?.packageManager ?: return
        )?.run {
            startActivity(emailIntent)
        }
    }

    fun startOpenSourceLicense() {
        startActivity(
                Intent(
                        activity,
                        OssLicensesMenuActivity::class.java
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
