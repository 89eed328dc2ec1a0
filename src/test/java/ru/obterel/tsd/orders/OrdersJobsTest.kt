package ru.obterel.tsd.orders

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ComboProductInfoDialogLayoutBinding
import ru.obterel.tsd.databinding.ComponentCartSelectorBinding
import ru.obterel.tsd.databinding.CompleteButtonLayoutBinding
import ru.obterel.tsd.databinding.DialogOrderCompleteBinding
import ru.obterel.tsd.databinding.DialogOrderEditProductBinding
import ru.obterel.tsd.databinding.FragmentOrderAddProductBinding
import ru.obterel.tsd.databinding.FragmentOrderAssemblyBinding
import ru.obterel.tsd.databinding.FragmentOrderBinding
import ru.obterel.tsd.databinding.FragmentOrdersBinding
import ru.obterel.tsd.databinding.FragmentProductInfoBinding
import ru.obterel.tsd.databinding.ListItemOrderAddProductBinding
import ru.obterel.tsd.databinding.ListItemOrderBinding
import ru.obterel.tsd.databinding.ListItemOrderProductBinding
import ru.obterel.tsd.databinding.ListItemOrderProductCompletedBinding
import ru.obterel.tsd.databinding.ScanningMarkingCodesDialogLayoutBinding
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.CartSelector
import ru.obterel.tsd.view.dialog.ComboProductInfoDialog
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderAddProductFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderCompleteDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderProductEditDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment
import ru.obterel.tsd.view.fragment.orders.view.ScanningMarkingCodesDialog
import stubserver.arr
import stubserver.bool
import stubserver.int
import stubserver.num
import stubserver.obj
import stubserver.objs
import stubserver.str
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs 18-29 (orders) from the app's start against the stand-in: each test picks its own order, which
 * [server] adds to the stand-in as a copy of seed order 501 with the rows the test needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrdersJobsTest {
    companion object {
        private const val MILK = "4600000000017"
        private const val WINE = "4600000000024"
        private const val BANANAS_500G = "2200011005009"
        private val CODES = listOf("0104600000000017215000001", "0104600000000017215000002", "0104600000000017215000003")

        @BeforeClass @JvmStatic fun server() {
            AppRun.startServer()
            // Seed rows of order 501: 5011 milk (2 pt, marking codes), 5012 bananas (0.5 kg, weight barcode), 5013 chocolate (3 pt, promo 3).
            addOrder(602, "B-602", row(5011, 60201), row(5012, 60202),
                row(5013, 60203, "count" to 1, "discount_quantity" to 0, "barcodes" to JsonArray(), "complete_by_barcode" to false))
            addOrder(603, "B-603", row(5012, 60301, "count" to 1, "count_complete" to 0.5, "discount_quantity" to 1))
            addOrder(604, "B-604", row(5011, 60401, "count" to 3, "count_complete" to 3, "is_completed" to true, "marking_codes" to CODES))
            addOrder(605, "B-605", row(5011, 60501))
            addOrder(606, "B-606",
                row(5013, 60601, "count" to 1, "discount_quantity" to 0, "barcodes" to JsonArray(), "complete_by_barcode" to false),
                row(5013, 60602, "product_id" to 900, "title" to "Набор к чаю", "is_combo" to true, "count" to 2, "is_completed" to true),
                row(5011, 60603, "parent_id" to 900, "count" to 4, "count_complete" to 4, "is_completed" to true)) {
                it.addProperty("hot_comment", true)
                it.add("phones", JsonArray().apply { add("+79120000001"); add("+79120000002") })
            }
            // Order 501 is a gift with a postcard: the assembly screen shows its badge.
            AppRun.server.shop.update { db ->
                db.arr("orders").objs().first { it.int("id") == 501 }
                    .add("present_data", obj("is_present" to true, "need_postcard" to true, "comment" to "С днём рождения!"))
            }
        }

        @AfterClass @JvmStatic fun stop() = AppRun.stopServer()

        /** Ends the stand-in session that the previous test's app left (a login that takes it over, then logout). */
        private fun endSession() {
            fun call(path: String, token: String?, body: String): String {
                val c = URL("${AppRun.server.baseUrl}/api/shop/$path").openConnection() as HttpURLConnection
                c.requestMethod = "POST"
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                token?.let { c.setRequestProperty("Authorization", it) }
                c.outputStream.use { it.write(body.toByteArray()) }
                return c.inputStream.use { String(it.readBytes()) }
            }
            val login = call("login", null, """{"login":"ivanov","password":"1111","logout_other_device":true}""")
            call("logout", JsonParser.parseString(login).asJsonObject.str("token"), "{}")
        }

        private fun row(seedRowId: Int, id: Int, vararg changes: Pair<String, Any?>): (JsonObject) -> JsonObject = { seed ->
            seed.arr("products").objs().first { it.int("id") == seedRowId }.deepCopy().apply {
                addProperty("id", id)
                obj(*changes).entrySet().forEach { (k, v) -> add(k, v) }
            }
        }

        private fun addOrder(id: Int, code: String, vararg rows: (JsonObject) -> JsonObject, change: (JsonObject) -> Unit = {}) =
            AppRun.server.shop.update { db ->
                val seed = db.arr("orders").objs().first { it.int("id") == 501 }
                db.arr("orders").add(seed.deepCopy().apply {
                    addProperty("id", id)
                    addProperty("code_extended", code)
                    add("products", JsonArray().apply { rows.forEach { add(it(seed)) } })
                    change(this)
                })
            }

        /** A copy of the stand-in's order [id] as the server holds it now. */
        fun serverOrder(id: Int): JsonObject {
            var copy: JsonObject? = null
            AppRun.server.shop.update { db -> copy = db.arr("orders").objs().first { it.int("id") == id }.deepCopy() }
            return copy!!
        }

        fun serverRow(orderId: Int, rowId: Int): JsonObject = serverOrder(orderId).arr("products").objs().first { it.int("id") == rowId }

        fun openOrdersTab(activity: AppActivity): FragmentOrdersBinding {
            activity.findViewById<View>(R.id.H1).performClick()
            return FragmentOrdersBinding.bind(AppRun.screen<OrdersFragment>(activity).requireView())
        }

        fun rowViews(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

        fun texts(list: RecyclerView): List<String> = rowViews(list).flatMap { AppRun.texts(it) }

        /** The row of [list] showing [text], once it shows. */
        fun row(list: RecyclerView, text: String): View {
            assertTrue("$text in ${texts(list)}", AppRun.waitUntil { texts(list).any { it.contains(text) } })
            return rowViews(list).first { v -> AppRun.texts(v).any { it.contains(text) } }
        }

        /** Orders tab -> the order [code] -> start assembly: the order screen. */
        fun startAssembly(activity: AppActivity, code: String): FragmentOrderBinding {
            row(openOrdersTab(activity).recyclerView, code).performClick()
            val assembly = FragmentOrderAssemblyBinding.bind(AppRun.screen<OrderStartAssemblyFragment>(activity).requireView())
            AppRun.waitUntil { assembly.toolbarLayout.toolbar.title?.contains(code) == true }
            assembly.btnStartCollect.performClick()
            val order = FragmentOrderBinding.bind(AppRun.screen<OrderFragment>(activity).requireView())
            AppRun.waitUntil { order.orderitems.childCount > 0 }
            return order
        }

        /**
         * The row of [list] with [text] as its adapter binds it, once the adapter has it. Lists inside these
         * dialogs and the add screen are not laid out under Robolectric, so the row is bound here as the list would.
         */
        fun boundRow(list: RecyclerView, text: String): View {
            var found: View? = null
            assertTrue("$text in ${list.adapter?.itemCount} rows", AppRun.waitUntil {
                val a = list.adapter ?: return@waitUntil false
                found = (0 until a.itemCount).map { i -> a.createViewHolder(list, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
                    .firstOrNull { v -> AppRun.texts(v).any { it.contains(text) } }
                found != null
            })
            return found!!
        }

        fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

        fun selectorButtons(selector: CartSelector) = ComponentCartSelectorBinding.bind(selector.getChildAt(0))
    }

    @Before
    fun noOtherSession() = endSession()

    @Test
    fun ordersListFiltersAndStartAssembly() {
        val activity = AppRun.loggedIn()
        val orders = openOrdersTab(activity)
        row(orders.recyclerView, "A-501")
        assertTrue(texts(orders.recyclerView).none { it.contains("A-502") })
        // The archive holds the finished order; its local search filters by code.
        AppRun.tap(orders.secondRadioButton)
        row(orders.recyclerView, "A-502")
        assertTrue(texts(orders.recyclerView).none { it.contains("A-501") })
        assertEquals(View.VISIBLE, orders.searchLayout.visibility)
        orders.searchInput.setText("zz")
        AppRun.idle()
        assertEquals(0, orders.recyclerView.childCount)
        assertEquals(View.VISIBLE, orders.textView.visibility)
        orders.searchInput.setText("a-50")
        AppRun.idle()
        row(orders.recyclerView, "A-502")
        AppRun.tap(orders.radioButton)

        // Open the active order: its summary, gift badge and storages, then start the assembly below them.
        // A phone that is no number shows as it came.
        AppRun.server.shop.update { db -> db.arr("orders").objs().first { it.int("id") == 501 }.add("phones", JsonArray().apply { add("не указан") }) }
        val countdown = ListItemOrderBinding.bind(row(orders.recyclerView, "A-501")).detailText
        row(orders.recyclerView, "A-501").performClick()
        val assembly = FragmentOrderAssemblyBinding.bind(AppRun.screen<OrderStartAssemblyFragment>(activity).requireView())
        // The left list's rows stop counting down.
        val shown = countdown.text.toString()
        Thread.sleep(1100)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(shown, countdown.text.toString())
        assertTrue(AppRun.waitUntil { assembly.tvComment.text.toString() == "Позвонить за 10 минут" })
        assertEquals("не указан", assembly.tvOrderDialPhone.text.toString())
        assertTrue(AppRun.texts(assembly.tvPresentInfo).contains("С днём рождения!"))
        AppRun.tap(assembly.btnStartCollect)
        AppRun.screen<OrderFragment>(activity)
        assertEquals("in_progress", serverOrder(501).str("status"))
        assertTrue(serverOrder(501).arr("users").objs().any { it.int("id") == 1 })
    }

    /** Job 20 by scan and swipe, job 21's branch without Play services, and the scan rules. */
    @Test
    fun collectByScanSwipeAndCamera() {
        val activity = AppRun.loggedIn()
        val order = startAssembly(activity, "B-602")

        // A barcode of no row of the order: the message names it, nothing is sent.
        AppRun.wedgeScan(activity, WINE)
        assertEquals(activity.getString(R.string.o0, WINE), toast())
        // A weight barcode collects the weight it carries.
        AppRun.wedgeScan(activity, BANANAS_500G)
        assertTrue(AppRun.waitUntil { serverRow(602, 60202).num("count_complete") == 0.5f })
        // Scanning the now complete row again is refused.
        assertTrue(AppRun.waitUntil { texts(order.orderitems).contains(activity.getString(R.string.X, "0.5", "0.5")) })
        AppRun.wedgeScan(activity, BANANAS_500G)
        assertEquals(activity.getString(R.string.c0), toast())
        assertEquals(0.5f, serverRow(602, 60202).num("count_complete"))
        // A piece product's barcode collects one piece.
        AppRun.wedgeScan(activity, MILK)
        assertTrue(AppRun.waitUntil { serverRow(602, 60201).num("count_complete") == 1f })

        // Swipe mode: the row without barcodes is collected by its action.
        order.swipeImage.performClick()
        AppRun.idle()
        ListItemOrderProductBinding.bind(row(order.orderitems, "Шоколад")).actionIcon.performClick()
        assertTrue(AppRun.waitUntil { serverRow(602, 60203).bool("is_completed") })

        // Camera collection of a barcoded row: no hardware scanner, no Play services under Robolectric.
        ListItemOrderProductBinding.bind(row(order.orderitems, "Молоко")).actionIcon.performClick()
        assertEquals(activity.getString(R.string.google_services_unavailable), toast())
        assertEquals(1f, serverRow(602, 60201).num("count_complete"))
        assertFalse(order.enough.isEnabled)
    }

    /** Job 22: lowering a promo row is refused with PROMO; the confirmation resends with the promo cancelled. */
    @Test
    fun editQuantityPromoConfirmationResends() {
        val activity = AppRun.loggedIn()
        val order = startAssembly(activity, "B-603")
        ListItemOrderProductBinding.bind(row(order.orderitems, "Бананы")).detailsRow.performClick()
        val edit = DialogOrderEditProductBinding.bind(AppRun.screen<OrderProductEditDialog>(activity).requireView())
        assertTrue(AppRun.waitUntil { edit.labelText.text.toString() == "Бананы" })
        // Equalize to the collected 0.5 kg: below the promo quantity, so the server asks first.
        AppRun.tap(edit.resetButton)
        assertTrue(AppRun.waitUntil { edit.categoryText.text.contains("Отменить акцию?") })
        assertEquals(View.VISIBLE, edit.summaryContainer.visibility)
        assertEquals(1f, serverRow(603, 60301).num("count"))
        AppRun.tap(edit.confirmButton)
        assertTrue(AppRun.waitUntil { serverRow(603, 60301).num("count") == 0.5f })
        assertTrue(AppRun.waitUntil { AppRun.screens(activity.supportFragmentManager).none { it is OrderProductEditDialog } })
    }

    /** Jobs 22-23: lowering a collected marked row needs the removed codes scanned; wrong and repeated codes are refused. */
    @Test
    fun removalPlanNeedsMarkingCodeScan() {
        val activity = AppRun.loggedIn()
        val order = startAssembly(activity, "B-604")
        ListItemOrderProductCompletedBinding.bind(row(order.orderitems, "Молоко")).detailsRow.performClick()
        val edit = DialogOrderEditProductBinding.bind(AppRun.screen<OrderProductEditDialog>(activity).requireView())
        assertTrue(AppRun.waitUntil { edit.labelText.text.toString() == "Молоко 3,2% 1 л" })
        val minus = selectorButtons(edit.primaryCartSelector).firstButton
        minus.performClick()
        minus.performClick()
        edit.confirmButton.performClick()
        val scan = ScanningMarkingCodesDialogLayoutBinding.bind(AppRun.screen<ScanningMarkingCodesDialog>(activity).requireView())
        assertTrue(AppRun.waitUntil { texts(scan.recyclerView).any { it.contains("Молоко") } })

        AppRun.wedgeScan(activity, "0104600000000017215000009")
        assertEquals(activity.getString(R.string.Z), toast())
        AppRun.wedgeScan(activity, CODES[0])
        AppRun.wedgeScan(activity, CODES[0])
        assertEquals(activity.getString(R.string.u), toast())
        AppRun.wedgeScan(activity, CODES[2])
        assertTrue(AppRun.waitUntil { AppRun.screens(activity.supportFragmentManager).none { it is ScanningMarkingCodesDialog } })
        assertEquals(3f, serverRow(604, 60401).num("count"))
        // The delete layout confirms the removal with the scanned codes.
        assertEquals(View.VISIBLE, edit.detailsContainer.visibility)
        AppRun.tap(edit.addButton)
        assertTrue(AppRun.waitUntil { serverRow(604, 60401).num("count") == 1f })
        assertEquals(listOf(CODES[1]), serverRow(604, 60401).arr("marking_codes").map { it.asString })
    }

    /** Job 24: a product the order holds is refused (d0); a suggestion and a scan are listed, only counted lines are added. */
    @Test
    fun addProductsBySuggestionAndScan() {
        // The device clock: Robolectric's starts in 1970, where the catalogue's "loaded today" check would hold without a load.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val activity = AppRun.loggedIn()
        // The device runs the sync service that the app started, now with a session: it loads the catalogue that search and scans read.
        val sync = Robolectric.buildService(SyncService::class.java).create().startCommand(0, 1)
        assertTrue(AppRun.waitUntil(30_000) { shadowOf(sync.get()).isStoppedBySelf })
        sync.destroy()
        val order = startAssembly(activity, "B-605")
        AppRun.tap(order.swipeImage)
        AppRun.tap(order.checkBtn)
        val add = FragmentOrderAddProductBinding.bind(AppRun.screen<OrderAddProductFragment>(activity).requireView())
        AppRun.idle()

        AppRun.wedgeScan(activity, MILK)
        assertTrue("${toast()}", AppRun.waitUntil { toast() == activity.getString(R.string.d0) })

        // A suggestion picked from the search: listed at 0, so it is not sent.
        add.productFind.setText("Шок")
        assertTrue(AppRun.waitUntil { (add.productFind.adapter?.count ?: 0) > 0 })
        add.productFind.adapter.getView(0, null, FrameLayout(activity)).findViewById<View>(R.id.C4).performClick()
        boundRow(add.products, "Шоколад")
        // A scanned product, raised to 1.
        AppRun.wedgeScan(activity, WINE)
        selectorButtons(ListItemOrderAddProductBinding.bind(boundRow(add.products, "Вино")).cartSelector).secondButton.performClick()
        add.toolbar.performClick()
        val back = FragmentOrderBinding.bind(AppRun.screen<OrderFragment>(activity).requireView())
        row(back.orderitems, "Вино")
        val rows = serverOrder(605).arr("products").objs()
        assertEquals(listOf(1 to 2f, 3 to 1f), rows.map { it.int("product_id") to it.num("count") })
    }

    /** Jobs 25-26, 28-29: combo and its card, contact, hot mark, completion enabled only when every non-combo row is collected, the summary. */
    @Test
    fun hotCompleteComboAndContact() {
        val activity = AppRun.loggedIn()
        var order = startAssembly(activity, "B-606")

        // Combo composition: the child row's combo title opens it, with quantities per combo.
        ListItemOrderProductCompletedBinding.bind(row(order.orderitems, "Молоко")).comboTitle.performClick()
        val comboView = AppRun.screen<ComboProductInfoDialog>(activity).requireView()
        val combo = ComboProductInfoDialogLayoutBinding.bind(comboView)
        assertTrue("${AppRun.texts(comboView)} ${toast()}", AppRun.waitUntil { combo.titleText.text.toString() == "Набор к чаю" })
        assertTrue(AppRun.waitUntil { combo.recyclerView.adapter?.itemCount == 1 })
        assertEquals(listOf("Молоко 3,2% 1 л", "2"), AppRun.texts(boundRow(combo.recyclerView, "Молоко")))
        combo.imageView.performClick()
        AppRun.idle()

        // The product card of the child row, opened from the order, names its combo.
        ListItemOrderProductCompletedBinding.bind(row(order.orderitems, "Молоко")).footerRow.performClick()
        val card = FragmentProductInfoBinding.bind(AppRun.screen<ProductInfoFragment>(activity).requireView())
        assertTrue(AppRun.waitUntil { card.comboTitle.text.toString() == "Набор к чаю" })
        activity.onBackPressed()
        order = FragmentOrderBinding.bind(AppRun.screen<OrderFragment>(activity).requireView())
        AppRun.waitUntil { order.orderitems.childCount > 0 }

        // Contact: two phones give a chooser; the chosen one goes to the dialer.
        order.orderPhoneButton.performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, chooser.listView.adapter.count)
        shadowOf(chooser.listView).performItemClick(1)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.data.toString(), dial.data!!.schemeSpecificPart.filter { it.isDigit() }.endsWith("9120000002"))

        // Not collected yet, and the order asks for the hot mark: completion is disabled.
        assertFalse(order.enough.isEnabled)
        order.swipeImage.performClick()
        AppRun.idle()
        ListItemOrderProductBinding.bind(row(order.orderitems, "Шоколад")).actionIcon.performClick()
        assertTrue(AppRun.waitUntil { serverRow(606, 60601).bool("is_completed") })
        assertEquals(View.VISIBLE, order.hotOrderTitle.visibility)
        assertFalse(order.enough.isEnabled)
        order.hotOrder.performClick()
        assertTrue(AppRun.waitUntil { serverOrder(606).bool("is_hot") })
        assertTrue(AppRun.waitUntil { order.enough.isEnabled })

        // Job 26: "enough" completes the order and shows its summary; confirm opens the Orders tab.
        // The tap lands on the button's progress bar, which takes it once every row is collected.
        CompleteButtonLayoutBinding.bind(order.enough).progressBar.performClick()
        val done = DialogOrderCompleteBinding.bind(AppRun.screen<OrderCompleteDialog>(activity).requireView())
        assertTrue(AppRun.waitUntil { done.titleText.text.toString() == "B-606" })
        assertEquals(activity.getString(R.string.msg_actions, 3), done.messageText.text.toString())
        assertEquals("718,1 ₽", done.footerText.text.toString())
        assertEquals(listOf("ready"), AppRun.texts(boundRow(done.itemsList, "ready")))
        assertTrue(serverOrder(606).bool("is_complete"))
        assertEquals("completed", serverOrder(606).str("status"))
        AppRun.tap(done.confirmButton)

        // An archived order opens with its products and its customer's phone.
        val orders = FragmentOrdersBinding.bind(AppRun.screen<OrdersFragment>(activity).requireView())
        AppRun.tap(orders.secondRadioButton)
        row(orders.recyclerView, "A-502").performClick()
        val archived = FragmentOrderBinding.bind(AppRun.screen<OrderFragment>(activity).requireView())
        row(archived.orderitems, "Шоколад")
        assertTrue(archived.orderPhoneButton.text.filter { it.isDigit() }.endsWith("0000000102"))
    }
}

/** The text view under [view] that shows [text]. */
private fun findText(view: View, text: String): View =
    if (view is TextView) view
    else (view as ViewGroup).let { g -> findText((0 until g.childCount).map { g.getChildAt(it) }.first { AppRun.texts(it).any { t -> t.contains(text) } }, text) }
