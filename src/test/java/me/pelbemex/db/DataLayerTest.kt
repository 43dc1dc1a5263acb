/*
 * Tests the data layer against the backend under Robolectric. A Koin container, built lazily from
 * the app and API modules, supplies the repositories, the service and the Room database. Each test
 * drives a repository or service call with blockingGet and then reads the cached rows back through
 * the DAOs. The paged helper turns any DAO DataSource.Factory into a plain list. Tests that need a
 * user call signIn first, because it stores the ID token that later requests read from shared
 * preferences.
 */
package me.pelbemex.db

import android.app.Application
import android.content.Context
import androidx.paging.DataSource
import androidx.paging.PagedList
import java.util.UUID
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.di.apiModule
import me.pelbemex.di.pelbemexModule
import me.pelbemex.model.StoryReadMetadata
import me.pelbemex.repository.MyCommunityRepository
import me.pelbemex.repository.MyStoryRepository
import me.pelbemex.repository.StoryRepository
import me.pelbemex.testing.AppTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.android.ext.android.startKoin
import org.robolectric.RuntimeEnvironment

/** The data layer's rules: the repositories fill Room from the backend, and the lists page on the DAOs' queries. */
class DataLayerTest : AppTest() {
    private val app: Application by lazy { RuntimeEnvironment.getApplication() }
    /**
     * Koin starts on first use and then only once per test instance, so every koin.get below and
     * the db field share one container.
     */
    private val koin by lazy { app.startKoin(app, listOf(pelbemexModule, apiModule)) }
    private val db by lazy { koin.get<AppDatabase>() }

    /**
     * Builds a PagedList with page size 50 whose fetch and notify executors run work inline on the
     * calling thread, so rows are loaded before toList copies them.
     */
    private fun <T : Any> paged(factory: DataSource.Factory<Int, T>): List<T> =
        PagedList.Builder(factory.create(), 50).setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build().toList()

    /**
     * Name-based UUID of "section:" plus the name, so the same name always gives the same section
     * ID; HomeTest builds its IDs the same way.
     */
    private fun section(name: String) = UUID.nameUUIDFromBytes("section:$name".toByteArray()).toString()

