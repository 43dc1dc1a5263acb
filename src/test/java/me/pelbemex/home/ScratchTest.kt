package me.pelbemex.home

import androidx.recyclerview.widget.RecyclerView
import me.pelbemex.global.R
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.ui.mypage.MyPageFragment
import me.pelbemex.ui.mypage.story.MyStoryFragment
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class ScratchTest : SignedInTest() {
    @Test
    fun start() {
        startSignedIn()
        repeat(3) { backend("POST", "admin/stories", """{"title":"Mine $it","user_id":$userId}""") }
        ShadowLog.stream = System.out
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { println("RXERR"); it.printStackTrace(System.out) }
        main.selectTab(BottomNavigationTab.MYPAGE)
        val page = fragment<MyPageFragment>()
        val list = fragment<MyStoryFragment>(page.childFragmentManager).requireView().findViewById<RecyclerView>(R.id.rvStoryList)
        repeat(30) { try { settle { false } } catch (e: Throwable) {}; println("COUNT " + count("SELECT COUNT(*) FROM MyStory") + " items " + list.adapter?.itemCount + " h=" + list.height) ; if (it > 2) return }
    }
}
