package ru.obterel.data.repository

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obterel.data.RepoTestSupport
import ru.obterel.data.db.products.mapper.BarcodeDbMapper
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.db.waybill.WaybillDbMapper
import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.department.DepartmentsEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryTypesEntityMapper
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper
import ru.obterel.data.repository.waybill.WaybillDataStoreFactory
import ru.obterel.domain.model.waybill.Waybill

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaybillRepositoryImplTest {
    private val support = RepoTestSupport().loggedIn()
    private val productMapper = ProductEntityMapper(BarcodeEntityMapper())
    private val productDbMapper = ProductDbMapper(BarcodeDbMapper())
    private val repository = WaybillRepositoryImpl(WaybillDataStoreFactory(support.api, support.db,
        WaybillEntityMapper(productMapper), SupplyRequestEntityMapper(), WaybillDbMapper(productDbMapper), productMapper,
        productDbMapper, InternalWaybillEntityMapper(DepartmentsEntityMapper(InventoryTypesEntityMapper()))), support.cache)

    @After
    fun tearDown() = support.close()

    @Test
    fun waybillOfSupplyRequestIsStoredEditedAndSynced() {
        assertNull(repository.getWaybill())
        val request = repository.findWaybillByNumber("7701000001", "", "", true).blockingGet().first { it.id == 401 }
        val loaded = repository.loadWaybill(request.id, "7701000001", Waybill.Type.USUAL).blockingGet()

        val stored = repository.getWaybill()!!
        assertEquals(loaded.id, stored.id)
        assertEquals(loaded.markingCodes, stored.markingCodes)
        assertEquals(listOf(1), stored.products.map { it.productId })

        repository.createWaybill(1, "10+2", emptyList<Any>(), null).blockingGet()
        assertEquals(12f, repository.loadWaybillProducts(1).blockingGet().factAmount)
        assertFalse(repository.loadWaybillProducts(1).blockingGet().isSaved)

        assertEquals(true, repository.waybillStatus().blockingGet())
        assertEquals(true, repository.loadWaybillProducts(1).blockingGet().isSaved)
    }
}
