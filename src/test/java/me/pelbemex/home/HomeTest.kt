/*
 * Drives MainActivity's Home tab under Robolectric, using the backend's curation data. Each test
 * starts the signed-in main screen, reaches a pager page or a curation section, and then clicks
 * views. It then checks either the intent the app asked Android to start or the rows cached in
 * Room. page selects a ViewPager position and finds that page's fragment by the tag
 * FragmentPagerAdapter gives it. sections waits for the first page's five curation section views.
 * Every check that follows a network load waits through settle first.
 */
package me.pelbemex.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import java.util.UUID
import me.pelbemex.global.R
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.home.DymSectionFragment
import me.pelbemex.ui.home.HomeFragment
import me.pelbemex.ui.home.recommendation.CurationSectionView
import me.pelbemex.ui.home.recommendation.RecommendationFragment
import me.pelbemex.ui.home.storyList.StoryListFragment
import me.pelbemex.ui.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class HomeTest : MainTabsTest() {
    /**
     * Callers pass the "section:" or "curation:" prefix themselves, so uuid("section:X") matches
     * DataLayerTest's section("X").
     */
    private fun uuid(name: String) = UUID.nameUUIDFromBytes(name.toByteArray()).toString()

    private fun page(position: Int): Fragment {
        val home = fragment<HomeFragment>()
        // Setting currentItem makes the adapter create that page's fragment, but its view may not
        // exist yet, hence the settle before the lookup.
        home.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = position
        val tag = "android:switcher:${R.id.viewPager}:$position"
        settle { home.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return home.childFragmentManager.findFragmentByTag(tag)!!
    }

    private fun sections(): List<CurationSectionView> {
        // sections starts the main screen itself, so tests that call it don't call startMain.
        startMain()
        val container = page(0).requireView().findViewById<LinearLayout>(R.id.sectionContainer)
        // Once curation loads, the first page holds exactly five section views; the cast below
        // expects every child to be a CurationSectionView.
        settle { container.childCount == 5 }
        return (0 until 5).map { container.getChildAt(it) as CurationSectionView }
    }

    @Test
    fun curationTabsAndToolbarLinks() {
        startMain()
        val view = fragment<HomeFragment>().requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        settle { tabs.tabCount == 3 }
        assertEquals(listOf("Recommend", "Romance", "All Stories"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // Each page call moves the pager, so this checks the first page and then the third.
        assertTrue(page(0) is RecommendationFragment && page(2) is StoryListFragment)
        view.findViewById<View>(R.id.ivNotification).performClick()
        // The notification icon opens the web page for that path through the EXTRA_URL extra.
        assertEquals(web("/notifications"), nextStarted().getStringExtra("EXTRA_URL"))
        view.findViewById<View>(R.id.ivMarket).performClick()
        assertEquals(web("/market"), nextStarted().getStringExtra("EXTRA_URL"))
        view.findViewById<View>(R.id.ivOfferwall).performClick()
        // The offerwall icon opens PaymentFragment in a container, named by its class in the
        // extras.
        assertEquals(PaymentFragment::class.java.name, nextStarted().getStringExtra("EXTRA_FRAGMENT_CLASS_NAME"))
        // The single floating action button starts nothing; it switches the bottom navigation to
        // My page.
        view.all<FloatingActionButton>().single().performClick()
        assertEquals(R.id.menu_mypage, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    @Test
    fun recommendationFeedOpensBannerStoryAndFooter() {
        val section = sections().first()
        val view = page(0).requireView()
        val banners = view.findViewById<ViewPager>(R.id.viewPager)
        // This lookup runs inside the recommendation page's own view, so it finds the banner pager
        // rather than Home's pager with the same ID; that pager holds three banners.
        assertEquals(3, banners.adapter!!.count)
        banners.getChildAt(0).performClick()
        assertEquals("https://m.webapp.example/events/1", nextStarted().getStringExtra("EXTRA_URL"))
        // "New Originals" has an ad slot: the story ad comes first and opens with its ad id
        section.findViewById<LinearLayout>(R.id.scrollContainer).getChildAt(0).performClick()
        // The regex back-reference requires story_ad_id to be the same number as the story ID in
        // the path.
        assertTrue(nextStarted().getStringExtra("EXTRA_URL")!!.matches(Regex(".*/stories/(\\d+)\\?story_ad_id=\\1")))
        val footer = view.findViewById<LinearLayout>(R.id.copyRightContainer)
        footer.performClick()
        // Clicking the footer reveals its second child; the test only waits for it to become
        // visible.
        settle { footer.getChildAt(1).visibility == View.VISIBLE }
    }

    @Test
    fun eachViewTypeLaysOutItsRows() {
        // For each section, collects the data binding classes of all descendant views whose names
        // start with ItemStory, strips the BindingImpl suffix and keeps the distinct names in view
        // order.
        val rows = sections().map { s -> s.all<View>().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it)?.javaClass?.simpleName }
            .filter { it.startsWith("ItemStory") }.map { it.removeSuffix("BindingImpl") }.distinct() }
        // Each of the five sections uses one row layout, and the last one also ends with a
        // separate More item.
        assertEquals(listOf(listOf("ItemStoryWf"), listOf("ItemStorySr"), listOf("ItemStoryCp"), listOf("ItemStoryRs"),
            listOf("ItemStoryRr", "ItemStoryRrMore")), rows)
    }

    @Test
    fun selectedChildIsKeptAndPassedToMore() {
        val genres = sections()[2]
        // Picking the second child chip (index 1) turns the section name into parent/child and is
        // passed on to the More link as children_index=1.
        genres.findViewById<LinearLayout>(R.id.childrenContainer).getChildAt(1).performClick()
        assertEquals("By Genre/Fantasy", genres.getSectionName())
        genres.findViewById<TextView>(R.id.tvMore).performClick()
        assertEquals("https://m.webapp.example/sections/${uuid("section:By Genre")}?children_index=1", nextStarted().getStringExtra("EXTRA_URL"))
        // A fresh view built from the same curationSection still reports the child, so the
        // selection is kept outside the first view's own state.
        val again = CurationSectionView(main, genres.curationSection, null, { _, _ -> }, { _, _, _ -> })
        assertEquals("By Genre/Fantasy", again.getSectionName())
    }

    @Test
    fun storyListIsToppedUpFromTheServerAndOpensAStory() {
        startMain()
        val list = page(2).requireView().findViewById<RecyclerView>(R.id.rvStoryList)
        // 10 stories come with the curation; the boundary callback fetches the other 2 of "Every Story"
        settle { count("SELECT COUNT(*) FROM Story WHERE sectionUuid = ?", uuid("section:Every Story")) == 12 }
        // Waits both for all twelve items and for position 0 to be bound, because the click needs
        // that item's view.
        settle { list.adapter!!.itemCount == 12 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(nextStarted().getStringExtra("EXTRA_URL")!!.startsWith(web("/stories/")))
    }

    @Test
    fun pullToRefreshReloadsTheSection() {
        startMain()
        val swipe = page(1).requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        // Waits until the romance section has been cached before adding a story, so only the
        // refresh can bring the new story in.
        settle { count("SELECT COUNT(*) FROM Story WHERE sectionUuid = ?", uuid("section:All Romance")) > 0 }
        // The title includes the base class's nickname, so the row is unique to this run.
        backend("POST", "admin/stories", """{"title":"Fresh $nickname","theme":"romance","section_uuid":"${uuid("section:All Romance")}"}""")
        swipe.isRefreshing = true
        // SwipeRefreshLayout keeps its listener in a private field, so the test reads it by
        // reflection and calls onRefresh as a pull would; the check then needs the new row cached
        // and refreshing turned off.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        settle { count("SELECT COUNT(*) FROM Story WHERE title = ?", "Fresh $nickname") == 1 && !swipe.isRefreshing }
    }

    @Test
    fun dymSectionPageBuildsItsSectionModels() {
        // Nothing in the app starts this page; it is hosted here the way ContainerActivity hosts any page.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("EXTRA_FRAGMENT_CLASS_NAME", DymSectionFragment::class.java.name)
            .putExtra("EXTRA_BUNDLE", Bundle().apply { putString("CURATION_UUID_KEY", uuid("curation:Recommend")) })
        // setup runs create, start and resume, so the fragment named in the extras is attached and
        // can load.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val sections = activity.findViewById<RecyclerView>(R.id.rvSections)
        // banner carousel; per story section a header, then its rows or carousels (and the child chips of "By Genre")
        settle { sections.adapter?.itemCount == 19 }
    }
}
