/*
 * Holds a process-wide reload flag for each bottom navigation tab, all false at start; callers can
 * change the map's entries but cannot replace the map itself.
 */
package me.pelbemex.web

import me.pelbemex.model.BottomNavigationTab

object TabReloadState {
    var reloadState = mutableMapOf(
        BottomNavigationTab.HOME to false,
        BottomNavigationTab.SEARCH to false,
        BottomNavigationTab.LIBRARY to false,
        BottomNavigationTab.MYPAGE to false
    )
        private set
}
