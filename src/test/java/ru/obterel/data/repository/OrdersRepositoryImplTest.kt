package ru.obterel.data.repository

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obterel.data.RepoTestSupport
import ru.obterel.data.db.orders.OrdersDbMapper
import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.orders.OrdersEntityMapper
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.data.repository.orders.FactoryOrdersDataStore
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.order.Order

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersRepositoryImplTest {
    private val support = RepoTestSupport().loggedIn()
    private val repository = OrdersRepositoryImpl(FactoryOrdersDataStore(support.api, support.db,
        OrdersEntityMapper(BarcodeEntityMapper(), UserEntityMapper()), OrdersDbMapper(), IoSocketImpl()))

    @After
    fun tearDown() = support.close()

    @Test
    fun completedProductReadsBackAndIsPublished() {
        val order = repository.getOrdersByStatus(false).blockingGet().first { it.id == 501 }
        val row = order.products.first { it.orderProductId == 5011 }
        val changes = repository.orderChanges.test()

        repository.updateOrderProduct(row.orderProductId, 1f, null, 0).blockingGet()

        assertEquals(1f, repository.getOrder(501).blockingGet().products.first { it.orderProductId == 5011 }.countComplete)
        assertEquals(listOf(501), changes.values().map(Order::id))
        assertTrue(repository.getOrdersByStatus(true).blockingGet().none { it.id == 501 })
    }
}
