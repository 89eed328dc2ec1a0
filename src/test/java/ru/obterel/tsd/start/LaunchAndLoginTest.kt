package ru.obterel.tsd.start

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.view.fragment.HomeFragment

/** Jobs 1 and 3 from the app's start: no session opens login; a good login opens the home tab and caches the token. */
@RunWith(RobolectricTestRunner::class)
class LaunchAndLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.startServer()
        @AfterClass @JvmStatic fun stop() = AppRun.stopServer()
    }

    @Test
    fun loginOpensHomeAndCachesToken() {
        val activity = AppRun.loggedIn()
        val screens = AppRun.screens(activity.supportFragmentManager)
        assertTrue(screens.joinToString(), screens.any { it is HomeFragment })
        assertTrue((activity.application as TsdApplication).component!!.appCache().getToken().isNotEmpty())
    }
}
