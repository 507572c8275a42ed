package com.example.app_drop_shipping

import android.graphics.Bitmap
import android.graphics.Canvas
import com.example.app_drop_shipping.ui.MainActivity
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not one of the tests): Robolectric starts the app as the device
 * would, then the texts on the screen are printed and a screenshot is saved.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the first screen") { shown(activity, R.id.fragment_main)?.view != null }
        val screen = activity.window.decorView
        texts(screen).filter { it.isNotBlank() }.forEach { println(it) }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshot.png")
    }
}
