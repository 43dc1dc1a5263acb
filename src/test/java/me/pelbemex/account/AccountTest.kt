/*
 * Robolectric tests that drive the sign-in hub, sign-up, email verification and account recovery
 * screens, starting from SplashActivity and using AppTest's backend helper. Each test seeds the
 * backend where needed, taps through the real views and answers external sign-in SDKs by feeding
 * results into the waiting activity. It then checks the next started intent, the dialogs, the
 * local database or the backend's admin lists of users and mails. The helpers here find views by
 * their label, wait for views to become enabled and for dialogs to show, and read the admin lists
 * as JSON objects.
 */
package me.pelbemex.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.material.tabs.TabLayout
import com.google.android.gms.common.api.Status
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import me.pelbemex.AppDatabase
import me.pelbemex.global.R
import me.pelbemex.testing.AppTest
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.account.signin.SignInActivity
import me.pelbemex.ui.common.CertificationWebInterface
import me.pelbemex.ui.splash.SplashActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-in, sign-up and account recovery, each from the app's start, on the backend replacement. */
class AccountTest : AppTest() {
    /**
     * Resetting the plugins after each test keeps the swapped-in TestScheduler from leaking into
     * later tests.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun hubShowsWelcomeGuideThenSignInRows() {
        val hub = hub()
        assertEquals(View.INVISIBLE, hub.findViewById<View>(R.id.loginContainer).visibility)
        // The sign-in rows start invisible; after 2.4 s of main-looper time, the welcome guide
        // must hold one speech bubble per string in the welcome_guide array.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertEquals(hub.resources.getStringArray(R.array.welcome_guide).size, hub.findViewById<RecyclerView>(R.id.rvSpeechBubble).adapter!!.itemCount)
        waitUntil { hub.findViewById<View>(R.id.loginContainer).visibility == View.VISIBLE }
    }

    @Test
    fun facebookSignInOfExistingAccountReachesMainAndIsMarkedRecent() {
        // Seeding an account with the same access token the SDK answer will carry makes the tap a
        // sign-in of an existing user rather than a sign-up.
        backend("POST", "sign/up/social", """{"social": "facebook", "access_token": "fb-ann", "nickname": "ann"}""")
        val hub = hub()
        hub.findViewById<View>(R.id.llFacebookLogin).performClick()
        facebookAnswers(hub, "fb-ann")
        assertEquals(MainActivity::class.java.name, nextIntent(hub).component!!.className)
        assertEquals("ann", AppDatabase.getDatabase(hub).userDao().getUser().nickname)
        // A new hub instance must show the recent-sign-in marker on the Facebook row.
        val again = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tvRecentSignInFacebook).visibility)
    }

    @Test
    fun googleSignInGoesThroughTheSdkAndAFailureChecksPlayServices() {
        val hub = hub()
        hub.findViewById<View>(R.id.llGoogleLogin).performClick()
        val started = startedForResult(hub)
        // Request code 1 and a SignInHubActivity target show that the tap went through the Google
        // sign-in SDK's own activity.
        assertEquals(1, started.requestCode)
        assertTrue(started.intent.component!!.className.endsWith("SignInHubActivity"))
        // Play services, absent here, answer as SignInHubActivity does when sign-in fails
        shadowOf(hub).receiveResult(started.intent, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_FAILED)))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun facebookSignUpThenAccountInformationReachesMain() {
        val hub = hub()
        hub.findViewById<View>(R.id.llFacebookLogin).performClick()
        // A token the backend has never seen makes the same tap start sign-up instead.
        facebookAnswers(hub, "fb-new")
        val signUp = followStartedActivity(hub)
        signUp.findViewById<EditText>(R.id.etNickname).setText("newbie")
        signUp.findViewById<View>(R.id.btnCheckNicknameDuplicate).tap()
        waitDialog(signUp.getString(R.string.usable_nickname))
        signUp.findViewById<CheckBox>(R.id.cbAllowAllTerms).isChecked = true
        signUp.button(R.string.sign_up).tap()
        val info = followStartedActivity(signUp)
        waitUntil { info.findViewById<ViewGroup>(R.id.llCategoryContainer).childCount > 0 }
        // Confirming before any field is filled must raise the validation dialog.
        info.button(R.string.confirm).tap()
        waitDialog(info.getString(R.string.fragment_account_information_validate))
        fillAccountInformation(info)
        assertEquals(MainActivity::class.java.name, nextIntent(info).component!!.className)
        val user = users().first { it.getString("nickname") == "newbie" }
        // Child 1 of the gender group, which fillAccountInformation picks, is stored as FEMALE.
        assertEquals("FEMALE", user.getString("gender"))
        // The date picked in fillAccountInformation comes back unpadded, as 1995-4-20.
        assertEquals("1995-4-20", user.getString("birthday"))
        // Only the first category check box was ticked, so exactly one id is kept.
        assertEquals(1, user.getJSONArray("favorite_category_ids").length())
    }

    @Test
    fun emailSignUpGoesThroughAccountInformationToVerification() {
        val signUp = followStartedActivity(emailSignIn().also { it.findViewById<View>(R.id.tvEmailSignUp).performClick() })
        signUp.findViewById<EditText>(R.id.etEmail).setText("bob@example.com")
        signUp.findViewById<View>(R.id.btnCheckEmailDuplicate).tap()
        waitDialog(signUp.getString(R.string.usable_email))
        signUp.findViewById<EditText>(R.id.etNickname).setText("bob")
        signUp.findViewById<View>(R.id.btnCheckNicknameDuplicate).tap()
        waitDialog(signUp.getString(R.string.usable_nickname))
        signUp.findViewById<EditText>(R.id.etPassword).setText("secret123")
        signUp.findViewById<EditText>(R.id.etPasswordConfirm).setText("secret123")
        signUp.findViewById<CheckBox>(R.id.cbAllowAllTerms).isChecked = true
        signUp.button(R.string.sign_up).tap()
        // The birth picker, open while the screen is recreated (as on rotation), closes with it
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, nextIntent(signUp)).setup()
        screen.get().findViewById<View>(R.id.etBirth).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val info = screen.recreate().get()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        waitUntil { info.findViewById<ViewGroup>(R.id.llCategoryContainer).childCount > 0 }
        fillAccountInformation(info)
        // After account information, an email account goes to verification rather than to
        // MainActivity.
        val verify = followStartedActivity(info)
        waitUntil { verify.findViewById<TextView>(R.id.tvDescription).text.contains("bob@example.com") }
        // The backend's mail list must hold a VERIFY_EMAIL mail sent to the new address.
        assertTrue(mails().any { it.getString("to") == "bob@example.com" && it.getString("type") == "VERIFY_EMAIL" })
    }

    @Test
    fun emailSignUpRefusesBadEmailNicknameAndPassword() {
        // A registered account makes the taken-email and taken-nickname cases hit the server's
        // duplicate errors, whose texts come from the backend rather than from string resources.
        backend("POST", "sign/up/email", """{"email": "taken@example.com", "password": "secret123", "nickname": "taken"}""")
        val signUp = followStartedActivity(emailSignIn().also { it.findViewById<View>(R.id.tvEmailSignUp).performClick() })
        // Each check types a value, taps the check button once it is enabled and waits for the
        // exact dialog text.
        fun check(field: Int, button: Int, text: String, message: String) {
            signUp.findViewById<EditText>(field).setText(text)
            signUp.findViewById<View>(button).tap()
            waitDialog(message)
        }
        check(R.id.etEmail, R.id.btnCheckEmailDuplicate, "carol@", signUp.getString(R.string.email_validate))
        check(R.id.etEmail, R.id.btnCheckEmailDuplicate, "taken@example.com", "The email is already registered")
        check(R.id.etEmail, R.id.btnCheckEmailDuplicate, "carol@example.com", signUp.getString(R.string.usable_email))
        // For example, carol_is_fifteen has 16 characters, so the message formatted with 14 is
        // expected.
        check(R.id.etNickname, R.id.btnCheckNicknameDuplicate, "carol_is_fifteen", signUp.getString(R.string.nickname_validate_1, 14))
        check(R.id.etNickname, R.id.btnCheckNicknameDuplicate, "carol!", signUp.getString(R.string.nickname_validate_2))
        check(R.id.etNickname, R.id.btnCheckNicknameDuplicate, "taken", "The nickname is taken")
        check(R.id.etNickname, R.id.btnCheckNicknameDuplicate, "carol", signUp.getString(R.string.usable_nickname))
        signUp.findViewById<CheckBox>(R.id.cbAllowAllTerms).isChecked = true
        // The confirm field stays secret124 in both rounds: a letters-only password fails the
        // password rule first, while secret123 passes that rule but fails the match.
        for ((password, message) in listOf("onlyletters" to R.string.validate_password, "secret123" to R.string.no_matched_password)) {
            signUp.findViewById<EditText>(R.id.etPassword).setText(password)
            signUp.findViewById<EditText>(R.id.etPasswordConfirm).setText("secret124")
            signUp.button(R.string.sign_up).tap()
            waitDialog(signUp.getString(message))
        }
    }

    @Test
    fun emailSignInRefusesBadInputSendsUnverifiedToVerificationAndVerifiedToMain() {
        backend("POST", "sign/up/email", """{"email": "eve@example.com", "password": "secret123", "nickname": "eve"}""")
        val signIn = emailSignIn()
        val invalid = signIn.getString(R.string.invalid_email_password)
        // A malformed address must be refused at once: a single idle of the main looper, with no
        // waiting, has to show the dialog.
        signIn(signIn, "eve@", "secret123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(invalid, dialogMessage())
        // Dismissing this dialog keeps waitDialog below from passing on it, since the next dialog
        // has the same text.
        ShadowDialog.getLatestDialog().dismiss()
        signIn(signIn, "eve@example.com", "secret999")
        waitDialog(invalid)
        signIn(signIn, "eve@example.com", "secret123")
        val verify = nextIntent(signIn)
        // The unverified account is sent to verification with its email in the EXTRA_BUNDLE
        // bundle.
        assertEquals("eve@example.com", verify.getBundleExtra("EXTRA_BUNDLE")!!.getString("BUNDLE_KEY_EMAIL"))
        // Requesting the action link with the last mailed code verifies the address, so the same
        // credentials then reach MainActivity.
        backend("GET", "auth/action?code=" + mails().last { it.getString("to") == "eve@example.com" }.getString("code"))
        signIn(signIn, "eve@example.com", "secret123")
        assertEquals(MainActivity::class.java.name, nextIntent(signIn).component!!.className)
    }

    @Test
    fun verificationMailResendLocksTheRowForThreeMinutes() {
        backend("POST", "sign/up/email", """{"email": "dan@example.com", "password": "secret123", "nickname": "dan"}""")
        val signIn = emailSignIn()
        signIn(signIn, "dan@example.com", "secret123")
        val verify = followStartedActivity(signIn)
        val clock = TestScheduler()
        // The test scheduler takes the place of the computation scheduler before resend is tapped,
        // so the countdown ticks only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val resend = verify.findViewById<ViewGroup>(R.id.llResendContainer)
        // Child 1 of the resend row is the countdown text.
        val countdown = resend.getChildAt(1) as TextView
        assertTrue(resend.isClickable)
        val sent = mails().size
        resend.performClick()
        waitDialog(verify.getString(R.string.email_send_complete))
        assertEquals(sent + 1, mails().size)
        waitUntil { countdown.text.isNotEmpty() && !resend.isClickable }
        // Three minutes from the send; a wall-clock second may pass before the countdown starts
        val left = countdown.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        assertTrue(left in 179..180)
        // One tick at a time, as the clock gives them
        repeat(left - 1) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // For example, with left = 180, 179 ticks leave 00:01 and the row still locked; the 180th
        // tick ends the lock.
        assertEquals("00:01", countdown.text)
        assertFalse(resend.isClickable)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        waitUntil { countdown.visibility != View.VISIBLE && resend.isClickable }
    }

    @Test
    fun forgotAccountByNicknameSendsThePasswordResetMail() {
        backend("POST", "sign/up/email", """{"email": "fay@example.com", "password": "secret123", "nickname": "fay"}""")
        val hub = hub()
        hub.findViewById<View>(R.id.tvForgotAccount).performClick()
        val forgot = followStartedActivity(hub)
        // An account can be looked up by nickname as well as by email.
        forgot.findViewById<EditText>(R.id.etAccount).setText("fay")
        forgot.findViewById<View>(R.id.btnNext).tap()
        val reset = followStartedActivity(forgot)
        waitUntil { reset.findViewById<TextView>(R.id.tvNickname).text == "fay" }
        // The email is shown masked, with only its first two characters visible before the domain.
        assertEquals("fa***@example.com", reset.findViewById<TextView>(R.id.tvEmail).text.toString())
        reset.findViewById<View>(R.id.btnSendEmail).tap()
        waitDialog(reset.getString(R.string.email_send_complete))
        assertTrue(mails().any { it.getString("to") == "fay@example.com" && it.getString("type") == "PASSWORD_RESET" })
        // After a send, the button must end up disabled.
        waitUntil { !reset.findViewById<View>(R.id.btnSendEmail).isEnabled }
    }

    @Test
    fun forgotAccountByPhoneSignsInWithTheChosenAccount() {
        // Email sign-up through the backend returns a custom token, which is exchanged for an id
        // token so the account can be certified.
        val custom = JSONObject(backend("POST", "sign/up/email", """{"email": "gus@example.com", "password": "secret123", "nickname": "gus"}"""))
        val idToken = JSONObject(backend("POST", "auth/sign-in/custom-token", """{"token": "${custom.getJSONObject("result").getString("custom_token")}"}"""))
            .getJSONObject("result").getString("id_token")
        // Each certification() call creates a new transaction for the same phone number; this one
        // is attached to the account, and a later one is reported by the page.
        post("users/me/certification", """{"transaction_id": "${certification()}"}""", idToken)
        val hub = hub()
        hub.findViewById<View>(R.id.tvForgotAccount).performClick()
        val forgot = followStartedActivity(hub)
        // Tab 1 is the phone page, following the pager's order in ForgotAccountFragment.
        forgot.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        forgot.button(R.string.phone_number_validation).tap()
        val started = startedForResult(forgot)
        // The started activity is built from the class named in its intent, so the test needs no
        // compile-time reference to it.
        val page = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java), started.intent).setup().get()
        // The certification page, absent here, reports its transaction through the JS interface
        val bridge = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("PelbemexAndroidInterface") as CertificationWebInterface
        bridge.data("phoneCertificationId", """{"transaction_id": "${certification()}"}""")
        waitUntil { page.isFinishing }
        // The page's result code and intent are handed back to forgot as the framework would
        // return them.
        shadowOf(forgot).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        val accounts = followStartedActivity(forgot)
        val list = accounts.findViewById<RecyclerView>(R.id.rvRecoveryCertificationUsers)
        waitUntil { list.childCount == 1 }
        assertEquals("gus", list.getChildAt(0).findViewById<TextView>(R.id.tvNickname).text)
        // The row's email sign-in button is found by its label and clicked directly, without
        // waiting for it to be enabled.
        list.getChildAt(0).button(R.string.email_sign_in).performClick()
        assertEquals(MainActivity::class.java.name, nextIntent(accounts).component!!.className)
    }

    /**
     * The cast fails if the splash screen starts anything other than the sign-in hub.
     */
    private fun hub() = followStartedActivity(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as SignInActivity

    private fun emailSignIn() = followStartedActivity(hub().also { it.findViewById<View>(R.id.llEmailLogin).performClick() })

    private fun signIn(activity: Activity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.etEmail).setText(email)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<View>(R.id.btnSignIn).tap()
    }

