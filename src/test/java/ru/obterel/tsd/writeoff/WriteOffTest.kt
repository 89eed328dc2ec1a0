package ru.obterel.tsd.writeoff

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.R
import ru.obterel.tsd.inventory.InventoryTest.Companion.openSection
import ru.obterel.tsd.inventory.InventoryTest.Companion.runSync
import ru.obterel.tsd.inventory.InventoryTest.Companion.toasted
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.WriteOffFragment
import ru.obterel.tsd.view.fragment.WriteOffProductFragment
import ru.obterel.tsd.view.fragment.scanproduct.ScanProductsWithScannerFragment
import stubserver.StubServer
import stubserver.arr
import stubserver.int
import stubserver.obj
import stubserver.objOf
import stubserver.objs

/** Jobs 46-48 from the app's start: the write-off act, product entry with its scan rules, the mini dialog from the product card. */
@RunWith(RobolectricTestRunner::class)
class WriteOffTest {
    companion object {
        const val MILK = "4600000000017"
        const val CHOCOLATE = "4600000000031"
        const val TEST_BARCODE = "9903906555557"

        lateinit var stand: StubServer
        @BeforeClass @JvmStatic fun server() { AppRun.startServer(); stand = AppRun.server }
        @AfterClass @JvmStatic fun stop() = stand.stop()

        private fun product(db: JsonObject, id: Int) = db.arr("products").objs().first { it.int("id") == id }
    }

    // Each test logs in anew (the stand-in refuses a second session of a user) and starts from the seed act:
    // a fresh stand-in on the same port (the app reads the port at its start).
    @After fun freshServer() {
        val port = stand.port
        stand.stop()
        stand = StubServer().apply { start(port) }
    }

