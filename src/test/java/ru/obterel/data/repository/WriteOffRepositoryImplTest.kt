package ru.obterel.data.repository

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import ru.obterel.data.RepoTestSupport
import ru.obterel.data.db.products.mapper.BarcodeDbMapper
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.db.writeoff.WriteOffActDbMapper
import ru.obterel.data.db.writeoff.WriteOffReasonDbMapper
import ru.obterel.data.entity.writeoff.WriteOffActEntity
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper
import ru.obterel.data.repository.writeoff.WriteOffDataStoreFactory
import ru.obterel.domain.model.Product

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WriteOffRepositoryImplTest {
    private val support = RepoTestSupport().loggedIn()
    private val repository = WriteOffRepositoryImpl(support.cache, WriteOffDataStoreFactory(support.api, support.db,
        WriteOffActEntityMapper(), WriteOffReasonsEntityMapper(), WriteOffReasonDbMapper(),
        WriteOffActDbMapper(ProductDbMapper(BarcodeDbMapper()))))

    @After
    fun tearDown() = support.close()

    private fun serverActProductIds() = (support.api.getWriteOffAct().blockingGet() as WriteOffActEntity)
        .products.map { it.productId }

    // The catalogue is "from today" by DateUtils, which reads Robolectric's clock.
    @Test
    fun productAddedOnlineReachesServerAndReadsBack() {
        support.cache.productsUpdateTime = ShadowSystem.currentTimeMillis()
        val reason = repository.getWriteOffReasons().blockingGet().first()
        repository.getWriteOffAct()
        repository.addProductToWriteOffAct(1, "Молоко", "", Product.Unit.PT, "шт", "1,5", reason).blockingGet()

        assertEquals(1, serverActProductIds().last())
        assertEquals(1.5f, repository.getWriteOffAct().products.single().amount)
    }

    @Test
    fun offlineWithOldCatalogueKeepsProductsUntilSync() {
        support.cache.productsUpdateTime = ShadowSystem.currentTimeMillis()
        val reasons = repository.getWriteOffReasons().blockingGet()
        val reason = reasons.first()
        repository.getWriteOffAct()
        support.cache.productsUpdateTime = ShadowSystem.currentTimeMillis() - 2 * 86_400_000L

        assertEquals(reasons, repository.getWriteOffReasons().blockingGet())
        val before = serverActProductIds()
        repository.addProductToWriteOffAct(1, "Молоко", "", Product.Unit.PT, "шт", "2", reason).blockingGet()
        assertEquals(before, serverActProductIds())
        assertEquals(1, repository.getWriteOffAct().products.size)

        repository.syncWriteOffs().blockingGet()
        assertEquals(before + 1, serverActProductIds())
    }
}
