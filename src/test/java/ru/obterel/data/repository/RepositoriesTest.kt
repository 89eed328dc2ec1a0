package ru.obterel.data.repository

import android.app.Application
import android.os.SystemClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obterel.data.RepoTestSupport
import ru.obterel.data.db.products.mapper.BarcodeDbMapper
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.department.DepartmentsEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryTypesEntityMapper
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.data.entity.user.UserTaskEntityMapper
import ru.obterel.data.repository.department.DepartmentsDataStoreFactory
import ru.obterel.data.repository.files.FilesDataStoreFactory
import ru.obterel.data.repository.products.ProductsDataStoreFactory
import ru.obterel.data.repository.task.TaskDataStoreFactory
import ru.obterel.data.repository.user.UserDataStoreFactory
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.model.user.UserTasks

/** The repositories wired as DaggerApplicationComponent wires them, against the stand-in and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val s = RepoTestSupport()

    @After
    fun tearDown() = s.close()

    private fun users(): UserRepositoryImpl {
        val mapper = UserEntityMapper()
        return UserRepositoryImpl(s.cache, UserDataStoreFactory(s.api, s.cache, IoSocketImpl(), mapper), mapper)
    }

    private fun products() = ProductsRepositoryImpl(s.cache,
        ProductsDataStoreFactory(s.api, s.db, ProductEntityMapper(BarcodeEntityMapper()), ProductDbMapper(BarcodeDbMapper())))

    @Test
    fun loginKeepsTokenZoneFlagHostsAndProfileThenSettings() {
        val users = users()
        val hosts = listOf("${s.server.baseUrl}/")
        val profile = users.updateUser("petrova", "2222", false, hosts).blockingGet()
        assertTrue(s.cache.token.isNotEmpty())
        assertTrue(s.cache.needShowZones())
        assertEquals(hosts, s.cache.baseUrls)
        assertEquals(profile, users.getUser().blockingGet())

        users.refreshUser().blockingGet()
        assertEquals("${s.server.baseUrl}/ws", s.cache.getSocketConfig().url)
    }

    @Test
    fun tasksAreMappedByTypeAndCancelled() {
        users().updateUser("ivanov", "1111", false, null).blockingGet()
        val tasks = TaskRepositoryImpl(TaskDataStoreFactory(s.api, IoSocketImpl(), UserTaskEntityMapper()))
        assertEquals(501, (tasks.loadTask(203).blockingGet() as UserTasks.AssemblyOrderTask).orderId)
        assertTrue((tasks.loadTask(201).blockingGet() as UserTasks.ScheduleTask).info.photoRequired)
        assertTrue(tasks.closeTask(201).blockingGet())
        assertEquals("", tasks.startScheduleTask(202).blockingGet())
    }

    @Test
    fun departmentsComeWithInventoryTypes() {
        users().updateUser("ivanov", "1111", false, null).blockingGet()
        val departments = DepartmentsRepositoryImpl(DepartmentsDataStoreFactory(s.api),
            DepartmentsEntityMapper(InventoryTypesEntityMapper())).getDepartments().blockingGet()
        assertEquals(listOf("Полная", "Выборочная"), departments.single().inventoryTypes.map { it.toString() })
    }

    @Test
    fun uploadTaskQueuedUpdatedAndDeleted() {
        val files = FilesRepositoryImpl(FilesDataStoreFactory(s.app, s.api, s.db))
        val task = UploadTask(id = 201, scheduledId = 201, currentUploadAttempt = 0, processedCount = 0,
            files = listOf(UploadTask.UploadFile(id = 1, name = "JPEG_1.jpg")))
        assertTrue(files.insertUploadTask(task).blockingGet())
        assertEquals(listOf("JPEG_1.jpg"), files.getAllUploadTasks().blockingGet().single().files.map { it.name })

        files.updateUploadFile(201, task.files[0].copy(uploadedId = 55)).blockingGet()
        assertEquals(55, files.getAllUploadTasks().blockingGet().single().files.single().uploadedId)

        files.deleteUploadTask(task).blockingGet()
        assertTrue(files.getAllUploadTasks().blockingGet().isEmpty())
    }

    @Test
    fun productFoundRemotelyIsKeptLocally() {
        users().updateUser("ivanov", "1111", false, null).blockingGet()
        val products = products()
        assertEquals(1, products.getProduct("4600000000017").blockingGet().id)
        s.server.stop()
        assertEquals(1, products.getProductById(1).blockingGet().id)
    }

    @Test
    fun catalogueLoadedAtMostOnceADay() {
        users().updateUser("ivanov", "1111", false, null).blockingGet()
        // DateUtils reads Robolectric's clock, which starts in 1970: set it to the real day.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val products = products()
        assertTrue(products.loadProducts().blockingGet())
        assertTrue(products.hasProducts())
        s.server.stop()
        // Same day: no request, the Room copy answers barcode lookups.
        assertTrue(products.loadProducts().blockingGet())
        assertEquals(1, products.getProduct("4600000000017").blockingGet().id)
        // A stale catalogue goes back to the (now unreachable) server.
        s.cache.setProductsUpdateTime(0)
        assertTrue(runCatching { products.loadProducts().blockingGet() }.isFailure)
    }
}