    // The device clock: Robolectric's own starts in 1970, where the catalogue's "today" would not hold.
    @Before fun testBarcode() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The scan button's fixed test code (scanTestBarcode) is a second barcode of the chocolate here.
        stand.shop.update { db ->
            product(db, 4).arr("barcodes").add(obj("template" to TEST_BARCODE, "is_start_only" to false,
                "is_marking_code" to false, "min_length" to 13, "weight_scale" to 0))
        }
    }

    private fun actRows(): List<JsonObject> {
        var rows = emptyList<JsonObject>()
        stand.shop.update { db -> rows = db.objOf("writeoff_act").arr("products").objs().map { it.deepCopy() } }
        return rows
    }

    /** Logs in and lets the start's sync load today's catalogue (the write-off works online with it). */
    private fun started(): AppActivity = AppRun.loggedIn().also { runSync() }

    private fun openWriteOff(activity: AppActivity): WriteOffFragment {
        openSection(activity, "Списание")
        return AppRun.screen(activity)
    }

    private fun productScreen(activity: AppActivity, title: String): WriteOffProductFragment {
        val screen = AppRun.screen<WriteOffProductFragment>(activity)
        assertTrue(AppRun.texts(screen.requireView()).toString(), AppRun.waitUntil { title in AppRun.texts(screen.requireView()) })
        return screen
    }

    private fun amount(screen: View) = screen.findViewById<EditText>(R.id.amount_input).text.toString()

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppRun.texts(list.getChildAt(it)).joinToString(" ") }

    /** Job 46: the act's products listed; search, a hardware scan and the scan button each open the product entry. */
    @Test
    fun actScreenListsProductsAndOpensEntry() {
        val row = obj("id" to 2, "row_id" to 7001, "reason_id" to 2, "write_off_amount" to 1.5f,
            "write_off_time" to "2026-01-01 10:00:00", "write_off_amount_string" to "1+0.5")
        stand.shop.update { db -> db.objOf("writeoff_act").arr("products").add(row) }
        run {
            val activity = started()
            var screen = openWriteOff(activity)
            val list = screen.requireView().findViewById<RecyclerView>(R.id.products_list)
            assertTrue(AppRun.waitUntil { rows(list).any { it.contains("1+0.5") } })

            val find = screen.requireView().findViewById<AutoCompleteTextView>(R.id.product_find)
            find.setText("Бан")
            assertTrue(AppRun.waitUntil { find.adapter.count == 1 })
            (find.adapter.getView(0, null, FrameLayout(activity)) as FrameLayout).getChildAt(0).performClick()
            productScreen(activity, "Бананы")

            activity.onBackPressed()
            screen = AppRun.screen(activity)
            AppRun.wedgeScan(activity, CHOCOLATE)
            productScreen(activity, "Шоколад молочный 90 г")

            activity.onBackPressed()
            screen = AppRun.screen(activity)
            screen.requireView().findViewById<View>(R.id.scan_button).performClick()
            productScreen(activity, "Шоколад молочный 90 г")
        }
    }

    /**
     * Job 47: the weight barcode fills the amount, the same product scanned again adds "+weight", another
     * product's scan first submits the current one (with the chosen reason); confirm adds the new one.
     */
    @Test
    fun productEntryScanRulesAndConfirm() {
        val activity = started()
        openWriteOff(activity)
        val before = actRows().size
        AppRun.wedgeScan(activity, "2200011005001")
        var screen = productScreen(activity, "Бананы").requireView()
        assertTrue(AppRun.waitUntil { screen.findViewById<Spinner>(R.id.reason_spinner).adapter?.count == 3 })
        assertEquals("Другое", screen.findViewById<Spinner>(R.id.reason_spinner).selectedItem.toString())
        assertEquals("0.5", amount(screen))
        AppRun.wedgeScan(activity, "2200011003001")
        assertTrue(AppRun.waitUntil { amount(screen) == "0.5+0.3" })

        AppRun.wedgeScan(activity, CHOCOLATE)
        screen = productScreen(activity, "Шоколад молочный 90 г").requireView()
        assertTrue(AppRun.waitUntil { actRows().size == before + 1 })
        val bananas = actRows().last()
        assertEquals(2, bananas.int("id"))
        assertEquals(3, bananas.int("reason_id"))
        assertEquals("0.5+0.3", bananas.get("write_off_amount_string").asString)
        assertEquals(0.8f, bananas.get("write_off_amount").asFloat, 0.001f)

        screen.findViewById<EditText>(R.id.amount_input).setText("2")
        screen.findViewById<View>(R.id.confirm_button).performClick()
        val list = AppRun.screen<WriteOffFragment>(activity).requireView().findViewById<RecyclerView>(R.id.products_list)
        // The test confirms faster than a hand can: the bananas, whose first send may still be in flight,
        // don't go out again with the chocolate.
        assertTrue(AppRun.waitUntil { actRows().last().int("id") == 4 })
        assertEquals(before + 2, actRows().size)
        assertEquals(2f, actRows().last().get("write_off_amount").asFloat, 0.001f)
        assertTrue(AppRun.waitUntil { rows(list).any { it.startsWith("Шоколад молочный 90 г") } })
    }

    /** Job 47: a start-only weight template reads the weight from the start of a longer code. */
    @Test
    fun startOnlyWeightBarcodeFillsTheAmount() {
        stand.shop.update { db ->
            product(db, 2).arr("barcodes").add(obj("template" to "2300011WWWWW", "is_start_only" to true,
                "is_marking_code" to false, "min_length" to 13, "weight_scale" to 3))
        }
        val activity = started()
        openWriteOff(activity)
        AppRun.wedgeScan(activity, "2300011004001")
        assertEquals("0.4", amount(productScreen(activity, "Бананы").requireView()))
    }

    /** Job 48: the product card's write-off button opens the mini dialog, which adds the product to the act and closes. */
    @Test
    fun miniDialogFromProductCardAddsToAct() {
        val activity = started()
        // Chocolate: the milk's reasons (read per product) are all fixed ones, and Robolectric's spinner calls
        // onItemSelected(-1) for the setSelection(-1) that the form then makes, which a device does not.
        val card = productCard(activity, CHOCOLATE, "Шоколад молочный 90 г")
        val before = actRows().size
        card.requireView().findViewById<View>(R.id.K).performClick()
        assertTrue(AppRun.waitUntil { card.childFragmentManager.findFragmentByTag("write_off_mini_dialog") != null })
        val dialog = card.childFragmentManager.findFragmentByTag("write_off_mini_dialog") as WriteOffMiniDialog
        val view = dialog.requireView()
        assertTrue(AppRun.waitUntil { "Шоколад молочный 90 г" in AppRun.texts(view) && view.findViewById<Spinner>(R.id.reason_spinner).adapter?.count == 3 })
        view.findViewById<EditText>(R.id.amount_input).setText("3")
        view.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(AppRun.waitUntil { actRows().size == before + 1 })
        assertEquals(4, actRows().last().int("id"))
        assertEquals("3", actRows().last().get("write_off_amount_string").asString)
        assertTrue(AppRun.waitUntil { card.childFragmentManager.findFragmentByTag("write_off_mini_dialog") == null })
    }

    private fun productCard(activity: AppActivity, code: String, title: String): ProductInfoFragment {
        activity.findViewById<View>(R.id.H4).findViewById<View>(R.id.Y2).performClick()
        val scan = AppRun.screen<ScanProductsWithScannerFragment>(activity)
        val list = scan.requireView().findViewById<RecyclerView>(R.id.T3)
        AppRun.wedgeScan(activity, code)
        assertTrue(AppRun.waitUntil { list.childCount == 1 })
        list.getChildAt(0).performClick()
        val card = AppRun.screen<ProductInfoFragment>(activity)
        assertTrue(AppRun.waitUntil { title in AppRun.texts(card.requireView()) })
        return card
    }

    /** A product not allowed for write-off: refused on scan, left out of the search, and refused by the product card. */
    @Test
    fun productNotAllowedForWriteOffIsRefused() {
        stand.shop.update { db -> product(db, 4).objOf("use_in").addProperty("writeoff", false) }
        run {
            val activity = started()
            val screen = openWriteOff(activity)
            AppRun.wedgeScan(activity, CHOCOLATE)
            assertTrue(toasted("Товар не участвует в списании"))
            val find = screen.requireView().findViewById<AutoCompleteTextView>(R.id.product_find)
            // "оло" is in both milk's and chocolate's titles: only the milk is offered.
            find.setText("оло")
            assertTrue(AppRun.waitUntil { find.adapter.count > 0 })
            AppRun.idle()
            assertEquals(listOf("Молоко 3,2% 1 л"), (0 until find.adapter.count).flatMap { AppRun.texts(find.adapter.getView(it, null, FrameLayout(activity))) })
            assertTrue(AppRun.screens(activity.supportFragmentManager).none { it is WriteOffProductFragment })

            val card = productCard(activity, CHOCOLATE, "Шоколад молочный 90 г")
            ShadowToast.reset()
            card.requireView().findViewById<View>(R.id.K).performClick()
            assertTrue(toasted("Товар не участвует в списании"))
            assertEquals(null, card.childFragmentManager.findFragmentByTag("write_off_mini_dialog"))
        }
    }
}
