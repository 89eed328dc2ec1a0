package ru.obterel.tsd.tags

import android.Manifest
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.AppRun.loggedIn
import ru.obterel.tsd.R
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.dialog.DeleteAllScanProductsDialog
import ru.obterel.tsd.view.fragment.DiscountFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.scanproduct.ScanProductsWithScannerFragment
import ru.obterel.tsd.view.fragment.takeout.TakeOutFragment
import stubserver.arr
import stubserver.obj
import stubserver.objs
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * Jobs 49-55 and 60 from the app's start against the stand-in: take-out to hall, price and discount
 * tags printed to a paired Bluetooth printer (Robolectric's Bluetooth shadows; the bytes that reach
 * the socket are what the printer gets), printer setup, the product card, the scan tab's modes and
 * print link, and camera scanning's "Play services unavailable" branch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TagsTest.PrinterDevice::class])
class TagsTest {

    /**
     * The paired printer: each RFCOMM socket the app opens is a new one (the stock shadow hands out one
     * socket for good, which stays closed after the first job), recorded and its output read.
     */
    @Implements(BluetoothDevice::class)
    class PrinterDevice : ShadowBluetoothDevice() {
        @Implementation
        public override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket =
            Shadow.newInstanceOf(BluetoothSocket::class.java).also { Printer.opened(it) }
    }

    object Printer {
        private val received = ByteArrayOutputStream()
        @Volatile var connectError: IOException? = null
        /** Sockets opened, and those whose stream has ended (the app closed them). */
        val sockets = AtomicInteger()
        val ended = AtomicInteger()

        fun opened(socket: BluetoothSocket) {
            sockets.incrementAndGet()
            val shadow = Shadow.extract<ShadowBluetoothSocket>(socket)
            // A printer that does not answer: the socket's connect() fails with the given error.
            connectError?.let { shadow.setConnectException(it); socket.close() }
            val sink = shadow.outputStreamSink
            thread(isDaemon = true) {
                val buffer = ByteArray(4096)
                try {
                    while (true) {
                        val n = sink.read(buffer)
                        if (n < 0) break
                        synchronized(received) { received.write(buffer, 0, n) }
                    }
                } catch (ignored: IOException) {
                }
                ended.incrementAndGet()
            }
        }

        fun bytes(): ByteArray = synchronized(received) { received.toByteArray() }
        fun text(): String = String(bytes(), Charsets.UTF_8)
        fun clear() = synchronized(received) { received.reset(); connectError = null }
    }

    companion object {
        const val PRINTER = "00:11:22:AA:BB:CC"
        const val MILK = "4600000000017"
        const val CHOCOLATE = "4600000000031"

        @BeforeClass @JvmStatic fun server() {
            AppRun.startServer()
            AppRun.server.shop.update { db ->
                // The price tag carries an image: any file that the stand-in serves stands for it.
                db.getAsJsonObject("tag_layouts").getAsJsonObject("default").arr("bitmaps").add(
                    obj("x" to 300, "y" to 10, "width" to 4, "height" to 2, "mode" to 0,
                        "data" to "${AppRun.server.baseUrl}/dist/tsd/latest.txt"))
                // Chocolate also gets a price-marked barcode (P: the price in kopecks, as shop labels print it).
                chocolate(db).arr("barcodes").add(obj("template" to "2500004PPPPP_", "is_start_only" to false,
                    "is_marking_code" to false, "min_length" to 13, "weight_scale" to 0))
            }
        }

        @AfterClass @JvmStatic fun stop() = AppRun.stopServer()

        private fun chocolate(db: JsonObject) = db.arr("products").objs().first { it.get("id").asInt == 4 }
    }

    @After fun reset() {
        System.clearProperty("tsd.takeOutEnabled")
        Printer.clear()
    }