    /** Signs a new user up on the backend and stores its ID token where the app's API client reads it. */
    private fun signIn(): Int {
        // Takes the last nine digits of the nanosecond clock, so each run signs up a user with a
        // name not used before.
        val name = "r" + System.nanoTime().toString().takeLast(9)
        val up = JSONObject(backend("POST", "sign/up/email", """{"email":"$name@example.com","password":"secret123","nickname":"$name"}""")).getJSONObject("result")
        // The custom token from the sign-up result is exchanged for a session whose id_token is
        // what the API client needs.
        val session = JSONObject(backend("POST", "auth/sign-in/custom-token", """{"token":"${up.getString("custom_token")}"}""")).getJSONObject("result")
        // commit writes before returning, unlike apply, so the very next request already finds the
        // token.
        app.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE).edit().putString("PREFS_ID_TOKEN", session.getString("id_token")).commit()
        // The backend's user ID, which myPageListsFollowTheServer uses as the owner of the rows it
        // creates.
        return up.getInt("id")
    }

    @Test
    fun sectionStoriesKeepServerOrderAndReadMarks() {
        val repo = koin.get<StoryRepository>()
        val uuid = section("Every Story")
        // A null start key asks for the first page; its lastEvaluatedKey is used below to fetch
        // the page after it.
        val first = repo.getStoriesBySectionUuid(uuid, null).blockingGet().body()!!.result
        // The first story is left two episodes short and the second is fully read; the flags
        // checked below show that a partly read story counts as read and up, a fully read one as
        // read but not up, and one with no row as unread.
        db.storyReadMetadataDao().insert(
            StoryReadMetadata(first.items[0].id, first.items[0].allEpisodeCount - 2),
            StoryReadMetadata(first.items[1].id, first.items[1].allEpisodeCount)
        )
        // A first page again replaces the section's rows; the next page continues the order; another section keeps its own
        repo.getStoriesBySectionUuid(uuid, null).blockingGet()
        val next = repo.getStoriesBySectionUuid(uuid, first.lastEvaluatedKey).blockingGet().body()!!.result.items
        // Caches a copy of the first story under another section key; the checks below show this
        // leaves this section's rows and order untouched.
        repo.processStories("other", first.items.take(1))
        val cached = paged(db.newStoryDao().getStoriesBySectionUuid(uuid))
        assertEquals((first.items + next).map { it.id }, cached.map { it.id })
        // order is 1-based and runs on across pages; with two pages of n stories each, the orders
        // run from 1 to 2n.
        assertEquals((1..cached.size).toList(), cached.map { it.order })
        assertEquals(listOf(true, true, false), cached.take(3).map { it.isRead })
        assertEquals(listOf(true, false), cached.take(2).map { it.isUp })
        // For the "By Genre" section the call still completes, but with a null body rather than an
        // error.
        assertNull(repo.getStoriesBySectionUuid(section("By Genre"), null).blockingGet().body())
    }

    @Test
    fun signedInUserIsFoundAndUpdated() {
        signIn()
        val me = koin.get<PelbemexService>().me().blockingGet().body()!!.result
        db.userDao().insertUser(me)
        // Only the Room copy gets the extra balloons; the server copy in me keeps the old count.
        db.userDao().updateBalloon(me.balloon + 5)
        // My page's profile leaves the balloons out: the two stay equal, and so of one hash
        val shown = me.toDto()
        val charged = db.userDao().getUser().toDto()
        assertEquals(shown to shown.hashCode(), charged to charged.hashCode())
        // updateUserIntroduce writes the value that is read back as bio.
        db.userDao().updateUserIntroduce("Hello")
        val user = db.userDao().getUserToSingle().blockingGet()
        // id and nickname still match the server copy; only the bio has changed.
        assertEquals(listOf<Any?>(me.id, me.nickname, "Hello"), listOf(user.id, user.nickname, user.bio))
    }

    @Test
    fun aTokenStillRefusedAfterTheRefreshEndsTheCallWithTheServersError() {
        // The user's session refreshes fine, but the call names a token of its own, which the retry sends again
        signUpWithGoogle("r" + System.nanoTime().toString().takeLast(9))
        // test() subscribes at once, and the refresh and retry run asynchronously, so the test
        // waits for the call to terminate before checking it.
        val call = koin.get<PelbemexService>().me("FIT stale").createApiSingle(app).test()
        waitUntil { call.isTerminated }
        // The failure carries the server's own error code in APIException.errorResult, not a
        // generic error.
        call.assertError { (it as APIException).errorResult!!.result.code == "AuthenticationTokenError" }
    }

    @Test
    fun myPageListsFollowTheServer() {
        val id = signIn()
        listOf("One", "Two").forEach { backend("POST", "admin/stories", """{"title":"$it","user_id":$id}""") }
        // Creates three community posts, of which only the second is fixed, and keeps their IDs in
        // creation order.
        val posts = listOf(false, true, false).map {
            JSONObject(backend("POST", "admin/communities", """{"content":"c","user_id":$id,"is_fixed":$it}""")).getJSONObject("result").getInt("id")
        }
        // Clearing both tables first means the lists below hold only what these two repository
        // calls store.
        db.myStoryDao().deleteAll()
        db.communityDao().deleteAll()
        koin.get<MyStoryRepository>().getMyStories(1, 10).blockingGet()
        koin.get<MyCommunityRepository>().getMyCommunity(1, 10).blockingGet()
        // My stories come back in creation order with 1-based order values.
        assertEquals(listOf("One" to 1, "Two" to 2), paged(db.myStoryDao().getMyStoryList()).map { it.title to it.order })
        // The fixed post comes first and the others follow newest first, giving posts[1],
        // posts[2], posts[0].
        assertEquals(listOf(posts[1], posts[2], posts[0]), paged(db.communityDao().getMyCommunityList()).map { it.id })
    }
}
