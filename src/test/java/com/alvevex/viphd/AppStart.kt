package com.alvevex.viphd

import android.graphics.Bitmap
import android.graphics.Canvas
import com.alvevex.viphd.host.AppHost
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the app as Android would, with the backend stand-in running,
 * prints the activity and popup shown and writes target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = AppHost.launch()
        val popup = AppHost.popup(activity)
        println("backend: ${AppHost.backend.baseUrl()}")
        println("activity: ${activity.javaClass.name}")
        println("popup: ${popup?.javaClass?.name ?: "none"}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screen.file", "target/screen.png")).absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
