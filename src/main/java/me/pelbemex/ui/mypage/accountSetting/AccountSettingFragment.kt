/*
 * Lets the user change their nickname, bio and profile picture. The nickname and bio actions open
 * other screens, seeded with the current user's values. For the picture, setProfileImage offers
 * camera or gallery, and the matching chooser launches an activity with a request code.
 * onActivityResult turns the result into a multipart file part, shows the progress dialog and asks
 * the view model to upload it. The observers set up in onCreate close the dialog when the upload
 * finishes or fails, and a finished upload's metadata is sent on to updateUserInfo.
 */
package me.pelbemex.ui.mypage.accountSetting

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import me.pelbemex.common.asMultipart
import me.pelbemex.common.checkPermission
import me.pelbemex.common.showMultiItemDialog
import me.pelbemex.databinding.FragmentAccountSettingsBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeFragment
import me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeFragment
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlin.reflect.KFunction

class AccountSettingFragment : BaseFragment() {

    private val vm: AccountSettingViewModel by viewModel()
    private lateinit var binding: FragmentAccountSettingsBinding
    /**
     * Set by imageChooserFromCamera before the camera starts and read in the camera branch of
     * onActivityResult, so that branch needs this fragment instance to have launched the camera.
     */
    private lateinit var imageUri: Uri

    /**
     * Lazy, so the dialog is built on first use, when a context and string resources are
     * available.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setMessage(getString(R.string.wait_a_second))
            setCancelable(true)
        }
    }

    override fun getViewModel(): AccountSettingViewModel = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Closes the upload chain: once the uploaded picture's metadata arrives, the dialog closes
        // and the user profile is patched with it.
        vm.userPicture.observe(this) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            vm.updateUserInfo(it)
        }
        // An error from any upload step also closes the dialog, so it does not stay up after a
        // failure.
        vm.errorMessage.observe(this) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_settings,
            container,
            false
        )
        binding.vm = vm
        binding.fragment = this@AccountSettingFragment
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled or failed picker returns here, with no dialog and no upload.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Each branch either yields a file part or returns. The codes match the ones passed to
        // startActivityForResult below: 9998 for gallery and 9997 for camera.
        val filePart = when (requestCode) {
            // ギャラリーから選択
            9998 -> {
                val contentResolver = this.activity?.contentResolver
                    ?: return
                val imageUri = intent?.data
                    ?: return
                // If the picked URI cannot be turned into a part, the method returns quietly.
                imageUri.asMultipart(contentResolver) ?: return
            }
            // カメラで撮影
            9997 -> {
                val imageFile = File(context!!.cacheDir, imageUri.path!!)
                val imageRequestBody = RequestBody.create(MediaType.parse("image/*"), imageFile)
                // The part's name is "file", and its filename is the temp file's name, which the
                // view model reads back from the Content-Disposition header.
                MultipartBody.Part.createFormData("file", imageFile.name, imageRequestBody)
            }
            else -> {
                return
            }
        }
        // The dialog is shown only once a part exists, and one of the two observers in onCreate
        // dismisses it.
        progressDialog.show()
        vm.createUserPicture(filePart)
    }

    fun startNicknameChangeFragment() {
        // Read from the current LiveData value, so it is null if the user has not loaded yet, and
        // it is passed on as it is.
        val nickname = vm.user.value?.nickname
        startContainer(
            NicknameChangeFragment::class.java.name,
            getString(R.string.change_nickname),
            bundleOf("EXTRA_NICKNAME" to nickname),
            R.menu.account_setting
        )
    }

    fun startIntroduceChangeFragment() {
        val introduce = vm.user.value?.bio
        startContainer(
            IntroduceChangeFragment::class.java.name,
            getString(R.string.change_introduce),
            bundleOf("EXTRA_INTRODUCE" to introduce),
            R.menu.account_setting
        )
    }

    fun setProfileImage() {
        // 選択画面を表示
        val arrayOfItems = arrayOf(
            getString(R.string.camera),
            getString(R.string.gallery)
        )
        // Must line up with arrayOfItems by index: 0 is camera and 1 is gallery.
        val arrayOfFunctions = arrayOf<KFunction<Unit>>(
            this::imageChooserFromCamera,
            this::imageChooserFromGallery
        )
        activity!!.showMultiItemDialog(
            getString(R.string.please_select_item),
            arrayOfItems,
            arrayOfFunctions
        )
    }

    private fun imageChooserFromCamera() {
        // 撮影したイメージ
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Creates the images folder inside the cache directory on first use.
        val imageDir = File(context!!.cacheDir, "images").let {
            if (!it.exists()) {
                it.mkdir()
            }
            it
        }
        // Creates a uniquely named JPEG_….jpg file and exposes it as a content URI, using the
        // package name as the FileProvider authority. The URI goes into EXTRA_OUTPUT so the camera
        // writes the photo there.
        imageUri = File.createTempFile("JPEG_", ".jpg", imageDir)
            .let { FileProvider.getUriForFile(context!!, context!!.packageName, it) }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        // カメラの権限を確認
        activity!!.checkPermission(
            Manifest.permission.CAMERA,
            R.string.image_permission_request_error,
            { startActivityForResult(intent, 9997) }
        )
    }

    private fun imageChooserFromGallery() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        // Request code 9998 sends the result to the gallery branch of onActivityResult.
        startActivityForResult(intent, 9998)
    }

    override fun getScreen(): String {
        return Screen.MYPAGE_PROFILE.fullName
    }
}
