package ru.obterel.tsd.waybill

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
import ru.obterel.tsd.start.Sessions
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment
import ru.obterel.tsd.view.dialog.SearchFragment
import ru.obterel.tsd.view.fragment.WaybillFragment
import ru.obterel.tsd.view.fragment.WaybillProductFragment
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment
import ru.obterel.tsd.view.fragment.WaybillSelectFragment

/** Jobs 36-45 (waybill acceptance) from the app's start, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WaybillJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.startServer()
        @AfterClass @JvmStatic fun stop() = AppRun.stopServer()

        const val MILK_INN = "7701000001"
        const val PACK1 = "0104600000000017PACK01"
        const val PACK2 = "0104600000000017PACK02"
        const val CHOCOLATE = "Шоколад молочный 90 г"
        const val WINE = "Вино красное сухое 0,75 л"
        const val WINE_INN = "7702000002"
        /** An EGAIS mark of the wine request (150 characters, as the app takes them). */
        val EGAIS1 = "EGAIS0001".padEnd(150, '0')
    }

    /** Each test starts from no open waybill on the stand-in, the internal waybill not yet received. */
    @Before
    fun noOpenWaybills() {
        shop { db ->
            db.add("waybills", JsonArray())
            db.getAsJsonArray("internal_waybills").forEach { it.asJsonObject.remove("received") }
        }
        Sessions.endAll("ivanov", "1111")
    }

    /**
     * The visible screen of type [T], once it shows; at any depth, as the waybill screen holds its
     * product pages as child fragments (AppRun.screen sees only the innermost).
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> on(activity: AppActivity): T {
        assertTrue("${T::class.simpleName} not in ${dump(activity.supportFragmentManager)}, toast <${toast()}>",
            AppRun.waitUntil { shown(activity.supportFragmentManager).any { it is T } })
        return shown(activity.supportFragmentManager).filterIsInstance<T>().first()
    }

    fun shown(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.filter { it.isResumed && it.isVisible }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    private fun shop(change: (JsonObject) -> Unit) = AppRun.server.shop.update(change)

    private fun standInWaybills(): List<JsonObject> {
        var list = emptyList<JsonObject>()
        shop { db -> list = db.getAsJsonArray("waybills").map { it.asJsonObject.deepCopy() } }
        return list
    }

    fun dump(fm: androidx.fragment.app.FragmentManager): String = fm.fragments.joinToString { f ->
        "${f.javaClass.simpleName}(${f.lifecycle.currentState},vis=${f.isVisible},hidden=${f.isHidden},view=${f.view != null})[${if (f.isAdded) dump(f.childFragmentManager) else ""}]"
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun str(activity: AppActivity, id: Int, vararg args: Any) = activity.getString(id, *args)

    /** The tasks tab, then the menu row with [label]. */
    private fun openTask(activity: AppActivity, label: Int) {
        activity.findViewById<View>(R.id.C3).performClick()
        AppRun.idle()
        val text = activity.getString(label)
        var row: View? = null
        AppRun.waitUntil {
            row = findText(activity.window.decorView, text)
            row != null
        }
        (row!!.parent as View).performClick()
        AppRun.idle()
    }

    private fun findText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Searches by the supplier's INN on the select screen and taps the first request found. */
    private fun findAndTakeRequest(activity: AppActivity, inn: String = MILK_INN) {
        val select = on<WaybillSelectFragment>(activity)
        select.requireView().findViewById<EditText>(R.id.inn_edit).setText(inn)
        select.requireView().findViewById<View>(R.id.find_button).performClick()
        val recycler = select.requireView().findViewById<RecyclerView>(R.id.recycler)
        assertTrue("no requests, toast <${toast()}>", AppRun.waitUntil { recycler.isShown && recycler.childCount > 0 })
        recycler.getChildAt(0).performClick()
    }

    @Test
    fun entryRoutesByStoredWaybillAndSearchLoadsIt() {
        val activity = AppRun.loggedIn()
        openTask(activity, R.string.menu_waybill)
        findAndTakeRequest(activity)
        val groupCodes = on<WaybillGroupCodeFragment>(activity)
        assertTrue(AppRun.texts(groupCodes.requireView()).joinToString(), AppRun.texts(groupCodes.requireView()).contains(PACK1))
        assertEquals(listOf("supply:401"), standInWaybills().map { it.get("source").asString })

        // The stored waybill routes the menu straight to its group codes.
        activity.onBackPressed()
        AppRun.idle()
        openTask(activity, R.string.menu_waybill)
        on<WaybillGroupCodeFragment>(activity)
    }

    /** The options menu item [id] of the screen on view, as the user taps it. */
    private fun tapMenu(activity: AppActivity, id: Int) {
        AppRun.idle()
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(id)
        AppRun.idle()
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun waitToast(text: String) = assertTrue("toast <$text>, last <${toast()}>", AppRun.waitUntil { toast() == text })

    @Test
    fun supplyRequestFieldChecks() {
        val activity = AppRun.loggedIn()
        openTask(activity, R.string.menu_waybill)
        val select = on<WaybillSelectFragment>(activity)
        val view = select.requireView()
        // Fewer than 4 characters with no scanned barcode: find-all is offered, the presenter refuses.
        view.findViewById<EditText>(R.id.inn_edit).setText("12")
        view.findViewById<View>(R.id.find_all_button).performClick()
        waitToast(str(activity, R.string.r))

        // A document scan searches by barcode; a request without its contractor can't load (D).
        shop { db -> db.getAsJsonArray("supply_requests")[0].asJsonObject.addProperty("contractor_id", "") }
        AppRun.wedgeScan(activity, "4600000000017")
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(AppRun.waitUntil { recycler.isShown && recycler.childCount > 0 })
        recycler.getChildAt(0).performClick()
        waitToast(str(activity, R.string.D))
        assertTrue(standInWaybills().isEmpty())

        // With its contractor, the found request gives the INN that loads it.
        shop { db -> db.getAsJsonArray("supply_requests")[0].asJsonObject.addProperty("contractor_id", MILK_INN) }
        AppRun.wedgeScan(activity, "4600000000017")
        assertTrue(AppRun.waitUntil { view.findViewById<EditText>(R.id.inn_edit).text.toString() == MILK_INN })
        recycler.getChildAt(0).performClick()
        on<WaybillGroupCodeFragment>(activity)
        assertEquals(listOf("supply:401"), standInWaybills().map { it.get("source").asString })
    }

    @Test
    fun internalWaybillOpensFromList() {
        val activity = AppRun.loggedIn()
        openTask(activity, R.string.menu_internal_waybill)
        val list = on<InternalWaybillSelectFragment>(activity)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.waybills)
        assertTrue(AppRun.waitUntil { recycler.isShown && recycler.childCount > 0 })
        assertTrue(AppRun.texts(recycler).joinToString(), AppRun.texts(recycler).contains("Центральный склад"))
        recycler.getChildAt(0).performClick()
        on<WaybillFragment>(activity)
        assertEquals(listOf("internal:601"), standInWaybills().map { it.get("source").asString })
    }

    @Test
    fun groupCodesByScanRefuseUnknownAndRepeated() {
        // Two packs of the supplier's milk: PACK1 holds two marks, PACK2 one.
        shop { db ->
            val r = db.getAsJsonArray("supply_requests")[0].asJsonObject
            r.getAsJsonObject("marks").addProperty("010460000000001721MARK0003", 1)
            r.getAsJsonObject("marking_codes").getAsJsonObject("1").getAsJsonArray("pack_codes").add(PACK2)
            db.getAsJsonObject("aggregated_codes").add(PACK2, JsonArray().apply { add("010460000000001721MARK0003") })
        }
        val activity = AppRun.loggedIn()
        openTask(activity, R.string.menu_waybill)
        findAndTakeRequest(activity)
        val groupCodes = on<WaybillGroupCodeFragment>(activity)
        val progress = groupCodes.requireView().findViewById<View>(R.id.progress_layout)

        AppRun.wedgeScan(activity, "0104600000000017OTHER9")
        waitToast(str(activity, R.string.j, "0104600000000017OTHER9"))

        AppRun.wedgeScan(activity, PACK1)
        assertTrue(AppRun.waitUntil { !progress.isShown })
        // Back and in again: the stored pack stays scanned, so its rescan is refused.
        activity.onBackPressed()
        AppRun.idle()
        openTask(activity, R.string.menu_waybill)
        assertTrue(AppRun.waitUntil { on<WaybillGroupCodeFragment>(activity) !== groupCodes })
        AppRun.wedgeScan(activity, PACK1)
        waitToast(str(activity, R.string.i))

        // The last pack scanned, the list gives way to the waybill; the packs' counts are in the formula.
        AppRun.wedgeScan(activity, PACK2)
        on<WaybillFragment>(activity)
    }

    /** Runs the sync service that the app started (a device runs it, Robolectric only records it): it loads the catalogue. */
    private fun sync() {
        // The device clock: Robolectric's starts in 1970, where "loaded today" holds for a catalogue never loaded.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val sync = org.robolectric.Robolectric.buildService(ru.obterel.tsd.service.SyncService::class.java).create().startCommand(0, 1)
        assertTrue(AppRun.waitUntil(30_000) { org.robolectric.Shadows.shadowOf(sync.get()).isStoppedBySelf })
        sync.destroy()
    }

    @Test
    fun scansRefusedOrCountedByMarkRules() {
        // The wine supplier's request also holds milk, a piece item with a marking code.
        shop { db -> db.getAsJsonArray("supply_requests")[1].asJsonObject.getAsJsonArray("lines")
            .add(JsonObject().apply { addProperty("product_id", 1); addProperty("amount", 24) }) }
        val activity = AppRun.loggedIn()
        sync()
        openTask(activity, R.string.menu_waybill)
        findAndTakeRequest(activity, WINE_INN)
        val waybill = on<WaybillFragment>(activity)
        val pager = waybill.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        assertTrue(AppRun.waitUntil { pager.adapter?.itemCount == 2 })

        // Milk's plain barcode alone is refused.
        AppRun.wedgeScan(activity, "4600000000017")
        waitToast(str(activity, R.string.error_marking_code_required))

        // An EGAIS mark of the waybill, checked by the server, counts one bottle of wine.
        AppRun.wedgeScan(activity, EGAIS1)
        val formula = page(activity, WINE).requireView().findViewById<EditText>(R.id.formula_edit)
        assertTrue("formula <${formula.text}>, toast <${toast()}>", AppRun.waitUntil { formula.text.toString() == "1" })
        // Scanned once, its status is no longer RECEIVED; a mark the waybill lacks is refused too.
        AppRun.wedgeScan(activity, EGAIS1)
        waitToast(str(activity, R.string.error_already_scanned))
        AppRun.wedgeScan(activity, "EGAIS0009".padEnd(150, '0'))
        waitToast(str(activity, R.string.error_product_not_in_waybill))
        // The server no longer expects the second mark: its refusal is shown and nothing is counted.
        val egais2 = "EGAIS0002".padEnd(150, '0')
        shop { db -> db.getAsJsonArray("waybills")[0].asJsonObject.getAsJsonObject("expected_marks").remove(egais2) }
        AppRun.wedgeScan(activity, egais2)
        waitToast("Код $egais2 не найден в накладной")
        assertEquals("1", formula.text.toString())
    }

    /** The dialog on show whose texts hold [text]. */
    private fun dialogWith(text: String): androidx.appcompat.app.AlertDialog {
        var found: androidx.appcompat.app.AlertDialog? = null
        assertTrue("no dialog <$text>, toast <${toast()}>", AppRun.waitUntil {
            found = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
                ?.takeIf { it.isShowing && AppRun.texts(it.window!!.decorView).contains(text) }
            found != null
        })
        return found!!
    }

    /** The pager's product page on show, once it shows the product [title]. */
    private fun page(activity: AppActivity, title: String): WaybillProductFragment {
        var page: WaybillProductFragment? = null
        assertTrue("no page <$title>, toast <${toast()}>", AppRun.waitUntil {
            page = shown(activity.supportFragmentManager).filterIsInstance<WaybillProductFragment>()
                .firstOrNull { it.view?.isShown == true && AppRun.texts(it.requireView()).contains(title) }
            page != null
        })
        return page!!
    }

    @Test
    fun productNotInWaybillIsAddedFromScanOrSearch() {
        shop { db -> db.getAsJsonArray("supply_requests")[0].asJsonObject.add("marking_codes", JsonObject()) }
        val activity = AppRun.loggedIn()
        openTask(activity, R.string.menu_waybill)
        findAndTakeRequest(activity)
        val waybill = on<WaybillFragment>(activity)
        val pager = waybill.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        assertTrue(AppRun.waitUntil { pager.adapter?.itemCount == 1 })
        val ask = str(activity, R.string.product_dialog_message, CHOCOLATE)

        // Milk scanned first stays in the local catalogue; chocolate's barcode, of the same length,
        // is not taken for it. Chocolate is not in the milk waybill: adding it is offered; the user declines.
        AppRun.wedgeScan(activity, "4600000000017")
        waitToast(str(activity, R.string.error_marking_code_required))
        AppRun.wedgeScan(activity, "4600000000031")
        dialogWith(ask).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle()
        assertEquals(1, pager.adapter!!.itemCount)

        // Found by the search instead, picked and confirmed: the waybill gets its page.
        waybill.requireView().findViewById<View>(R.id.search_button).performClick()
        val search = on<SearchFragment>(activity)
        // The user reads the search before typing. The keyboard is called 400 ms after it opens,
        // and a pick within those 400 ms (only a test is that quick) would crash in that call.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        search.requireView().findViewById<EditText>(R.id.f4).setText("Шок")
        val list = search.requireView().findViewById<RecyclerView>(R.id.P3)
        assertTrue(AppRun.waitUntil { list.isShown && list.childCount == 1 })
        assertEquals(listOf(CHOCOLATE), AppRun.texts(list))
        list.getChildAt(0).performClick()
        dialogWith(ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.waitUntil { pager.adapter?.itemCount == 2 && pager.currentItem == 1 })
        page(activity, CHOCOLATE)
    }

    /** The internal-waybill list from the task menu; its first waybill, opened. */
    private fun openInternalWaybill(activity: AppActivity): WaybillFragment {
        openTask(activity, R.string.menu_internal_waybill)
        val recycler = on<InternalWaybillSelectFragment>(activity).requireView().findViewById<RecyclerView>(R.id.waybills)
        assertTrue(AppRun.waitUntil { recycler.isShown && recycler.childCount > 0 })
        recycler.getChildAt(0).performClick()
        return on<WaybillFragment>(activity)
    }

    @Test
    fun amountFormulaIsSavedAndSubmitted() {
        val activity = AppRun.loggedIn()
        sync()
        val waybill = openInternalWaybill(activity)
        val page = page(activity, CHOCOLATE)
        page.requireView().findViewById<EditText>(R.id.formula_edit).setText("4+6")
        val fact = page.requireView().findViewById<TextView>(R.id.fact_amount_text)
        assertTrue("fact <${fact.text}>", AppRun.waitUntil { fact.text.toString() == "10.0" })

        waybill.requireView().findViewById<View>(R.id.waybill_number_button).performClick()
        val total = on<ru.obterel.tsd.view.fragment.WaybillTotalFragment>(activity)
        val items = total.requireView().findViewById<RecyclerView>(R.id.items_list)
        assertTrue(AppRun.texts(items).toString(), AppRun.waitUntil { AppRun.texts(items) == listOf(CHOCOLATE, "10.0") })
        total.requireView().findViewById<View>(R.id.submit_button).performClick()
        on<InternalWaybillSelectFragment>(activity)
        val line = standInWaybills().single().getAsJsonArray("products")[0].asJsonObject
        assertEquals("4+6", line.get("waybill_fact_amount_string").asString)
    }

    @Test
    fun cancelClosesLocallyOnServerError() {
        val activity = AppRun.loggedIn()
        openInternalWaybill(activity)
        // The server has already closed it and refuses the cancel.
        shop { db -> db.getAsJsonArray("waybills")[0].asJsonObject.addProperty("state", "saved") }
        tapMenu(activity, R.id.menu_action)
        on<InternalWaybillSelectFragment>(activity)
        // No stored waybill is left: the menu opens the list again, not the waybill.
        activity.onBackPressed()
        AppRun.idle()
        openTask(activity, R.string.menu_internal_waybill)
        on<InternalWaybillSelectFragment>(activity)
    }

    /** Writes a real JPEG image into [file]. */
    private fun jpeg(activity: AppActivity, file: java.io.File) {
        val image = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color.ORANGE; fillRect(8, 8, 40, 30); dispose() }
        javax.imageio.ImageIO.write(image, "jpg", file)
    }

    /** Job 44 under native graphics, so that the viewer decodes the photo file for real. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun photosFromCameraAndGalleryThenSubmit() {
        val activity = AppRun.loggedIn()
        openInternalWaybill(activity).requireView().findViewById<View>(R.id.waybill_number_button).performClick()
        val total = on<ru.obterel.tsd.view.fragment.WaybillTotalFragment>(activity)
        val photos = total.requireView().findViewById<RecyclerView>(R.id.photos_list)
        val shadow = org.robolectric.Shadows.shadowOf(activity)

        // Camera: a cancelled capture adds nothing; then the capture intent writes the photo to the Uri the app gave it.
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        org.robolectric.Shadows.shadowOf(activity.packageManager).addResolveInfoForIntent(
            android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        total.requireView().findViewById<View>(R.id.camera_button).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_CANCELED, android.content.Intent())
        AppRun.idle()
        assertEquals(0, photos.adapter?.itemCount ?: 0)
        total.requireView().findViewById<View>(R.id.camera_button).performClick()
        val camera = shadow.nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val out = camera.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        jpeg(activity, activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.first { out.toString().endsWith(it.name) })
        shadow.receiveResult(camera.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        assertTrue(AppRun.waitUntil { (photos.adapter?.itemCount ?: 0) == 1 })

        // Gallery: the picked image comes back as a content Uri, from a provider that gives it no display name.
        total.requireView().findViewById<View>(R.id.gallery_button).performClick()
        val pick = shadow.nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "gallery.jpg")
        jpeg(activity, picked)
        org.robolectric.Robolectric.setupContentProvider(NamelessImages::class.java, "gallery")
        val uri = android.net.Uri.parse("content://gallery${picked.absolutePath}")
        shadow.receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        assertTrue(AppRun.waitUntil { (photos.adapter?.itemCount ?: 0) == 2 && photos.childCount == 2 })

        // The camera photo is removed; a tap on the one left opens it full screen from its saved file (the 64-pixel-wide image).
        photos.getChildAt(0).findViewById<View>(R.id.secondary_view).performClick()
        assertTrue(AppRun.waitUntil { (photos.adapter?.itemCount ?: 0) == 1 && photos.childCount == 1 })
        val thumb = photos.getChildAt(0).findViewById<View>(R.id.photo)
        assertTrue(AppRun.waitUntil { thumb.isShown && thumb.getGlobalVisibleRect(android.graphics.Rect()) })
        thumb.performClick()
        AppRun.idle()
        val viewer = total.childFragmentManager.fragments.filterIsInstance<ru.obterel.tsd.view.dialog.ImageViewFragment>().single()
        assertEquals(64, viewer.requireView().findViewById<com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView>(R.id.N1).sWidth)
        viewer.dismiss()
        AppRun.idle()

        // Submit: the stand-in's waybill is saved with the photo left, the internal waybill received.
        total.requireView().findViewById<View>(R.id.submit_button).performClick()
        on<InternalWaybillSelectFragment>(activity)
        val saved = standInWaybills().single()
        assertEquals("saved", saved.get("state").asString)
        assertEquals(1, saved.getAsJsonArray("photos").size())
    }
}

/** A gallery's provider that serves the image file at the uri's path but no DISPLAY_NAME column and no row. */
class NamelessImages : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.SIZE))
    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(java.io.File(uri.path!!), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: android.net.Uri) = "image/jpeg"
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
}
