package ru.obterel.tsd.inventory

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.InventoryFragment
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryProductFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import stubserver.StubServer
import stubserver.arr
import stubserver.int
import stubserver.objs
import stubserver.str

/** Jobs 31-35 from the app's start: inventory entry, main screen, counting in a storage, zeroing and unlock, finish. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    companion object {
        const val MILK = "4600000000017"
        const val CHOCOLATE = "4600000000031"

        lateinit var stand: StubServer
        @BeforeClass @JvmStatic fun server() { AppRun.startServer(); stand = AppRun.server }
        @AfterClass @JvmStatic fun stop() = stand.stop()


        /** The tasks tab, then the menu row titled [title]. */
        fun openSection(activity: AppActivity, title: String) {
            activity.findViewById<View>(R.id.H4).findViewById<View>(R.id.C3).performClick()
            val menu = AppRun.screen<TaskSelectFragment>(activity)
            AppRun.waitUntil { title in AppRun.texts(menu.requireView()) }
            click(menu.requireView(), title)
        }

        /** Clicks the clickable view that shows the text [text]. */
        fun click(root: View, text: String) {
            var v: View? = find(root, text) ?: error("no \"$text\" in ${AppRun.texts(root)}")
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
            AppRun.idle()
        }

        private fun find(v: View, text: String): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
            else -> null
        }

        fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

        /** Picks the row titled [text] of the list dialog on screen. */
        fun pick(text: String) {
            val list = latestDialog().listView
            val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
            list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
            AppRun.idle()
        }

        /** Runs the background sync as the device runs the service that the app started. */
        fun runSync() {
            val app = RuntimeEnvironment.getApplication()
            val intent = generateSequence { shadowOf(app).nextStartedService }
                .lastOrNull { it.component?.className == SyncService::class.java.name } ?: Intent(app, SyncService::class.java)
            val controller = Robolectric.buildService(SyncService::class.java, intent).create().startCommand(0, 1)
            assertTrue(AppRun.waitUntil(30_000) { shadowOf(controller.get()).isStoppedBySelf })
            controller.destroy()
        }

        fun toasted(text: String) = AppRun.waitUntil { ShadowToast.showedToast(text) }
    }

    // Each test logs in anew (the stand-in refuses a second session of a user) and counts from the seed:
    // a fresh stand-in on the same port (the app reads the port at its start).
    // The device clock: Robolectric's own starts in 1970, where the app's "today" checks would not hold.
    @Before fun clock() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @After fun freshServer() {
        val port = stand.port
        stand.stop()
        stand = StubServer().apply { start(port) }
    }

    private fun <T> state(read: (JsonObject) -> T): T {
        var result: T? = null
        stand.shop.update { result = read(it) }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    private fun inventory(db: JsonObject, id: Int) = db.arr("inventories").objs().first { it.int("id") == id }
    private fun storage(db: JsonObject, inventoryId: Int, id: Int) = inventory(db, inventoryId).arr("storages").objs().first { it.int("id") == id }
    private fun amount(inventoryId: Int, storageId: Int, productId: Int) = state { db ->
        inventory(db, inventoryId).arr("amounts").objs().lastOrNull { it.int("storage_id") == storageId && it.int("product_id") == productId }?.str("inventory_amount_string")
    }

    /** Opens the inventory section, then inventory [title] from the list. */
    private fun openFromList(activity: AppActivity, title: String = "Инвентаризация № 301"): InventoryMainFragment {
        openSection(activity, "Инвентаризация")
        val list = AppRun.screen<InventoryFragment>(activity)
        assertTrue(AppRun.waitUntil { title in AppRun.texts(list.requireView()) })
        click(list.requireView(), title)
        return mainShowing(activity, "Холодильник")
    }

    /** Creates an inventory through the start button and its confirmation; returns its id. */
    private fun create(activity: AppActivity): Int {
        val before = state { db -> db.arr("inventories").objs().mapNotNull { it.int("id") } }
        openSection(activity, "Инвентаризация")
        val list = AppRun.screen<InventoryFragment>(activity)
        assertTrue(AppRun.waitUntil { "Полная" in AppRun.texts(list.requireView()) })
        list.requireView().findViewById<View>(R.id.start_button).performClick()
        AppRun.idle()
        assertEquals("Начать инвентаризацию?", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(before, state { db -> db.arr("inventories").objs().mapNotNull { it.int("id") } })
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        mainShowing(activity, "Склад алкоголя")
        return state { db -> db.arr("inventories").objs().mapNotNull { it.int("id") } }.single { it !in before }
    }

    private fun mainShowing(activity: AppActivity, text: String): InventoryMainFragment {
        val main = AppRun.screen<InventoryMainFragment>(activity)
        assertTrue(AppRun.texts(main.requireView()).toString(), AppRun.waitUntil { text in AppRun.texts(main.requireView()) })
        return main
    }

    /** The storage screen once its product page [title] shows. */
    private fun storageShowing(activity: AppActivity, title: String): InventoryStorageFragment {
        assertTrue(AppRun.waitUntil { storageScreen(activity)?.let { s -> page(s)?.let { title in AppRun.texts(it.requireView()) } } == true })
        return storageScreen(activity)!!
    }

    /** The storage screen (AppRun.screens gives its product page, the innermost screen). */
    private fun storageScreen(activity: AppActivity): InventoryStorageFragment? =
        AppRun.screens(activity.supportFragmentManager).firstNotNullOfOrNull { it.parentFragment as? InventoryStorageFragment }

    /** The product page on screen. */
    private fun page(screen: InventoryStorageFragment): InventoryProductFragment? =
        screen.childFragmentManager.fragments.filterIsInstance<InventoryProductFragment>().firstOrNull { it.isResumed }

    private fun amountShown(screen: InventoryStorageFragment) =
        page(screen)!!.requireView().findViewById<EditText>(R.id.product_amount_edit).text.toString()

    /** Job 31: no inventory on the device opens the list; start asks first, then creates the inventory and opens it. */
    @Test
    fun createAfterConfirmationThenEntryOpensIt() {
        val activity = AppRun.loggedIn()
        val id = create(activity)
        val created = state { db -> inventory(db, id) }
        assertEquals("new", created.str("status"))
        assertEquals(listOf(11, 12, 13), created.arr("storages").objs().map { it.int("id") })

    }

    /** Taps the first suggestion that the search field offers. */
    private fun pickSuggestion(activity: AppActivity, find: AutoCompleteTextView) {
        assertTrue(AppRun.waitUntil { find.adapter != null && find.adapter.count > 0 })
        find.adapter.getView(0, null, android.widget.FrameLayout(activity)).performClick()
        AppRun.idle()
    }

    /** Job 32: storages; a scan before any storage is opened, a search and a tap each lock and open the product's storage; an unknown code is refused. */
    @Test
    fun mainScreenStoragesSearchScanAndLock() {
        val activity = AppRun.loggedIn()
        var main = openFromList(activity)
        assertFalse("Склад алкоголя" in AppRun.texts(main.requireView()))
        AppRun.wedgeScan(activity, MILK)
        storageShowing(activity, "Молоко 3,2% 1 л")
        assertEquals(1, state { db -> storage(db, 301, 11).int("locked_by") })

        activity.onBackPressed()
        main = mainShowing(activity, "Холодильник")
        val find = main.requireView().findViewById<AutoCompleteTextView>(R.id.inventory_find)
        find.setText("Мол")
        pickSuggestion(activity, find)
        storageShowing(activity, "Молоко 3,2% 1 л")

        activity.onBackPressed()
        click(mainShowing(activity, "Холодильник").requireView(), "Холодильник")
        storageShowing(activity, "Молоко 3,2% 1 л")

        activity.onBackPressed()
        mainShowing(activity, "Холодильник")
        AppRun.wedgeScan(activity, "4600000000999")
        assertTrue(toasted("Товар не найден в инвентаризации"))
    }

    /** Job 33: scans add one to a piece product, the pager's amount field keeps a typed count; the sync sends both. */
    @Test
    fun countInStorageByScanAndPager() {
        val activity = AppRun.loggedIn()
        click(openFromList(activity).requireView(), "Торговый зал")
        val screen = storageShowing(activity, "Бананы")
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(AppRun.waitUntil { page(screen)?.let { "Шоколад молочный 90 г" in AppRun.texts(it.requireView()) } == true })
        assertTrue(AppRun.waitUntil { amountShown(screen) == "1" })
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(AppRun.waitUntil { amountShown(screen) == "1+1" })

        screen.requireView().findViewById<ViewPager>(R.id.products_pager).setCurrentItem(0, false)
        AppRun.idle()
        assertTrue(AppRun.waitUntil { page(screen)?.let { "Бананы" in AppRun.texts(it.requireView()) } == true })
        val edit = page(screen)!!.requireView().findViewById<EditText>(R.id.product_amount_edit)
        edit.requestFocus()
        edit.setText("2.5")
        // The toolbar's back arrow ends the editing (it clears the focus) and leaves the storage.
        val toolbar = screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.f5)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        mainShowing(activity, "Торговый зал")

        assertNull(amount(301, 12, 4))
        runSync()
        assertEquals("1+1", amount(301, 12, 4))
        assertEquals("2.5", amount(301, 12, 2))
    }

    /** Job 33: a count still unsent when the app's process ends goes with the first sync after the app starts again. */
    @Test
    fun countQueuedBeforeARestartIsSent() {
        val activity = AppRun.loggedIn()
        click(openFromList(activity).requireView(), "Торговый зал")
        val screen = storageShowing(activity, "Бананы")
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(AppRun.waitUntil { amountShown(screen) == "1" })
        // A new process: a new application graph over the same database.
        activity.finish()
        (activity.application as TsdApplication).onCreate()
        runSync()
        assertEquals("1", amount(301, 12, 4))
    }

    /**
     * Job 32's check: a barcode that the inventory holds in two storages asks which storage to count
     * in (here milk, which the server moved from the fridge to the hall after the inventory was opened).
     */
    @Test
    fun barcodeInSeveralStoragesAsksForStorage() {
        val activity = AppRun.loggedIn()
        val main = openFromList(activity)
        stand.shop.update { db -> db.arr("products").objs().first { it.int("id") == 1 }.addProperty("storage_id", 12) }
        run {
            click(main.requireView(), "Торговый зал")
            storageShowing(activity, "Молоко 3,2% 1 л")
            activity.onBackPressed()
            mainShowing(activity, "Холодильник")

            AppRun.wedgeScan(activity, MILK)
            assertTrue(AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val list = latestDialog().listView
            assertEquals(listOf("Холодильник", "Торговый зал"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
            pick("Торговый зал")
            val screen = storageShowing(activity, "Молоко 3,2% 1 л")
            assertEquals(3, screen.requireView().findViewById<ViewPager>(R.id.products_pager).adapter!!.count)
        }
    }

    /** Job 34: the menu item zeroes what is not counted (counted items keep their count); save unlocks the storage and closes it. */
    @Test
    fun zeroUncountedThenSaveUnlocks() {
        val activity = AppRun.loggedIn()
        val id = create(activity)
        click(mainShowing(activity, "Торговый зал").requireView(), "Торговый зал")
        val screen = storageShowing(activity, "Бананы")
        assertEquals(1, state { db -> storage(db, id, 12).int("locked_by") })
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(AppRun.waitUntil { amountShown(screen) == "1" })

        shadowOf(activity).clickMenuItem(R.id.inventory_storage_menu_item)
        AppRun.idle()
        assertTrue(AppRun.waitUntil { amountShown(screen) == "1" })
        screen.requireView().findViewById<ViewPager>(R.id.products_pager).setCurrentItem(0, false)
        assertTrue(AppRun.waitUntil { page(screen)?.let { "Бананы" in AppRun.texts(it.requireView()) } == true && amountShown(screen) == "0" })

        screen.requireView().findViewById<View>(R.id.save_storage_button).performClick()
        mainShowing(activity, "Торговый зал")
        val s = state { db -> storage(db, id, 12) }
        assertNull(s.int("locked_by"))
        assertEquals("done", s.str("status"))
        runSync()
        assertEquals("0", amount(id, 12, 2))
        assertEquals("1", amount(id, 12, 4))
    }

    /** Job 35: finishing sends the counts still on the device and closes the inventory; the section then opens the list again. */
    @Test
    fun finishSendsCountsAndCloses() {
        val activity = AppRun.loggedIn()
        val id = create(activity)
        val main = countMilkAndSaveFridge(activity)
        assertNull(amount(id, 11, 1))

        main.requireView().findViewById<View>(R.id.inventory_confirm).performClick()
        assertTrue(AppRun.waitUntil { state { db -> inventory(db, id).str("status") } == "completed" })
        assertEquals("1", amount(id, 11, 1))
        AppRun.screen<TaskSelectFragment>(activity)
        openSection(activity, "Инвентаризация")
        AppRun.screen<InventoryFragment>(activity)
    }

    /** Job 35: counts the server refuses keep the inventory open, with the error shown. */
    @Test
    fun refusedCountsKeepTheInventoryOpen() {
        val activity = AppRun.loggedIn()
        val id = create(activity)
        val main = countMilkAndSaveFridge(activity)
        stand.shop.update { db -> inventory(db, id).addProperty("status", "completed") }
        main.requireView().findViewById<View>(R.id.inventory_confirm).performClick()
        assertTrue(toasted(activity.getString(R.string.s)))
        assertSame(main, AppRun.screen<InventoryMainFragment>(activity))
    }

    /** The fridge opened from the main screen, the milk counted by scan, the storage saved: the main screen. */
    private fun countMilkAndSaveFridge(activity: AppActivity): InventoryMainFragment {
        click(mainShowing(activity, "Холодильник").requireView(), "Холодильник")
        val screen = storageShowing(activity, "Молоко 3,2% 1 л")
        AppRun.wedgeScan(activity, MILK)
        assertTrue(AppRun.waitUntil { amountShown(screen) == "1" })
        screen.requireView().findViewById<View>(R.id.save_storage_button).performClick()
        return mainShowing(activity, "Холодильник")
    }
}
