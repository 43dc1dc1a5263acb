/*
 * Tabs with an explicit index, matching declaration order 0 to 3, and a string resource id.
 */
package me.pelbemex.model

import me.pelbemex.global.R

enum class BottomNavigationTab(val index: Int, val stringRes: Int) {
    HOME(0, R.string.bottom_navigation_home),
    SEARCH(1, R.string.bottom_navigation_search),
    LIBRARY(2, R.string.bottom_navigation_library),
    MYPAGE(3, R.string.bottom_navigation_mypage)
}
