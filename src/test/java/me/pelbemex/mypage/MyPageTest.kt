/*
 * Drives the My page tab of a signed-in user and checks its header, its two lists and the profile
 * screens it opens. Data is set up on the backend through admin calls, and the app's response is
 * read from bound views, from the next started intent, or from the local database through user and
 * count. rows switches the tab's ViewPager and returns that page's list, where row 0 is a header.
 * accountSetting clicks the avatar and builds the container activity from the started intent, and
 * change goes one screen further from there.
 */
package me.pelbemex.mypage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.io.File
import me.pelbemex.databinding.FragmentMyPageBinding
import me.pelbemex.databinding.VhMyCommunityListBinding
import me.pelbemex.databinding.VhMyPageHeaderBinding
import me.pelbemex.databinding.VhMyStoryEmptyBinding
import me.pelbemex.databinding.VhMyStoryListBinding
import me.pelbemex.global.R
import me.pelbemex.home.MainTabsTest
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.mypage.EmailRegistrationGuideBottomSheetFragment
import me.pelbemex.ui.mypage.MyPageFragment
import me.pelbemex.ui.mypage.accountSetting.AccountSettingFragment
import me.pelbemex.ui.mypage.community.MyCommunityFragment
import me.pelbemex.ui.mypage.story.MyStoryFragment
import me.pelbemex.ui.setting.SettingFragment
import me.pelbemex.ui.setting.account.EmailPasswordSettingFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// a tall screen, so that the lists below My page's header show several rows
@Config(qualifiers = "w360dp-h1400dp")
class MyPageTest : MainTabsTest() {
    /**
     * Runs after every test, so that the next test's getUriForFile reads the roots of its own app.
     */
    @After
    fun forgetFileProviderRoots() {
        // FileProvider caches its roots statically, while each test's app has its own directories
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Each call selects the tab again and returns the My page fragment now shown.
     */
    private fun myPage(): MyPageFragment {
        main.selectTab(BottomNavigationTab.MYPAGE)
        return fragment()
    }

    /**
     * The binding comes from the fragment's root view, and the !! fails if that view was not
     * inflated through data binding.
     */
    private val MyPageFragment.b get() = DataBindingUtil.getBinding<FragmentMyPageBinding>(requireView())!!

    /**
     * Builds the screen a click asked for from the intent the test took off the started list, and
     * takes it through setup to the resumed state.
     */
    private fun open(intent: Intent): ContainerActivity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

    /**
     * Reads the column from the first row of the local User table; for example, user("nickname")
     * gives the stored nickname.
     */
    private fun user(column: String) = db.openHelper.readableDatabase.query("SELECT $column FROM User").use { it.moveToFirst(); it.getString(0) }

    /**
     * Creates a community post for this user through the backend's admin call and returns the id
     * it was given.
     */
    private fun post(content: String) =
        JSONObject(backend("POST", "admin/communities", """{"user_id":$userId,"content":"$content"}""")).getJSONObject("result").getInt("id")

    private fun rows(tab: Int): RecyclerView {
        val page = myPage()
        // Page 0 holds the story list and any other index holds the community list. The page is
        // switched before its fragment is looked up.
        page.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = tab
        return if (tab == 0) fragment<MyStoryFragment>(page.childFragmentManager).requireView().findViewById(R.id.rvStoryList)
        else fragment<MyCommunityFragment>(page.childFragmentManager).requireView().findViewById(R.id.rvCommunityList)
    }

    /** My page, then the profile screen it opens from the avatar. */
    private fun accountSetting(): ContainerActivity {
        val page = myPage()
        // Waiting for the nickname ensures the user is loaded before the avatar is clicked. The
        // screen that click starts is then built, and the wait lasts until its
        // AccountSettingFragment has a view.
        settle { page.b.tvAuthorName.text == nickname }
        page.b.ivAuthorProfile.performClick()
        return open(nextStarted()).also { settle { it.supportFragmentManager.fragments.any { f -> f is AccountSettingFragment && f.view != null } } }
    }

    /**
     * Shown dialogs that are not AlertDialogs are skipped, so the last alert is found even when
     * another kind of dialog came after it.
     */
    private fun dialog() = ShadowDialog.getShownDialogs().last { it is AlertDialog } as AlertDialog

    private fun ContainerActivity.page() = supportFragmentManager.fragments.first().requireView()

    /** The binding of the row at [position], once that row shows a [T]. */
    private inline fun <reified T : ViewDataBinding> RecyclerView.row(position: Int): T {
        // The row at position may be missing, or show another view type, while data loads, so this
        // waits until its holder exists and is bound to a T.
        settle { findViewHolderForAdapterPosition(position)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it.itemView) } is T }
        return DataBindingUtil.getBinding(findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * Clicks an item in the latest alert's list, such as an entry in the post menu or a picture
     * source.
     */
    private fun choose(item: Int) = dialog().listView.performItemClick(null, item, 0)

    /** The nickname (0) or bio (1) screen, opened from the profile screen. */
    private fun change(row: Int): ContainerActivity {
        // Takes the profile screen's clickable LinearLayouts in layout order, clicks the one at
        // row, and builds the screen that click starts.
        accountSetting().page().all<LinearLayout>().filter { it.hasOnClickListeners() }[row].performClick()
        return open(nextStarted())
    }

    private fun submit(screen: ContainerActivity, field: Int, text: String) {
        screen.findViewById<EditText>(field).setText(text)
        shadowOf(screen).clickMenuItem(R.id.accountSettingSubmit)
    }

    @Test
    fun headerShowsUserSkinRestrictionAndLinks() {
        startMain()
        // The WARN_1 restriction and market item 2 are set before My page loads. The header must
        // then show the restriction row and the name in #3D7BFF.
        backend("POST", "admin/users/$userId/restriction", """{"status":"WARN_1"}""")
        backend("POST", "admin/users/$userId/market-items", """{"item_id":2}""")
        val b = myPage().b
        settle { b.tvAuthorName.text == nickname && b.restriction.visibility == View.VISIBLE && b.tvAuthorName.currentTextColor == Color.parseColor("#3D7BFF") }
        assertEquals(main.getString(R.string.restriction_warn1), b.restrictionStatusLabel.text.toString())
        // The restriction row, the vouchers label, the second view in authorInfoCountWrap and the
        // Setting label each open their own page.
        b.restriction.performClick()
        assertEquals(web("/restrictions"), nextStarted().getStringExtra("EXTRA_URL"))
        b.tvVouchers.performClick()
        assertEquals(web("/v2/vouchers"), nextStarted().getStringExtra("EXTRA_URL"))
        (b.root.findViewById<ViewGroup>(R.id.authorInfoCountWrap)).getChildAt(1).performClick()
        assertEquals(web("/users/$userId/followers"), nextStarted().getStringExtra("EXTRA_URL"))
        b.root.all<TextView>().first { it.text == main.getString(R.string.setting) }.performClick()
        assertEquals(SettingFragment::class.java.name, nextStarted().getStringExtra("EXTRA_FRAGMENT_CLASS_NAME"))
    }

    @Test
    fun myStoriesArePagedAndOpen() {
        startMain()
        // 25 stories are 5 more than the 20 fetched first.
        repeat(25) { backend("POST", "admin/stories", """{"title":"Mine $it","user_id":$userId}""") }
        val list = rows(0)
        // The first page puts 20 rows in the database, and the adapter holds 21 items: the header
        // in row 0 plus 20 stories.
        settle { count("SELECT COUNT(*) FROM MyStory") == 20 && list.adapter!!.itemCount == 21 }
        // the end of page 1 in view makes the boundary callback fetch page 2
        list.scrollToPosition(20)
        // The second page adds the remaining 5, for 25 in all.
        settle { count("SELECT COUNT(*) FROM MyStory") == 25 }
        list.scrollToPosition(0)
        // Row 1, the first story, opens its studio page, and the header's single button opens
        // story creation.
        list.row<VhMyStoryListBinding>(1).root.performClick()
        assertTrue(nextStarted().getStringExtra("EXTRA_URL")!!.matches(Regex(".*/studio/stories/\\d+")))
        list.row<VhMyPageHeaderBinding>(0).root.all<Button>().single().performClick()
        assertEquals(web("/studio/stories/create"), nextStarted().getStringExtra("EXTRA_URL"))
    }

    @Test
    fun emptyStoryListShowsTheEmptyRow() {
        startMain()
        // With no stories, the row after the header is the empty row, and waiting for it is the
        // whole check.
        rows(0).row<VhMyStoryEmptyBinding>(1)
    }

    @Test
    fun myPostEditAndDelete() {
        startMain()
        val id = post("Mine")
        val list = rows(1)
        val row = list.row<VhMyCommunityListBinding>(1)
        // Row 1 holds the new post, and its id must match the one the backend returned.
        assertEquals(id, row.item.id)
        // The menu button is the second child of the row's first child view.
        val menu = (row.root as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(1) }
        menu.performClick()
        // Menu item 0 opens the post's edit page. Item 1 asks to delete the post, and confirming
        // removes it from the local Community table.
        choose(0)
        assertEquals(web("/community/posts/$id/edit"), nextStarted().getStringExtra("EXTRA_URL"))
        menu.performClick()
        choose(1)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { count("SELECT COUNT(*) FROM Community WHERE id = ?", id) == 0 }
    }

    @Test
    fun likeThenUnlikeFlipsStateAndCount() {
        startMain()
        post("Like me")
        val list = rows(1)
        // The like label is the row's fifth child, and the row is fetched again on each call so
        // that a rebound row is read fresh.
        fun like() = (list.row<VhMyCommunityListBinding>(1).root as ViewGroup).getChildAt(4) as TextView
        like().performClick()
        // One click sets isLiked and a count of 1, both in the database and on the label. The
        // second click sets them back to 0.
        settle { count("SELECT COUNT(*) FROM Community WHERE isLiked = 1 AND likeCount = 1") == 1 && like().text == "1" }
        like().performClick()
        settle { count("SELECT COUNT(*) FROM Community WHERE isLiked = 0 AND likeCount = 0") == 1 }
    }

    @Test
    fun galleryPictureIsUploadedAndSaved() {
        startMain()
        val settings = accountSetting()
        // The first clickable ImageView opens the picture source choice, and item 1 starts a pick
        // intent.
        settings.page().all<ImageView>().first { it.hasOnClickListeners() }.performClick()
        choose(1)
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // the gallery answers with a content URI of the picked image
        val file = File(settings.cacheDir, "images/picked.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        // The URI is built with the package name as the authority, and the shadow resolver is told
        // to return the file's bytes for it.
        val uri = FileProvider.getUriForFile(settings, settings.packageName, file)
        shadowOf(settings.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The upload counts as saved once the user's stored picture value no longer contains
        // avatar-.
        settle { !user("picture").contains("avatar-") }
    }

    @Test
    fun cameraPhotoIsUploadedAndSaved() {
        startMain()
        // CAMERA is granted before the screen opens, and choosing item 0 leads to the capture
        // intent, which is polled for rather than read at once.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val settings = accountSetting()
        settings.page().all<ImageView>().first { it.hasOnClickListeners() }.performClick()
        choose(0)
        var shot: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        settle { shot = shadowOf(settings).nextStartedActivityForResult; shot != null }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot!!.intent.action)
        // the camera writes the photo where the app asked
        val output = shot!!.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI's path is taken as a path under the cache directory. The photo bytes are
        // written there before a result with no data comes back.
        File(settings.cacheDir, output.path!!).writeBytes(byteArrayOf(4, 5, 6))
        shadowOf(settings).receiveResult(shot!!.intent, Activity.RESULT_OK, null)
        settle { !user("picture").contains("avatar-") }
    }

    @Test
    fun nicknameChange() {
        startMain()
        val screen = change(0)
        assertEquals(nickname, screen.findViewById<EditText>(R.id.etNickname).text.toString())
        // Replacing the first character gives a new name of the same length, for example u123
        // becomes n123.
        submit(screen, R.id.etNickname, "n" + nickname.drop(1))
        settle { screen.isFinishing }
        // The change shows in the local User row and in the confirming toast.
        assertEquals("n" + nickname.drop(1), user("nickname"))
        assertEquals(main.getString(R.string.changed_nickname), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nicknameRules() {
        startMain()
        val screen = change(0)
        // Submits the name, waits until an alert is showing, and returns its message. It then
        // dismisses the alert so the next call waits for a new one.
        fun rejected(name: String): String {
            submit(screen, R.id.etNickname, name)
            settle { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
            return dialog().findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog().dismiss() }
        }
        // Each case is refused with its own message: a space, 15 characters against a limit of 14,
        // and a name the backend reports as taken. The screen stays open and the stored nickname
        // is unchanged.
        assertEquals(main.getString(R.string.nickname_validate_2), rejected("no spaces"))
        assertEquals(main.getString(R.string.nickname_validate_1).format(14), rejected("a".repeat(15)))
        assertEquals("The nickname is taken", rejected("mira_writes"))
        assertFalse(screen.isFinishing)
        assertEquals(nickname, user("nickname"))
    }

    @Test
    fun bioChange() {
        startMain()
        val screen = change(1)
        submit(screen, R.id.etIntroduce, "Hello from $nickname")
        settle { screen.isFinishing }
        // The bio is saved both to the local User row and to the backend.
        assertEquals("Hello from $nickname", user("bio"))
        assertTrue(backend("GET", "admin/users").contains("\"bio\":\"Hello from $nickname\""))
    }

    @Test
    fun emailGuideLeadsToEmailAndPasswordSetting() {
        startMain()
        myPage()
        // Opening My page shows the email registration guide sheet, and its next button opens the
        // email and password setting.
        val sheet = fragment<EmailRegistrationGuideBottomSheetFragment>()
        sheet.requireView().findViewById<View>(R.id.btnNext).performClick()
        assertEquals(EmailPasswordSettingFragment::class.java.name, nextStarted().getStringExtra("EXTRA_FRAGMENT_CLASS_NAME"))
        // shown again only 30 days later
        val next = main.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE).getLong("PREF_KEY_EMAIL_GUIDE_SHOW_TIMESTAMP", 0)
        assertTrue(next > System.currentTimeMillis() / 1000 + 29 * 86_400)
    }
}
