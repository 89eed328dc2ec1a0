package ru.obterel.tsd

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not a test: starts the stand-in server, then the app under Robolectric
 * (the host) from the manifest's launcher activity, and prints the screen it reached with its visible
 * texts; the screenshot goes to target/app-start.png. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.startServer()
        @AfterClass @JvmStatic fun stop() = AppRun.stopServer()
    }

    @Test
    fun start() {
        val activity = AppRun.launch().get()
        AppRun.waitUntil(3_000) { false }
        val root = activity.window.decorView
        println("Stand-in server: ${AppRun.server.baseUrl}")
        println("Screen: " + AppRun.screens(activity.supportFragmentManager).joinToString { it.javaClass.simpleName })
        println("Texts: " + AppRun.texts(root))
        AppRun.screenshot(root, File("target/app-start.png"))
        println("Screenshot: target/app-start.png")
    }
}
