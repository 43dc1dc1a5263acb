package me.pelbemex.home

import org.junit.Test
import org.robolectric.shadows.ShadowLog

class ScratchTest : SignedInTest() {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        val t0 = System.currentTimeMillis(); try { startSignedIn() } catch (e: Throwable) { e.printStackTrace() }; println("TOOK " + (System.currentTimeMillis() - t0))
        println("ROOM users: " + count("SELECT COUNT(*) FROM User"))
        println("dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }
}
