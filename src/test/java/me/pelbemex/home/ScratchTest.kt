package me.pelbemex.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import me.pelbemex.databinding.FragmentMyPageBinding
import me.pelbemex.global.R
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.ui.mypage.MyPageFragment
import me.pelbemex.ui.mypage.community.MyCommunityFragment
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@Config(qualifiers = "w360dp-h1400dp")
class ScratchTest : SignedInTest() {
    @Test
    fun start() {
        startSignedIn()
        backend("POST", "admin/communities", """{"user_id":$userId,"content":"x"}""")
        backend("POST", "admin/users/$userId/restriction", """{"status":"WARN_1"}""")
        ShadowLog.stream = System.out
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { println("RXERR"); it.printStackTrace(System.out) }
        main.selectTab(BottomNavigationTab.MYPAGE)
        val page = fragment<MyPageFragment>()
        val b = DataBindingUtil.getBinding<FragmentMyPageBinding>(page.requireView())!!
        page.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val list = fragment<MyCommunityFragment>(page.childFragmentManager).requireView().findViewById<RecyclerView>(R.id.rvCommunityList)
        repeat(30) { try { settle { false } } catch (e: Throwable) {}; println("COUNT " + count("SELECT COUNT(*) FROM Community") + " items " + list.adapter?.itemCount + " h=" + list.height + " vh1=" + list.findViewHolderForAdapterPosition(1) + " name=" + b.tvAuthorName.text + " restr=" + b.restriction.visibility) ; if (it > 2) return }
    }
}