    // ---------------------------------------------------------------- helpers

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Taps the innermost clickable view under [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE || text !in AppRun.texts(v)) return null
            val inner = (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            return inner ?: v.takeIf { it.hasOnClickListeners() }
        }
        val target = find(root) ?: error("nothing to tap shows \"$text\" in ${AppRun.texts(root)}")
        target.performClick()
        AppRun.idle()
    }

    /** Opens the task menu (barcode tab) and taps its row [row]. */
    private fun openMenu(activity: AppActivity, row: Int) {
        activity.findViewById<View>(R.id.H4).findViewById<View>(R.id.C3).performClick()
        val menu = AppRun.screen<TaskSelectFragment>(activity)
        AppRun.waitUntil { string(row) in AppRun.texts(menu.requireView()) }
        tap(menu.requireView(), string(row))
    }

    private fun pairPrinter(vararg addresses: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setBondedDevices(addresses.map { address ->
            ShadowBluetoothDevice.newInstance(address).also { shadowOf(it).setName("XP-$address") }
        }.toSet())
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Picks the row [position] of the paired-device list that the printer screen shows. */
    private fun pickDevice(position: Int = 0) {
        AppRun.waitUntil { latestDialog()?.findViewById<ListView>(R.id.lv_bluetooth_devices) != null }
        val list = latestDialog().findViewById<ListView>(R.id.lv_bluetooth_devices)
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        AppRun.idle()
    }

    /** Waits for the toast [text]; a missing one fails with the toasts that did show. */
    private fun toasted(text: String): Boolean {
        val shown = AppRun.waitUntil(15_000) { ShadowToast.showedToast(text) }
        assertTrue("\"$text\" not among ${toasts()}", shown)
        return true
    }

    private fun toasts() = "${ShadowToast.shownToastCount()} toasts, the latest: ${ShadowToast.getTextOfLatestToast()}"

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppRun.texts(list.getChildAt(it)) }

    // ---------------------------------------------------------------- jobs

    /** Job 49: the hall list, a scanned excise code taken out with the remaining stock. */
    @Test
    fun takeOutShowsHallRemainsAndTakesScannedCodeOut() {
        System.setProperty("tsd.takeOutEnabled", "true")
        val activity = loggedIn()
        openMenu(activity, R.string.menu_take_out)
        val screen = AppRun.screen<TakeOutFragment>(activity)
        val wine = "Вино красное сухое 0,75 л"
        assertTrue(AppRun.waitUntil { wine in AppRun.texts(screen.requireView()) })
        assertTrue(AppRun.texts(screen.requireView()).toString(), "количество 2.0" in AppRun.texts(screen.requireView()))

        AppRun.wedgeScan(activity, "EGAIS-HALL-0001")
        assertTrue(toasted("Товар вынесен в зал: количество 3.0 - $wine"))
        assertTrue(AppRun.waitUntil { "количество 3.0" in AppRun.texts(screen.requireView()) })
        AppRun.server.shop.update { db -> assertEquals("EGAIS-HALL-0001", db.getAsJsonObject("hall").arr("in_hall")[0].asString) }

    }

    /**
     * Jobs 50 and 52: the price-tag screen offers the paired printers, the chosen one is kept; a scan
     * fetches the tag (XML layout, its image downloaded) and the printer gets its TSPL commands; the
     * menu's "load fonts" sends the app's font files to that printer.
     */
    @Test
    fun priceTagPrintsToChosenPairedPrinter() {
        pairPrinter("00:11:22:33:44:55", PRINTER)
        val activity = loggedIn()
        openMenu(activity, R.string.menu_markdown)
        val screen = AppRun.screen<DiscountFragment>(activity)
        assertTrue(string(R.string.title_price_tags) in AppRun.texts(screen.requireView()))
        pickDevice(1)
        assertTrue(AppRun.texts(screen.requireView()).toString(), "XP-$PRINTER" in AppRun.texts(screen.requireView()))
        screen.requireView().findViewById<View>(R.id.cb_reprint).performClick()

        AppRun.wedgeScan(activity, MILK)
        assertTrue("${Printer.text()} ${toasts()}", AppRun.waitUntil(20_000) { "PRINT 1" in Printer.text() })
        val commands = Printer.text()
        assertTrue(commands, commands.startsWith("SIZE 58 mm,40 mm\r\n"))
        assertTrue(commands, "TEXT 10,10,\"0\",0,2,2,0,\"Молоко 3,2% 1 л\"\r\n" in commands)
        assertTrue(commands, "TEXT 10,120,\"0\",0,4,4,0,\"89.90\"\r\n" in commands)
        assertTrue(commands, "\"$MILK\"\r\n" in commands)
        // The image's bytes, as the stand-in served them, follow the BITMAP command.
        val image = java.net.URL("${AppRun.server.baseUrl}/dist/tsd/latest.txt").readBytes()
        assertTrue(commands, "BITMAP 300,10,4,2,0,${String(image, Charsets.UTF_8)}\r\n" in commands)

        // Once the print has closed its socket (the app keeps one connection at a time), the menu's "load fonts".
        assertTrue(AppRun.waitUntil { Printer.ended.get() == Printer.sockets.get() })
        Printer.clear()
        val menu = screen.requireView().findViewById<Toolbar>(R.id.f5).menu
        assertTrue(menu.findItem(R.id.action_load_fonts).isVisible)
        menu.performIdentifierAction(R.id.action_load_fonts, 0)
        val font = activity.assets.open("fonts/DejaVuSans.ttf").use { it.readBytes() }
        val download = "DOWNLOAD F,\"DejaVuSans.ttf\",${font.size},".toByteArray() + font + "\r\n".toByteArray()
        assertTrue("${Printer.bytes().size} bytes, ${toasts()}", AppRun.waitUntil(20_000) { Printer.bytes().contentEquals(download) })

        // A title with quotes: TSPL takes each as \["].
        AppRun.server.shop.update { db -> db.arr("products").objs().first { it.get("id").asInt == 1 }.addProperty("title", "Молоко \"Домик\" 1 л") }
        assertTrue(AppRun.waitUntil { Printer.ended.get() == Printer.sockets.get() })
        Printer.clear()
        AppRun.wedgeScan(activity, MILK)
        assertTrue(AppRun.waitUntil(20_000) { "PRINT 1" in Printer.text() })
        AppRun.server.shop.update { db -> db.arr("products").objs().first { it.get("id").asInt == 1 }.addProperty("title", "Молоко 3,2% 1 л") }
        assertTrue(Printer.text(), "TEXT 10,10,\"0\",0,2,2,0,\"Молоко \\[\"]Домик\\[\"] 1 л\"\r\n" in Printer.text())
    }

    /**
     * Job 51 and its checks: no printer model chosen, a negative amount, no paired device, a printer
     * that can't be reached; then the model chosen, the discount tag printed with the chosen percentage.
     */
    @Test
    fun discountTagChecksThenPrints() {
        pairPrinter()
        val activity = loggedIn()
        openMenu(activity, R.string.menu_discount)
        val screen = AppRun.screen<DiscountFragment>(activity)
        val view = screen.requireView()
        assertTrue(toasted(string(R.string.no_paired_devices)))

        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(toasted(string(R.string.printer_not_selected)))

        view.findViewById<View>(R.id.btn_select_printer).performClick()
        AppRun.idle()
        val models = latestDialog().findViewById<ListView>(android.R.id.list) ?: (latestDialog() as AlertDialog).listView
        models.performItemClick(null, 2, 2)
        AppRun.idle()
        assertEquals("TSC / Xprinter (TSPL)", view.findViewById<TextView>(R.id.tv_printer_model).text.toString())

        view.findViewById<TextView>(R.id.et_discount_tags_amount).text = "-2"
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(toasted(string(R.string.wrong_amount)))
        assertEquals("", Printer.text())

        // Paired now: the printer chosen, two tags at 10 % off.
        pairPrinter(PRINTER)
        view.findViewById<View>(R.id.btn_select_device).performClick()
        pickDevice()
        view.findViewById<TextView>(R.id.et_discount_tags_amount).text = "2"
        view.findViewById<android.widget.Spinner>(R.id.discount_spinner).setSelection(2)
        AppRun.idle()
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue("${Printer.text()} ${toasts()}", AppRun.waitUntil(20_000) { "PRINT 2" in Printer.text() })
        assertTrue(Printer.text(), "\"107.55 (-10%)\"" in Printer.text())
        assertTrue(Printer.text(), "CIRCLE 400,30,60,3" in Printer.text())

        // The server's refusal is shown as it gives it; a layout without its size can't be read ("Ошибка XML").
        AppRun.wedgeScan(activity, "4600000000099")
        assertTrue(toasted("Товар со штрихкодом 4600000000099 не найден"))
        val option = { db: JsonObject -> db.getAsJsonObject("tag_layouts").getAsJsonObject("discount").getAsJsonObject("option") }
        AppRun.server.shop.update { db -> option(db).remove("width") }
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(toasted("Ошибка XML"))
        AppRun.server.shop.update { db -> option(db).addProperty("width", 58) }

        // A printer that does not answer.
        Printer.connectError = IOException("socket closed")
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(toasted(string(R.string.printer_connection_error)))
    }

    /**
     * Jobs 54 and 55: the scan tab lists scanned products with their prices; a tap removes one, the
     * dialog removes all; compare mode flags a changed price; the print link sends product ids and
     * clears the printed items. Job 60: under Robolectric Play services are unavailable, so the scan
     * screen starts no camera and asks for no camera permission; the scanner still feeds it, and its
     * camera action (a device without a supported scanner) shows the code's message.
     */
    @Test
    fun scanTabPriceCheckCompareAndPrintLink() {
        val activity = loggedIn()
        activity.findViewById<View>(R.id.H4).findViewById<View>(R.id.Y2).performClick()
        val screen = AppRun.screen<ScanProductsWithScannerFragment>(activity)
        val view = screen.requireView()
        val list = view.findViewById<RecyclerView>(R.id.T3)
        val printButton = view.findViewById<View>(R.id.J)
        assertEquals(View.GONE, printButton.visibility)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        AppRun.tap(view.findViewById(R.id.N))
        assertTrue(toasted(string(R.string.v)))

        AppRun.wedgeScan(activity, MILK)
        AppRun.wedgeScan(activity, CHOCOLATE)
        assertTrue(AppRun.waitUntil { list.childCount == 2 })
        assertTrue(rows(list).toString(), rows(list).flatten().any { it.startsWith("Молоко") })
        assertEquals(View.VISIBLE, printButton.visibility)

        // One removed by its row's button, then the rest by the delete-all dialog.
        val milkRow = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> AppRun.texts(r).any { it.startsWith("Молоко") } }
        milkRow.findViewById<View>(R.id.btn_remove).performClick()
        assertTrue(AppRun.waitUntil { list.childCount == 1 })
        view.findViewById<View>(R.id.btn_delete_all).performClick()
        AppRun.idle()
        AppRun.waitUntil { screen.childFragmentManager.fragments.any { it is DeleteAllScanProductsDialog } }
        val confirm = screen.childFragmentManager.fragments.first { it is DeleteAllScanProductsDialog }.requireView()
        confirm.findViewById<View>(R.id.y0).performClick()
        assertTrue(AppRun.waitUntil { list.childCount == 0 })

        // Compare mode: a label printed at 99.90 while the menu says 119.50 is flagged; one at 119.50 is not.
        AppRun.tap(view.findViewById(R.id.o0))
        AppRun.wedgeScan(activity, "2500004119500")
        assertTrue(AppRun.waitUntil { list.childCount == 1 })
        assertEquals(View.GONE, printButton.visibility)
        AppRun.wedgeScan(activity, "2500004099900")
        assertTrue(AppRun.waitUntil { list.childCount == 2 })
        assertEquals(View.VISIBLE, printButton.visibility)

        AppRun.tap(printButton)
        assertTrue(toasted(string(R.string.t0)))
        AppRun.server.shop.update { db ->
            val job = db.arr("print_jobs").objs().last()
            assertEquals("link", job.get("kind").asString)
            assertEquals(listOf(4), job.arr("product_ids").map { it.asInt })
        }
        assertTrue(AppRun.waitUntil { list.childCount == 1 })
        assertEquals(View.GONE, printButton.visibility)
    }

    /** Job 53: the product card from the scan tab: details and its price-tag button printing to the saved printer. */
    @Test
    fun productCardFromScanTab() {
        pairPrinter(PRINTER)
        val activity = loggedIn()
        activity.findViewById<View>(R.id.H4).findViewById<View>(R.id.Y2).performClick()
        val scan = AppRun.screen<ScanProductsWithScannerFragment>(activity)
        val list = scan.requireView().findViewById<RecyclerView>(R.id.T3)
        AppRun.wedgeScan(activity, MILK)
        assertTrue(AppRun.waitUntil { list.childCount == 1 })
        list.getChildAt(0).performClick()
        val card = AppRun.screen<ProductInfoFragment>(activity)
        assertTrue(AppRun.waitUntil { "Молоко 3,2% 1 л" in AppRun.texts(card.requireView()) })
        val texts = AppRun.texts(card.requireView())
        assertTrue(texts.toString(), "Молоко 3,2%" in texts && "24" in texts && "59 ккал" in texts)

        // Its three buttons: a discount tag needs a discount printer model; the price tag goes to the
        // price printer (none chosen on this device: the address matches no paired printer); write-off.
        AppRun.tap(card.requireView().findViewById(R.id.E))
        assertTrue(toasted(string(R.string.r0)))
        AppRun.tap(card.requireView().findViewById(R.id.J))
        assertTrue(toasted("Устройство не найдено"))
        AppRun.tap(card.requireView().findViewById(R.id.K))
        assertTrue(AppRun.waitUntil { card.childFragmentManager.findFragmentByTag("write_off_mini_dialog") != null })
    }
}
