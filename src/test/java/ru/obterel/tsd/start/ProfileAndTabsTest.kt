/*
 * Robolectric tests that drive the logged-in app against the stub server started once per class.
 * Each test first ends every session of "ivanov" on the server, logs in and waits for the home
 * screen, then reaches other screens through the bottom tab bar, found by walking the window's
 * view tree. Profile menu rows are clicked only after the list has been measured and laid out,
 * since an unlaid list has no row views. Server-side effects are checked by reading a deep copy of
 * the user record out of the stub server's shop state.
 */
package ru.obterel.tsd.start

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ComponentTabbarBinding
import ru.obterel.tsd.databinding.FragmentHomeBinding
import ru.obterel.tsd.databinding.FragmentProfileBinding
import ru.obterel.tsd.databinding.FragmentZonesListBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.databinding.ListItemZoneBinding
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.LoginFragment
import ru.obterel.tsd.view.fragment.ProfileFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.ZonesFragment
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment
import ru.obterel.tsd.view.fragment.scanproduct.ScanProductsWithScannerFragment
import stubserver.arr
import stubserver.bool
import stubserver.ints
import stubserver.objs
import stubserver.str

/** Jobs 8, 9, 11-13: the bottom tabs, the profile card with the zone pause badge, zones, logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileAndTabsTest {
    /**
     * One stub server serves every test in the class; it starts before the first test and stops
     * after the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.startServer()
        @AfterClass @JvmStatic fun stop() = AppRun.stopServer()
    }

    /**
     * Ending all sessions first keeps a token left by an earlier test from changing which screen
     * opens.
     */
    private fun loggedIn(): AppActivity {
        Sessions.endAll("ivanov", "1111")
        return AppRun.loggedIn().also { AppRun.screen<HomeFragment>(it) }
    }

    /**
     * The tab buttons sit in the component's first child; if no tab bar is found, casting null to
     * ViewGroup throws.
     */
    private fun tabs(activity: AppActivity): ComponentTabbarBinding =
        ComponentTabbarBinding.bind((tabBar(activity.window.decorView) as ViewGroup).getChildAt(0))

    /**
     * Depth-first search that returns the first BottomTabBarComponent in child order; views that
     * are not ViewGroups end a branch with null.
     */
    private fun tabBar(view: View): View? = when (view) {
        is BottomTabBarComponent -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tabBar(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The fifth tab is the profile tab, as the tab test below checks.
     */
    private fun profile(activity: AppActivity): FragmentProfileBinding {
        tabs(activity).fifthTab.performClick()
        return FragmentProfileBinding.bind(AppRun.screen<ProfileFragment>(activity).requireView())
    }

    /** A row of the profile menu (0 zones, 1 logout). */
    private fun menuRow(activity: AppActivity, profile: FragmentProfileBinding, index: Int) {
        // The row at index exists only once the adapter holds more than index items, so row 1
        // needs two items; the wait's result is not checked here.
        AppRun.waitUntil { (profile.recyclerView.adapter?.itemCount ?: 0) > index }
        Sessions.layout(profile.recyclerView)
        // A fixed 480 by 2000 pixel measure and layout makes the list create its row views, so
        // getChildAt(index) returns a bound row.
        profile.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        profile.recyclerView.layout(0, 0, 480, 2000)
        ListItemMenuBinding.bind(profile.recyclerView.getChildAt(index)).container.performClick()
        AppRun.idle()
    }

    private fun ivanov(): JsonObject {
        var user: JsonObject? = null
        // The update block is used only to read; the deep copy keeps later changes to the server
        // state out of the returned object, and first throws if no user has this login.
        AppRun.server.shop.update { state -> user = state.arr("users").objs().first { it.str("login") == "ivanov" }.deepCopy() }
        // Non-null only if the update block ran before update returned.
        return user!!
    }

    /** Job 9: each bottom tab opens its screen; tapping the tab already shown changes nothing. */
    @Test
    fun bottomTabsOpenTheirScreens() {
        val activity = loggedIn()
        val tabs = tabs(activity)
        // Tabs are clicked from fifth to first, so each click leaves the screen shown before it
        // and the loop ends on home.
        listOf(
            tabs.fifthTab to ProfileFragment::class.java,
            tabs.fourthTab to TaskSelectFragment::class.java,
            tabs.thirdTab to ScanProductsWithScannerFragment::class.java,
            tabs.secondTab to OrdersFragment::class.java,
            tabs.firstTab to HomeFragment::class.java
        ).forEach { (tab, screen) ->
            tab.performClick()
            assertTrue(screen.simpleName, AppRun.waitUntil { AppRun.screens(activity.supportFragmentManager).any { screen.isInstance(it) } })
        }
        val home = AppRun.screen<HomeFragment>(activity)
        tabs.firstTab.performClick()
        AppRun.idle()
        // The same fragment instance shows that tapping the current tab did not build a new home
        // screen.
        assertSame(home, AppRun.screen<HomeFragment>(activity))
    }

    /** Texts that can be read on [header]'s colour (contrast of 4.5 : 1 at least). */
    private fun readable(header: View, vararg texts: TextView) = texts.all {
        // The header background must be a ColorDrawable, or the cast fails; black text on white
        // gives 21:1 and passes, while equal colours give 1:1 and fail.
        ColorUtils.calculateContrast(it.currentTextColor, (header.background as ColorDrawable).color) >= 4.5
    }

    /** Jobs 11 and 13: the home header and the profile card show the user and the rating, readable; the badge pauses the zone, then resumes it. */
    @Test
    fun profileCardAndZonePause() {
        val activity = loggedIn()
        val home = FragmentHomeBinding.bind(AppRun.screen<HomeFragment>(activity).requireView()).userInfo
        assertTrue(readable(home.root, home.userName, home.userPosition, home.workTime))
        val card = profile(activity).userInfoToolbar
        val shown = listOf("Иван", "Сборщик заказов", "7:30:00")   // name and job from the login's profile, work time from the rating
        AppRun.waitUntil { AppRun.texts(card.root).containsAll(shown) }
        assertTrue(AppRun.texts(card.root).toString(), AppRun.texts(card.root).containsAll(shown))
        assertTrue(readable(card.collapsingToolbar, card.titleText, card.subtitleText, card.labelText))
        // The badge is loaded asynchronously, so the test waits for it to be visible and to have a
        // drawable before checking its resource.
        assertTrue(AppRun.waitUntil { card.statusIcon.visibility == View.VISIBLE && card.statusIcon.drawable != null })
        assertEquals(R.drawable.ic_zone_active, shadowOf(card.statusIcon.drawable).createdFromResId)

        card.statusIcon.performClick()
        // ivanov() re-reads the server record on each poll, so the wait ends once the pause has
        // reached the server.
        assertTrue(AppRun.waitUntil { ivanov().bool("paused") })
        assertTrue(AppRun.waitUntil { shadowOf(card.statusIcon.drawable).createdFromResId == R.drawable.ic_zone_paused })

        card.statusIcon.performClick()
        assertTrue(AppRun.waitUntil { !ivanov().bool("paused") })
        assertTrue(AppRun.waitUntil { shadowOf(card.statusIcon.drawable).createdFromResId == R.drawable.ic_zone_active })
    }

    /** Job 12: the zones screen shows the server's selection; save needs one zone; the server gets the zone ids. */
    @Test
    fun zonesAreSavedById() {
        val activity = loggedIn()
        menuRow(activity, profile(activity), 0)
        val zones = FragmentZonesListBinding.bind(AppRun.screen<ZonesFragment>(activity).requireView())
        assertTrue(AppRun.waitUntil { zones.zonesList.adapter?.itemCount == 2 })
        Sessions.layout(zones.zonesList)
        val rows = (0 until 2).map { ListItemZoneBinding.bind(zones.zonesList.getChildAt(it)).checkBox }
        // Row order and checked state come from the server's selection: only the first zone is
        // chosen.
        assertEquals(listOf("Сборка заказов" to true, "Приёмка" to false), rows.map { it.text.toString() to it.isChecked })
        assertTrue(zones.saveButton.isEnabled)

        rows[0].performClick()
        // Unchecking the only chosen zone leaves none, so save turns off; checking the second zone
        // turns it on again, and the saved ids become [2].
        assertFalse(zones.saveButton.isEnabled)
        rows[1].performClick()
        assertTrue(zones.saveButton.isEnabled)
        zones.saveButton.performClick()
        AppRun.screen<ProfileFragment>(activity)
        assertEquals(listOf(2), ivanov().arr("zone_ids").ints())
    }

    /** Job 8: logout from the profile menu ends the session on the server and opens login; the next start opens login too. */
    @Test
    fun logoutOpensLogin() {
        val activity = loggedIn()
        // The token is read before logout so the server can be asked about it afterwards.
        val token = Sessions.token(activity)
        menuRow(activity, profile(activity), 1)
        AppRun.screen<LoginFragment>(activity)
        assertEquals(401, Sessions.status(token))
        // An empty stored token is what makes the next launch route to login.
        assertEquals("", Sessions.token(activity))
        val next = AppRun.launch().get()
        assertTrue(AppRun.screens(next.supportFragmentManager).none { it is HomeFragment })
        AppRun.screen<LoginFragment>(next)
    }
}