    private fun fillAccountInformation(info: Activity) {
        info.findViewById<View>(R.id.etBirth).performClick()
        // The picker is awaited by its type, because the latest dialog may be some other dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Month 3 is April, because DatePicker months start at 0.
            updateDate(1995, 3, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        (info.findViewById<RadioGroup>(R.id.rbGender).getChildAt(1) as RadioButton).isChecked = true
        ((info.findViewById<ViewGroup>(R.id.llCategoryContainer).getChildAt(0) as ViewGroup).getChildAt(0) as CheckBox).isChecked = true
        info.button(R.string.confirm).tap()
    }

    /** Answers the Facebook login the app started as FacebookActivity would, with an access token for [token]. */
    private fun facebookAnswers(activity: Activity, token: String) {
        val started = startedForResult(activity)
        // The login request parcel is read back from the started intent because the result must
        // carry that same request.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // The token doubles as the user id, with only public_profile granted and the remaining
        // fields left null.
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), token, listOf("public_profile"), null, null, null, null, null, null)
        // createTokenResult is not public, so reflection makes it accessible before it is invoked
        // with the request and the token.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, accessToken) as Parcelable
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    /**
     * Reading the plain started-activity queue as well consumes the same start, so a later
     * nextIntent call does not return this activity.
     */
    private fun startedForResult(from: Activity) = shadowOf(from).nextStartedActivityForResult.also { shadowOf(from).nextStartedActivity }

