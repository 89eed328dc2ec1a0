package ru.obterel.tsd.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.obterel.tsd.AppRun
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.service.UploadTasksService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.CancelTaskFragment
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WriteOffFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment
import ru.obterel.tsd.view.fragment.task.TaskFragment
import ru.obterel.tsd.view.fragment.task.TaskStartFragment
import stubserver.arr
import stubserver.int
import stubserver.str
import stubserver.StubServer
import java.io.File
import java.net.URL

/** Jobs 9 (task menu tab), 10, 14-17: the home tab's task list, task start/perform/complete, cancel, photo upload. */
@RunWith(RobolectricTestRunner::class)
class HomeTasksTest {
    companion object {
        /** The stand-in of the running test; each test gets a fresh one on the same port (the app reads the port at its start). */
        lateinit var stand: StubServer
        @BeforeClass @JvmStatic fun server() { AppRun.startServer(); stand = AppRun.server }
        @AfterClass @JvmStatic fun stop() = stand.stop()
    }

    // Each test logs in anew, and the stand-in would refuse the same user on a second device.
    @After fun freshServer() {
        val port = stand.port
        stand.stop()
        stand = StubServer().apply { start(port) }
    }

    /** The stand-in's task [id] as it stands now (a copy; an update that changes nothing pushes nothing). */
    private fun task(id: Int): JsonObject = stand.shop.let { shop ->
        var found: JsonObject? = null
        shop.update { state -> found = state.arr("tasks").map { it.asJsonObject }.first { it.int("id") == id }.deepCopy() }
        found!!
    }

    /** The visible screen of type [T], once it shows; fails naming the screens that show instead. */
    private inline fun <reified T : Fragment> shows(activity: AppActivity): T {
        AppRun.waitUntil { AppRun.screens(activity.supportFragmentManager).any { it is T } }
        val screens = AppRun.screens(activity.supportFragmentManager)
        return screens.filterIsInstance<T>().firstOrNull() ?: throw AssertionError("${T::class.java.simpleName} not shown: $screens")
    }

    /** The home list's rows (task titles), top to bottom. */
    private fun homeTitles(activity: AppActivity): List<String> {
        val list = shows<HomeFragment>(activity).requireView().findViewById<RecyclerView>(R.id.tasks_list)
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    private fun layout(view: View) {
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 5000)
        AppRun.idle()
    }

    private fun homeRow(activity: AppActivity, title: String): View {
        AppRun.waitUntil { title in homeTitles(activity) }
        val list = shows<HomeFragment>(activity).requireView().findViewById<RecyclerView>(R.id.tasks_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == title }
    }

    private fun addTask(json: String) = stand.shop.update { state ->
        state.arr("tasks").add(com.google.gson.JsonParser.parseString(json))
    }

    /**
     * Job 10: the list as the code sorts it (by type, ORDER first). The live arrival of a server-side task over the
     * socket is left out here: it is job 61's test (background, pushedTaskAndOrderEventsReachLists).
     */
    @Test
    fun taskListSortedByType() {
        val activity = AppRun.loggedIn()
        // ivanov works zone 1: the seed's scheduled task 201 comes before order task 203; the list puts ORDER first.
        assertTrue(AppRun.waitUntil { homeTitles(activity).size == 2 })
        assertEquals(listOf("Собрать заказ A-501", "Проверить ценники в молочном отделе"), homeTitles(activity))
    }

    @Test
    fun tappingTasksOpensOrderAssemblyOrTaskStart() {
        val activity = AppRun.loggedIn()
        homeRow(activity, "Собрать заказ A-501").performClick()
        shows<OrderStartAssemblyFragment>(activity)
        activity.onBackPressed()
        homeRow(activity, "Проверить ценники в молочном отделе").performClick()
        val start = shows<TaskStartFragment>(activity)
        assertTrue(AppRun.waitUntil { "Ряд 3, холодильник" in AppRun.texts(start.requireView()) })
    }

