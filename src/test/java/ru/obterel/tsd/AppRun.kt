package ru.obterel.tsd

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.LoginFragment
import stubserver.StubServer
import java.io.File

/**
 * The app as a device runs it: the stand-in server in-process, the settings (system properties, read
 * by config.ConfigImpl and ApplicationModule) pointing the app at it, and AppActivity started from
 * the manifest inside TsdApplication with its real Dagger graph. Used by the tests and the start command.
 */
object AppRun {
    lateinit var server: StubServer
        private set

    /** Starts a fresh stand-in and points the settings at it; call before the application starts (@BeforeClass). */
    fun startServer() {
        server = StubServer().apply { start() }
        System.setProperty("tsd.config.baseUrl", "${server.baseUrl}/config/")
        System.setProperty("tsd.api.baseUrl", "${server.baseUrl}/api/shop/")
        System.setProperty("tsd.api.versionUrl", "${server.baseUrl}/dist/tsd/latest.txt")
        System.setProperty("tsd.appmetrica.apiKey", "00000000-0000-0000-0000-000000000000")
    }

    fun stopServer() = server.stop()

    /**
     * Starts AppActivity as a device does: the manifest's FirebaseInitProvider runs at process start, and
     * a bound service (Firebase Sessions binds its SessionLifecycleService) is created and bound for real.
     * Robolectric creates a provider only on first use and binds real services only when asked, so both
     * are done here (a second run finds Firebase started).
     */
    fun launch(): ActivityController<AppActivity> {
        System.setProperty("robolectric.bindRealServices", "true")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        return Robolectric.buildActivity(AppActivity::class.java).setup().also { idle() }
    }

    /** Fills the login screen's fields with [login]/[password] and taps its button. */
    fun fillLogin(activity: AppActivity, login: String, password: String) {
        activity.findViewById<EditText>(R.id.et_login).setText(login)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<View>(R.id.btn_login).performClick()
    }

    /** Starts the app and logs in through the login screen as [login]/[password]; returns when a screen other than login shows. */
    fun loggedIn(login: String = "ivanov", password: String = "1111"): AppActivity {
        val activity = launch().get()
        waitUntil { screens(activity.supportFragmentManager).any { it is LoginFragment } }
        fillLogin(activity, login, password)
        // The stand-in keeps each login's session; when the user still works on "another device"
        // (an earlier test), the server refuses and the app asks: the user answers "yes".
        val onOtherDevice = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        waitUntil { onOtherDevice() != null || screens(activity.supportFragmentManager).none { it is LoginFragment } }
        onOtherDevice()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        waitUntil { screens(activity.supportFragmentManager).none { it is LoginFragment } }
        return activity
    }

    /**
     * A scan as the keyboard-wedge scanner types it (job 59): "=", the code's keys, "#", each reaching
     * AppActivity.onKeyUp; the code then goes to whichever screen listens to the barcode repository.
     */
    fun wedgeScan(activity: AppActivity, code: String) {
        val keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
        val ups = listOf(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_EQUALS)) +
            keys.getEvents(code.toCharArray()).filter { it.action == KeyEvent.ACTION_UP && !KeyEvent.isModifierKey(it.keyCode) } +
            KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_POUND)
        ups.forEach { activity.onKeyUp(it.keyCode, it) }
        idle()
    }

    /** The first visible screen of type [T], once it shows. */
    inline fun <reified T : Fragment> screen(activity: AppActivity): T {
        waitUntil { screens(activity.supportFragmentManager).any { it is T } }
        return screens(activity.supportFragmentManager).filterIsInstance<T>().first()
    }

    /** Runs the main looper until [done] holds (background Rx threads work meanwhile), at most [ms]. */
    fun waitUntil(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The innermost resumed, visible fragments (the screens that the user sees). */
    fun screens(fm: FragmentManager): List<Fragment> = fm.fragments
        .filter { it.isResumed && it.isVisible }
        .flatMap { f -> screens(f.childFragmentManager).ifEmpty { listOf(f) } }

    /**
     * Taps [view] as a user can: it shows, lies inside its window and, if it is a text control such
     * as a button, carries a word.
     */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        check(view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= window.width && at[1] + view.height <= window.height) {
            "$view at ${at.toList()} (${view.width}x${view.height}) does not show inside the ${window.width}x${window.height} window"
        }
        check(view !is TextView || view.text.isNotBlank()) { "$view shows no word" }
        view.performClick()
        idle()
    }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws [view] into a PNG file (real pixels under Robolectric's native graphics). */
    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
