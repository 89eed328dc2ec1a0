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
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.repository.products.ProductsDataStoreFactory

/** The products repository wired as DaggerApplicationComponent wires it, against the stand-in and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val s = RepoTestSupport().loggedIn()

    @After
    fun tearDown() = s.close()

    private fun products() = ProductsRepositoryImpl(s.cache,
        ProductsDataStoreFactory(s.api, s.db, ProductEntityMapper(BarcodeEntityMapper()), ProductDbMapper(BarcodeDbMapper())))

    @Test
    fun productFoundRemotelyIsKeptLocally() {
        val products = products()
        assertEquals(1, products.getProduct("4600000000017").blockingGet().id)
        s.server.stop()
        assertEquals(1, products.getProductById(1).blockingGet().id)
    }

    @Test
    fun catalogueLoadedAtMostOnceADay() {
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