    private fun nextIntent(from: Activity): Intent {
        var next: Intent? = null
        // Polls until a start is recorded; each poll takes at most one intent, and the first one
        // found is returned.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * The result is null unless the latest dialog is a showing AppCompat AlertDialog, so a
     * dismissed dialog never matches.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun waitDialog(message: String) = waitUntil { dialogMessage() == message }

    private fun View.tap() {
        // Waiting for isEnabled means a button the screen disables during a request is tapped only
        // once it is usable again.
        waitUntil { isEnabled }
        performClick()
    }

    /**
     * The search covers only the tree under R.id.container.
     */
    private fun Activity.button(text: Int) = findViewById<View>(R.id.container).button(text)

    /** The view of this tree (not a field) that shows the string [text]. */
    private fun View.button(text: Int): View {
        val label = context.getString(text)
        // The search is depth-first with children in order; the first non-EditText TextView whose
        // text equals the label wins, so a typed field holding the same text is skipped.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label && v !is EditText) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // This throws NullPointerException when no view has that label.
        return find(this)!!
    }

    private fun users() = list("admin/users")

    private fun mails() = list("admin/mails")

    /**
     * The admin list endpoints answer with a result array, which is turned into a list of its
     * objects in order.
     */
    private fun list(path: String) = JSONObject(backend("GET", path)).getJSONArray("result")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Each call creates a new certification transaction for the same fixed phone number and
     * returns the transaction's id.
     */
    private fun certification() = JSONObject(backend("POST", "admin/certifications", """{"phone_number": "+821012345678"}"""))
        .getJSONObject("result").getString("transaction_id")

    private fun post(path: String, json: String, idToken: String) {
        // The base URL comes from the pelbemex.baseUrl system property.
        val conn = URL(System.getProperty("pelbemex.baseUrl") + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        // The id token is sent in the Authorization header with the FIT scheme.
        conn.setRequestProperty("Authorization", "FIT $idToken")
        conn.outputStream.use { it.write(json.toByteArray()) }
        // Any 4xx or 5xx status fails the test.
        assertFalse(conn.responseCode >= 400)
    }
}
