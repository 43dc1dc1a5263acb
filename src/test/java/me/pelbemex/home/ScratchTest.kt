package me.pelbemex.home

import androidx.core.content.FileProvider
import java.io.File
import me.pelbemex.common.asMultipart
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ScratchTest : SignedInTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "images/picked.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = FileProvider.getUriForFile(app, app.packageName, file)
        shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
        println("URI $uri")
        val c = app.contentResolver.query(uri, null, null, null, null)
        println("CURSOR $c type=" + app.contentResolver.getType(uri))
        try { println("PART " + uri.asMultipart(app.contentResolver)?.headers()) } catch (e: Throwable) { e.printStackTrace(System.out) }
    }
}
