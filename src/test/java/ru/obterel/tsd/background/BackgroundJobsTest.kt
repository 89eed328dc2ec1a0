package ru.obterel.tsd.background

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.databinding.FragmentOrdersBinding
import ru.obterel.tsd.device.Honeywell
import ru.obterel.tsd.device.UnknownDevice
import ru.obterel.tsd.inventory.InventoryTest.Companion.click
import ru.obterel.tsd.inventory.InventoryTest.Companion.openSection
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver
import ru.obterel.tsd.start.Sessions
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.InventoryFragment
import ru.obterel.tsd.view.fragment.LoginFragment
import ru.obterel.tsd.view.fragment.WriteOffFragment
import ru.obterel.tsd.view.fragment.WriteOffProductFragment
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment
import ru.obterel.tsd.view.fragment.scanproduct.ScanProductsWithScannerFragment
import stubserver.arr
import stubserver.int
import stubserver.objOf
import stubserver.objs
import stubserver.str
import java.io.File
import java.io.IOException

/** Jobs 57-59, 61 and 62 from the app's start: background sync, hardware scanner, keyboard wedge, live task and order events, analytics. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    companion object {
        const val MILK = "4600000000017"
        const val CHOCOLATE = "4600000000031"

        @BeforeClass @JvmStatic fun server() = AppRun.startServer()
        @AfterClass @JvmStatic fun stop() = AppRun.stopServer()
    }

    private val shop get() = AppRun.server.shop

    /** Each test's app is a fresh device: the stand-in ends the session that an earlier test's device left open. */
    @Before fun noSession() = Sessions.endAll("ivanov", "1111")

    private fun app(activity: AppActivity) = activity.application as TsdApplication

    /** The latest SyncService start that the app asked for (null if none since the last call). */
    private fun syncStart(app: Application): Intent? = generateSequence { shadowOf(app).nextStartedService }
        .lastOrNull { it.component?.className == SyncService::class.java.name }

    /** Runs the service as the device runs a started service, until it stops itself; returns its notification while it ran. */
    private fun runSync(intent: Intent): Notification? {
        val controller = Robolectric.buildService(SyncService::class.java, intent).create()
        // Called as the system calls it, not through controller.startCommand: that one idles the main looper
        // afterwards, and a sync that ends within that idle (seen under load) has taken its notification down.
        controller.get().onStartCommand(intent, 0, 1)
        val shown = shadowOf(controller.get()).lastForegroundNotification
        assertTrue(AppRun.waitUntil(30_000) { shadowOf(controller.get()).isStoppedBySelf })
        controller.destroy()
        return shown
    }

    private fun actRows(): List<JsonObject> {
        var rows = emptyList<JsonObject>()
        shop.update { db -> rows = db.objOf("writeoff_act").arr("products").objs().map { it.deepCopy() } }
        return rows
    }

    private fun layout(view: View) {
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 5000)
        AppRun.idle()
    }

    /** Logs in through the login screen that [activity] shows. */
    private fun logIn(activity: AppActivity): AppActivity {
        AppRun.screen<LoginFragment>(activity)
        AppRun.fillLogin(activity, "ivanov", "1111")
        AppRun.waitUntil { AppRun.screens(activity.supportFragmentManager).none { it is LoginFragment } }
        return activity
    }

    /** The scan tab, the screen that lists what the scanner reads. */
    private fun scanTab(activity: AppActivity): RecyclerView {
        activity.findViewById<View>(R.id.H4).findViewById<View>(R.id.Y2).performClick()
        return AppRun.screen<ScanProductsWithScannerFragment>(activity).requireView().findViewById(R.id.T3)
    }

    private fun rows(list: RecyclerView): List<String> {
        layout(list)
        return (0 until list.childCount).map { AppRun.texts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Job 57: the activity starts the sync with its notification; without a session it stops at once and
     * loads nothing. Logged in, the next start loads today's catalogue; a write-off line added when the
     * catalogue is from yesterday waits on the device, and the sync that the next start runs sends it.
     */
    @Test
    fun syncSendsHeldWriteOffLineAndStops() {
        val first = AppRun.launch().get()
        val app = app(first)
        val cache = app.component!!.appCache()
        runSync(syncStart(app)!!)
        assertEquals(0L, cache.productsUpdateTime)

        logIn(first)
        val activity = AppRun.launch().get()
        val shown = runSync(syncStart(app)!!)
        assertNotNull(shown)
        assertEquals(first.getString(R.string.m), shadowOf(shown).contentTitle.toString())
        assertEquals(first.getString(R.string.u0), shadowOf(shown).contentText.toString())
        assertTrue(android.text.format.DateUtils.isToday(cache.productsUpdateTime))

        openSection(activity, "Списание")
        AppRun.screen<WriteOffFragment>(activity)
        val before = actRows().size
        val yesterday = System.currentTimeMillis() - 24 * 3600_000L
        cache.setProductsUpdateTime(yesterday)
        AppRun.wedgeScan(activity, CHOCOLATE)
        val entry = AppRun.screen<WriteOffProductFragment>(activity).requireView()
        assertTrue(AppRun.waitUntil { entry.findViewById<Spinner>(R.id.reason_spinner).adapter?.count == 3 })
        entry.findViewById<EditText>(R.id.amount_input).setText("5")
        entry.findViewById<View>(R.id.confirm_button).performClick()
        AppRun.screen<WriteOffFragment>(activity)
        AppRun.waitUntil(1_000) { false }
        assertEquals(before, actRows().size)

        AppRun.launch()
        runSync(syncStart(app)!!)
        assertTrue(AppRun.waitUntil { actRows().size == before + 1 })
        assertEquals(4, actRows().last().int("id"))
        assertEquals("5", actRows().last().str("write_off_amount_string"))
        assertTrue(cache.productsUpdateTime > yesterday)
    }

    /** Job 57's rules: an inventory change asks for a sync; while one runs no second one is started. */
    @Test
    fun inventoryChangeStartsSyncUnlessOneRuns() {
        val activity = AppRun.loggedIn()
        val app = app(activity)
        syncStart(app)
        val running = Robolectric.buildService(SyncService::class.java, Intent(app, SyncService::class.java)).create()
        activity.startSyncService()
        assertEquals(null, syncStart(app))
        running.destroy()

        openSection(activity, "Инвентаризация")
        val inventories = AppRun.screen<InventoryFragment>(activity).requireView()
        assertTrue(AppRun.waitUntil { layout(inventories); "Инвентаризация № 301" in AppRun.texts(inventories) })
        click(inventories, "Инвентаризация № 301")
        var started: Intent? = null
        assertTrue(AppRun.waitUntil { started = started ?: syncStart(app); started != null })
        assertEquals(activity.getString(R.string.m), started!!.getStringExtra("notification_content_title"))
    }

    /**
     * Job 58 on a Honeywell EDA51: the app claims the scanner at start; its broadcast reaches the listening
     * scan screen; an empty barcode and an intent below version 1 are ignored; the stop releases the scanner.
     */
    @Test
    fun vendorBroadcastReachesListeningScreenEmptyIgnored() {
        ShadowBuild.setModel("EDA51")
        val controller = AppRun.launch()
        val activity = logIn(controller.get())
        val app = app(activity)
        assertTrue(app.component!!.device() is Honeywell)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.honeywell.aidc.action.ACTION_CLAIM_SCANNER" })
        val list = scanTab(activity)
        fun scan(data: String, version: Int = 1) {
            app.sendBroadcast(Intent("com.honeywell.sample.action.BARCODE_DATA").putExtra("version", version).putExtra("data", data))
            AppRun.idle()
        }
        scan("")
        scan(MILK, version = 0)
        AppRun.waitUntil(1_500) { false }
        assertEquals(emptyList<String>(), rows(list))
        scan(MILK)
        assertTrue(AppRun.waitUntil { rows(list).size == 1 && "Молоко 3,2% 1 л" in rows(list)[0] })

        controller.pause().stop()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.honeywell.aidc.action.ACTION_RELEASE_SCANNER" })
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is ScannerBroadcastReceiver })
    }

    /**
     * UnknownDevice and job 59: on a model the app does not know no scanner receiver is registered;
     * the keyboard wedge still scans: keys before "=" are not captured, "=" restarts, "#" ends the code.
     */
    @Test
    fun unknownDeviceRegistersNothingWedgeKeysFormCode() {
        ShadowBuild.setModel("Pixel 7")
        val activity = AppRun.loggedIn()
        val app = app(activity)
        assertTrue(app.component!!.device() is UnknownDevice)
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is ScannerBroadcastReceiver })
        val list = scanTab(activity)

        fun key(code: Int) = activity.onKeyUp(code, KeyEvent(KeyEvent.ACTION_UP, code))
        assertFalse(key(KeyEvent.KEYCODE_9))
        assertTrue(key(KeyEvent.KEYCODE_EQUALS))
        key(KeyEvent.KEYCODE_7); key(KeyEvent.KEYCODE_7)
        AppRun.wedgeScan(activity, MILK)
        assertTrue(rows(list).toString(), AppRun.waitUntil { rows(list).size == 1 && "Молоко 3,2% 1 л" in rows(list)[0] })
        assertFalse(key(KeyEvent.KEYCODE_5))
    }

    /**
     * Job 61: the socket carries the server's task and order events to the home list and the orders list,
     * with no refresh. The app reads the socket's address from the settings that it fetches on resume with
     * a session, so the user leaves the app and comes back after logging in; an event the server sends
     * before the app has connected reaches no one, so the test waits for the stand-in to see the app.
     */
    @Test
    fun pushedTaskAndOrderEventsReachLists() {
        val controller = AppRun.launch()
        val activity = logIn(controller.get())
        val home = AppRun.screen<HomeFragment>(activity).requireView()
        val tasks = home.findViewById<RecyclerView>(R.id.tasks_list)
        assertTrue(AppRun.waitUntil { rows(tasks).size == 2 })
        val connected = AppRun.server.socketClients
        controller.pause().resume()
        assertTrue(AppRun.waitUntil(15_000) { AppRun.server.socketClients > connected })

        shop.update { db ->
            db.arr("tasks").add(JsonParser.parseString("""{"id": 401, "title": "Пересчитать кассу", "type": "scheduled", "status": "new",
                "zone_id": 1, "photos": [], "info": {"description": "Касса 2", "photo_required": false, "buttons": []}}"""))
        }
        assertTrue(AppRun.waitUntil { rows(tasks).any { "Пересчитать кассу" in it } })
        shop.update { db -> db.arr("tasks").objs().first { it.int("id") == 201 }.addProperty("status", "completed") }
        assertTrue(AppRun.waitUntil { rows(tasks).none { "Проверить ценники в молочном отделе" in it } })
        assertEquals(2, rows(tasks).size)

        activity.findViewById<View>(R.id.H1).performClick()
        val orders = FragmentOrdersBinding.bind(AppRun.screen<OrdersFragment>(activity).requireView()).recyclerView
        assertTrue(AppRun.waitUntil { rows(orders).any { "A-501" in it } })
        shop.update { db ->
            val orderList = db.arr("orders")
            orderList.add(orderList.objs().first { it.int("id") == 501 }.deepCopy().apply {
                addProperty("id", 503); addProperty("code_extended", "A-503")
                arr("products").objs().forEachIndexed { i, row -> row.addProperty("id", 5031 + i) }
            })
        }
        assertTrue(AppRun.waitUntil { rows(orders).any { "A-503" in it } })
        shop.update { db -> db.arr("orders").objs().first { it.int("id") == 501 }.addProperty("is_removed", true) }
        assertTrue(AppRun.waitUntil { rows(orders).none { "A-501" in it } })
        assertTrue(rows(orders).any { "A-503" in it })
    }

    /**
     * Job 62: what AppMetrica receives (a test-only shadow keeps it): a refused login reports auth_error,
     * a good one auth_success; each screen that shows reports screen_view with its ScreenNameMapper name.
     * An Rx error that no subscriber takes any more is recorded by Crashlytics, not thrown.
     */
    @Test
    @Config(shadows = [ShadowAppMetrica::class])
    fun screenViewsAndLoginEventsReported() {
        val events = ShadowAppMetrica.events
        fun screens() = events.filter { it.first == "screen_view" }.map { it.second["screen_name"] }
        val activity = AppRun.launch().get()
        AppRun.screen<LoginFragment>(activity)
        assertTrue(screens().toString(), AppRun.waitUntil { "login_screen" in screens() })
        AppRun.fillLogin(activity, "ivanov", "0000")
        assertTrue(AppRun.waitUntil { events.any { it.first == "auth_error" } })
        assertTrue(events.none { it.first == "auth_success" })

        logIn(activity)
        AppRun.screen<HomeFragment>(activity)
        assertTrue(AppRun.waitUntil { events.any { it.first == "auth_success" } && "home_screen" in screens() })
        activity.findViewById<View>(R.id.H1).performClick()
        AppRun.screen<OrdersFragment>(activity)
        assertTrue(screens().toString(), AppRun.waitUntil { screens().last() == "orders_screen" })

        var late: SingleEmitter<Int>? = null
        Single.create<Int> { late = it }.subscribe({}, {}).dispose()
        late!!.onError(IOException("connection reset"))
        // Crashlytics keeps it on the device (in the files of the app that started Firebase) for sending.
        val crashlytics = File(FirebaseApp.getInstance().applicationContext.filesDir, ".crashlytics.v3")
        assertTrue(AppRun.waitUntil { crashlytics.walk().any { it.name.startsWith("event") && "connection reset" in it.readText() } })
    }
}