    @Test
    fun cancelShowsServerRefusalThenCancels() {
        addTask("""{"id": 302, "title": "Убрать стеллаж", "type": "scheduled", "status": "new", "zone_id": 1, "photos": [],
            "info": {"description": "Зал", "photo_required": false, "buttons": []}}""")
        val activity = AppRun.loggedIn()
        homeRow(activity, "Проверить ценники в молочном отделе").findViewById<View>(R.id.action_icon).performClick()
        var dialog = shows<CancelTaskFragment>(activity)
        // Meanwhile another worker finishes the task: the server refuses the cancel, the dialog stays with its message.
        stand.shop.update { state ->
            state.arr("tasks").map { it.asJsonObject }.first { it.int("id") == 201 }.addProperty("status", "completed")
        }
        dialog.requireView().findViewById<View>(R.id.D).performClick()
        assertTrue(AppRun.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Задача 201 в состоянии completed", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        dialog.requireView().findViewById<View>(R.id.S4).performClick()
        assertTrue(AppRun.waitUntil { !dialog.isAdded })
        homeRow(activity, "Убрать стеллаж").findViewById<View>(R.id.action_icon).performClick()
        dialog = shows<CancelTaskFragment>(activity)
        dialog.requireView().findViewById<View>(R.id.D).performClick()
        assertTrue(AppRun.waitUntil { !dialog.isAdded })
        assertEquals("cancelled", task(302).str("status"))
    }

    @Test
    fun startThenCompleteTaskReturnsHome() {
        val activity = AppRun.loggedIn()
        homeRow(activity, "Проверить ценники в молочном отделе").performClick()
        val start = shows<TaskStartFragment>(activity)
        AppRun.waitUntil { "Ряд 3, холодильник" in AppRun.texts(start.requireView()) }
        start.requireView().findViewById<View>(R.id.submit).performClick()
        val screen = shows<TaskFragment>(activity)
        assertEquals("in_progress", task(201).str("status"))
        // The server's button ("Начать", action "start") stands in place of the plain start button.
        val buttons = screen.requireView().findViewById<ViewGroup>(R.id.buttons_container)
        assertTrue(AppRun.waitUntil { buttons.childCount == 1 })
        assertEquals("Начать", (buttons.getChildAt(0) as TextView).text.toString())
        buttons.getChildAt(0).performClick()
        shows<HomeFragment>(activity)
        assertEquals("completed", task(201).str("status"))
        assertEquals("start", task(201).str("comment"))
        assertTrue(AppRun.waitUntil { "Проверить ценники в молочном отделе" !in homeTitles(activity) })
    }

    /** Takes a photo on the task screen through the camera intent; returns the photo file. */
    private fun takePhoto(activity: AppActivity, screen: TaskFragment, color: Int): File {
        val grid = screen.requireView().findViewById<RecyclerView>(R.id.photos)
        layout(grid)
        grid.getChildAt(grid.childCount - 1).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        // The app made an empty file for the camera to fill (EXTRA_OUTPUT points at it through the FileProvider).
        val photo = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.length() == 0L }
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        AppRun.idle()
        return photo
    }

    @Test
    fun photosQueuedUploadedAttachedAndCorruptedDropped() {
        addTask("""{"id": 303, "title": "Сфотографировать витрину", "type": "scheduled", "status": "new", "zone_id": 1, "photos": [],
            "info": {"description": "Витрина 1", "photo_required": true, "buttons": []}}""")
        val activity = AppRun.loggedIn()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "test.camera"; name = "test.camera.Camera" } })
        homeRow(activity, "Сфотографировать витрину").performClick()
        shows<TaskStartFragment>(activity).let { start ->
            AppRun.waitUntil { "Витрина 1" in AppRun.texts(start.requireView()) }
            start.requireView().findViewById<View>(R.id.submit).performClick()
        }
        val screen = shows<TaskFragment>(activity)
        val startButton = screen.requireView().findViewById<View>(R.id.start)
        // A photo is required: start stays off until one is taken.
        assertTrue(AppRun.waitUntil { startButton.visibility == View.VISIBLE && !startButton.isEnabled })
        val good = takePhoto(activity, screen, 0xFF2E7D32.toInt())
        val lost = takePhoto(activity, screen, 0xFFC62828.toInt())
        assertTrue(startButton.isEnabled)

        val app = activity.application as TsdApplication
        while (shadowOf(app).nextStartedService != null) Unit
        startButton.performClick()
        shows<HomeFragment>(activity)
        assertEquals("completed", task(303).str("status"))
        val queued = app.component!!.filesRepository().getAllUploadTasks().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf(303 to 2), queued.map { it.scheduledId to it.files.size })

        // One photo is gone from the device before the upload runs: it is dropped, the other is sent and attached.
        lost.delete()
        val intent = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == UploadTasksService::class.java.name }
        Robolectric.buildService(UploadTasksService::class.java, intent).create().startCommand(0, 1)
        assertTrue(AppRun.waitUntil(20_000) { task(303).arr("photos").size() == 1 })
        val url = task(303).arr("photos")[0].asJsonObject.str("url")!!
        assertTrue(URL(url).readBytes().contentEquals(good.readBytes()))
        assertTrue(AppRun.waitUntil { app.component!!.filesRepository().getAllUploadTasks().subscribeOn(Schedulers.io()).blockingGet().isEmpty() })
    }

    @Test
    fun taskMenuTabListsMenuAndOpensScreens() {
        val activity = AppRun.loggedIn()
        activity.findViewById<View>(R.id.C3).performClick()
        val menu = shows<TaskSelectFragment>(activity)
        layout(menu.requireView())
        val labels = listOf(R.string.menu_inventory, R.string.menu_waybill, R.string.menu_internal_waybill,
            R.string.menu_markdown, R.string.menu_discount, R.string.menu_write_off).map { activity.getString(it) }
        assertEquals(labels, AppRun.texts(menu.requireView()).filter { it in labels + activity.getString(R.string.menu_take_out) })
        val list = menu.requireView().findViewById<RecyclerView>(R.id.P3)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { activity.getString(R.string.menu_write_off) in AppRun.texts(it) }.findViewById<View>(R.id.container).performClick()
        shows<WriteOffFragment>(activity)
        activity.findViewById<View>(R.id.s).performClick()
        shows<HomeFragment>(activity)
    }
}
