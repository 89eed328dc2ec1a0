package ru.obterel.tsd.start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.databinding.DialogSelectCompanyBinding
import ru.obterel.tsd.view.dialog.SelectCompanyDialog
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.LoginFragment
import stubserver.objOf
import stubserver.str

/** Jobs 1-7 from the app's start: launch routing, partner choice, login and its refusals, the help link, settings refresh and forced logout. */
@RunWith(RobolectricTestRunner::class)
class LaunchAndLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.startServer()
        @AfterClass @JvmStatic fun stop() = AppRun.stopServer()
    }

    /** Job 1 and 3: no token opens login, whose button waits for both fields; a good login opens home and caches the token, and the next start goes straight home. */
    @Test
    fun launchRoutesByTokenAndLoginCachesIt() {
        Sessions.endAll("ivanov", "1111")
        val first = AppRun.launch().get()
        AppRun.screen<LoginFragment>(first)
        val button = first.findViewById<View>(R.id.btn_login)
        assertFalse(button.isEnabled)
        first.findViewById<android.widget.EditText>(R.id.et_login).setText("ivanov")
        assertFalse(button.isEnabled)
        AppRun.fillLogin(first, "ivanov", "1111")
        AppRun.screen<HomeFragment>(first)
        val token = Sessions.token(first)
        assertEquals(200, Sessions.status(token))

        val second = AppRun.launch().get()
        AppRun.screen<HomeFragment>(second)
        assertTrue(AppRun.screens(second.supportFragmentManager).none { it is LoginFragment })
    }

    /** Job 3's refusals: the server's message shows; "no" sends nothing; "yes" logs in again with logout_other_device, ending the other device's session. */
    @Test
    fun refusalShowsServerMessageAndYesTakesOver() {
        val other = Sessions.otherDevice("ivanov", "1111")
        val activity = AppRun.launch().get()
        AppRun.screen<LoginFragment>(activity)
        AppRun.fillLogin(activity, "ivanov", "wrong")
        val wrong = Sessions.nextDialog() as AlertDialog
        assertTrue(AppRun.texts(wrong.window!!.decorView).toString(), "Неверный логин или пароль" in AppRun.texts(wrong.window!!.decorView))
        wrong.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle()
        assertTrue(AppRun.screens(activity.supportFragmentManager).any { it is LoginFragment })

        AppRun.fillLogin(activity, "ivanov", "1111")
        val busy = Sessions.nextDialog(wrong) as AlertDialog
        assertTrue(AppRun.texts(busy.window!!.decorView).any { "другом устройстве" in it })
        assertEquals(200, Sessions.status(other))
        busy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.screen<HomeFragment>(activity)
        assertEquals(401, Sessions.status(other))
    }

    /** Job 2: the chosen partner's hosts carry the login (the literal API base is unreachable here) and are cached. */
    @Test
    fun partnerChoiceChangesTheHosts() {
        Sessions.endAll("ivanov", "1111")
        val api = System.getProperty("tsd.api.baseUrl")
        System.setProperty("tsd.api.baseUrl", "http://127.0.0.1:9/api/shop/")
        try {
            val activity = AppRun.launch().get()
            AppRun.screen<LoginFragment>(activity)
            activity.findViewById<View>(R.id.choose_company_layout).performClick()
            val dialog = AppRun.screen<SelectCompanyDialog>(activity)
            val binding = DialogSelectCompanyBinding.bind(dialog.requireView())
            assertTrue(AppRun.waitUntil { binding.itemsList.adapter!!.itemCount == 2 })
            binding.searchInput.setText("demo")
            assertTrue(AppRun.waitUntil { binding.itemsList.adapter!!.itemCount == 1 })
            Sessions.layout(binding.itemsList)
            binding.itemsList.getChildAt(0).performClick()
            AppRun.waitUntil { "Obterel Demo (stand-in)" in AppRun.texts(activity.window.decorView) }

            AppRun.fillLogin(activity, "ivanov", "1111")
            AppRun.screen<HomeFragment>(activity)
            val hosts = (activity.application as TsdApplication).component!!.appCache().getBaseUrls()
            assertEquals(listOf("${AppRun.server.baseUrl}/"), hosts)
        } finally {
            System.setProperty("tsd.api.baseUrl", api)
        }
    }

    /** Jobs 4 and 5: the password-help icon fetches the latest-version file and offers its link; "open" starts the browser on it. */
    @Test
    fun passwordHelpOpensTheLinkOfTheVersionFile() {
        var url: String? = null
        AppRun.server.shop.update { url = it.objOf("latest_version").str("url") }
        val activity = AppRun.launch().get()
        AppRun.screen<LoginFragment>(activity)
        activity.findViewById<View>(R.id.iv_password_toggle).performClick()
        val dialog = Sessions.nextDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
    }

    /** Jobs 6 and 7: back on screen the app refreshes its settings; the server refuses the token that another device's login ended, and the app logs out to login. */
    @Test
    fun authErrorOnResumeLogsOut() {
        Sessions.endAll("ivanov", "1111")
        val controller = AppRun.launch()
        val activity = controller.get()
        AppRun.screen<LoginFragment>(activity)
        AppRun.fillLogin(activity, "ivanov", "1111")
        AppRun.screen<HomeFragment>(activity)

        Sessions.otherDevice("ivanov", "1111")
        controller.pause().resume()
        AppRun.screen<LoginFragment>(activity)
        assertEquals("", Sessions.token(activity))
    }
}
