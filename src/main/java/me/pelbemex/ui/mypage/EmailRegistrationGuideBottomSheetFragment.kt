/*
 * Shows a bottom sheet that asks a user without an e-mail to register one. It binds itself into
 * the layout, so the layout's click handlers can call onClickEmailRegister or onClickLater. When
 * its view is created, it writes an epoch-second timestamp 30 days ahead into shared preferences.
 * MyPageFragment reads that timestamp to decide when to show the sheet again.
 */
package me.pelbemex.ui.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.pelbemex.databinding.FragmentEmailRegistrationGuideBinding
import me.pelbemex.global.R
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.setting.account.EmailPasswordSettingFragment

import org.threeten.bp.OffsetDateTime

class EmailRegistrationGuideBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentEmailRegistrationGuideBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_email_registration_guide,
            container,
            false
        )

        // The layout needs this reference so that its click bindings can reach the two click
        // handlers below.
        binding.fragment = this
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Postpone the next display of this guide by 30 days
        val pref = context?.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE) ?: return
        // The preference file and key must match the ones MyPageFragment reads. The value is
        // written each time the view is created, so every display pushes the next one 30 days
        // forward.
        pref.edit().putLong(
            "PREF_KEY_EMAIL_GUIDE_SHOW_TIMESTAMP",
            OffsetDateTime.now().plusDays(30).toEpochSecond()
        ).apply()
    }

    fun onClickEmailRegister() {
        val intent = Intent(activity, ContainerActivity::class.java)
        // ContainerActivity gets the fragment to host by its class name and the toolbar title from
        // these extras.
        intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", EmailPasswordSettingFragment::class.java.name)
        intent.putExtra("EXTRA_TOOLBAR_TITLE", getString(R.string.email_password_setting))
        activity?.startActivity(intent)
        dismiss()
    }

    fun onClickLater() {
        dismiss()
    }
}
