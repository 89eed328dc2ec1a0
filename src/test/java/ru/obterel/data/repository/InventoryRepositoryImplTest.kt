package ru.obterel.data.repository

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obterel.data.RepoTestSupport
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper
import ru.obterel.data.db.inventory.mapper.StorageDbMapper
import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper
import ru.obterel.data.entity.inventory.mapper.StorageEntityMapper
import ru.obterel.data.repository.inventory.InventoryDataStoreFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InventoryRepositoryImplTest {
    private val support = RepoTestSupport().loggedIn()
    private val productMapper = InventoryProductEntityMapper(BarcodeEntityMapper())
    private val productDbMapper = InventoryProductDbMapper()
    private val repository = InventoryRepositoryImpl(InventoryDataStoreFactory(support.api, support.db,
        InventoryEntityMapper(StorageEntityMapper(productMapper)), productMapper,
        InventoryDbMapper(StorageDbMapper(productDbMapper)), productDbMapper))

    @After
    fun tearDown() = support.close()

    /** The stand-in's record of counts sent for the inventory, read back through a storage lock. */
    private fun serverAmount(productId: Int) =
        support.api.storageLock(301, 11).blockingGet()!!.first { it.id == productId }.formula

    @Test
    fun countIsKeptLocallyUntilSyncSendsIt() {
        repository.loadInventory(301).blockingGet()
        assertEquals(301, repository.getCurrentInventory().blockingGet().id)

        val product = repository.loadInventoryProducts(11).blockingGet().first()
        repository.saveInventoryProduct(product.copy(amount = "2+3")).blockingGet()

        assertEquals("2+3", repository.getInventoryProduct(product.storageId, product.id).blockingGet().amount)
        assertEquals(null, serverAmount(product.id))

        assertEquals(true, repository.inventoryHistory.blockingGet())
        assertEquals("2+3", serverAmount(product.id))
    }

    @Test
    fun clearLeavesNoCurrentInventory() {
        repository.loadInventory(301).blockingGet()
        repository.clear().blockingGet()
        repository.getCurrentInventory().test().assertError(NoSuchElementException::class.java)
    }
}
