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
import ru.obterel.tsd.view.fragment.WaybillFragment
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
    }

    /** Each test starts from no open waybill on the stand-in. */
    @Before
    fun noOpenWaybills() {
        shop { it.add("waybills", JsonArray()) }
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

        // A document scan searches by barcode; the reply names no INN, so the request can't load (D).
        AppRun.wedgeScan(activity, "4600000000017")
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(AppRun.waitUntil { recycler.isShown && recycler.childCount > 0 })
        recycler.getChildAt(0).performClick()
        waitToast(str(activity, R.string.D))
        assertTrue(standInWaybills().isEmpty())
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
        AppRun.wedgeScan(activity, PACK1)
        waitToast(str(activity, R.string.i))

        // The last pack scanned, the list gives way to the waybill; the packs' counts are in the formula.
        AppRun.wedgeScan(activity, PACK2)
        on<WaybillFragment>(activity)
    }

    @Test
    fun pieceItemWithoutMarkingCodeIsRefused() {
        shop { db -> db.getAsJsonArray("supply_requests")[0].asJsonObject.add("marking_codes", JsonObject()) }
        val activity = AppRun.loggedIn()
        openTask(activity, R.string.menu_waybill)
        findAndTakeRequest(activity)
        val waybill = on<WaybillFragment>(activity)
        val pager = waybill.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        assertTrue(AppRun.waitUntil { pager.adapter?.itemCount == 1 })

        // Milk is a piece item with a marking code: its plain barcode alone is refused.
        AppRun.wedgeScan(activity, "4600000000017")
        waitToast(str(activity, R.string.error_marking_code_required))
    }

    @Test
    fun cancelClosesLocallyOnServerError() {
        val activity = AppRun.loggedIn()
        openTask(activity, R.string.menu_internal_waybill)
        val recycler = on<InternalWaybillSelectFragment>(activity).requireView().findViewById<RecyclerView>(R.id.waybills)
        assertTrue(AppRun.waitUntil { recycler.isShown && recycler.childCount > 0 })
        recycler.getChildAt(0).performClick()
        val waybill = on<WaybillFragment>(activity)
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

    /** A real JPEG file of [name] in the app's pictures folder, and its content Uri. */
    private fun jpeg(activity: AppActivity, file: java.io.File) {
        val image = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color.ORANGE; fillRect(8, 8, 40, 30); dispose() }
        javax.imageio.ImageIO.write(image, "jpg", file)
    }

    @Test
    fun photosFromCameraAndGalleryThenSubmit() {
        val activity = AppRun.loggedIn()
        openTask(activity, R.string.menu_internal_waybill)
        val recycler = on<InternalWaybillSelectFragment>(activity).requireView().findViewById<RecyclerView>(R.id.waybills)
        assertTrue(AppRun.waitUntil { recycler.isShown && recycler.childCount > 0 })
        recycler.getChildAt(0).performClick()
        on<WaybillFragment>(activity).requireView().findViewById<View>(R.id.waybill_number_button).performClick()
        val total = on<ru.obterel.tsd.view.fragment.WaybillTotalFragment>(activity)
        val photos = total.requireView().findViewById<RecyclerView>(R.id.photos_list)
        val shadow = org.robolectric.Shadows.shadowOf(activity)

        // Camera: the capture intent writes the photo to the Uri the app gave it.
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        org.robolectric.Shadows.shadowOf(activity.packageManager).addResolveInfoForIntent(
            android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        total.requireView().findViewById<View>(R.id.camera_button).performClick()
        val camera = shadow.nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val out = camera.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        val shot = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.first { it.name.startsWith("JPEG_") }
        assertTrue(out.toString().endsWith(shot.name))
        jpeg(activity, shot)
        shadow.receiveResult(camera.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        assertTrue(AppRun.waitUntil { (photos.adapter?.itemCount ?: 0) == 1 })

        // Gallery: the picked image comes back as a content Uri.
        total.requireView().findViewById<View>(R.id.gallery_button).performClick()
        val pick = shadow.nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "gallery.jpg")
        jpeg(activity, picked)
        val uri = androidx.core.content.FileProvider.getUriForFile(activity, activity.getString(R.string.z), picked)
        shadow.receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        assertTrue(AppRun.waitUntil { (photos.adapter?.itemCount ?: 0) == 2 })

        // Submit: the stand-in's waybill is saved with both photos, the internal waybill received.
        total.requireView().findViewById<View>(R.id.submit_button).performClick()
        on<InternalWaybillSelectFragment>(activity)
        val saved = standInWaybills().single()
        assertEquals("saved", saved.get("state").asString)
        assertEquals(2, saved.getAsJsonArray("photos").size())
    }
}
