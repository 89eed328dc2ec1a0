package ru.obterel.tsd.start

import android.app.Dialog
import android.view.View
import org.robolectric.shadows.ShadowDialog
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.view.activity.AppActivity
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the start tests need besides the app: another device speaking to the stand-in (its own login,
 * a request with a token).
 */
object Sessions {
    private fun call(method: String, path: String, token: String? = null, body: String? = null): Pair<Int, String> {
        val c = URL("${AppRun.server.baseUrl}/api/shop/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        val text = (if (code < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) }.orEmpty()
        return code to text
    }

    /** Another device logs in as [login], taking the session over; returns its token. */
    fun otherDevice(login: String, password: String): String {
        val (_, text) = call("POST", "login", body = """{"login":"$login","password":"$password","logout_other_device":true}""")
        return Regex("\"token\":\"([^\"]+)\"").find(text)!!.groupValues[1]
    }

    /** No device holds a session of [login] any more (a test's login then goes straight through). */
    fun endAll(login: String, password: String) {
        call("POST", "logout", token = otherDevice(login, password))
    }

    /** The HTTP status the stand-in gives a request made with [token]: 401 once the session has ended. */
    fun status(token: String): Int = call("GET", "settings", token = token).first

    fun token(activity: AppActivity): String = (activity.application as TsdApplication).component!!.appCache().getToken()

    /** The dialog on top once one shows that is not [previous]. */
    fun nextDialog(previous: Dialog? = null): Dialog {
        AppRun.waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** Measures and lays out the window, so that lists bind their rows. */
    fun layout(view: View) {
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 5000)
        AppRun.idle()
    }
}
