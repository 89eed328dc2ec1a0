/*
 * Builds the remote and local waybill stores once and exposes them within this module. The remote
 * store gets RestApi and the waybill, supply request and internal waybill entity mappers. The
 * local store gets the database and WaybillDbMapper.
 */
package ru.obterel.data.repository.waybill

import javax.inject.Singleton
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.db.waybill.WaybillDbMapper
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper
import ru.obterel.data.net.RestApi

/** The product mappers are taken as the Dagger graph passes them; the stores do not need them. */
@Singleton
class WaybillDataStoreFactory internal constructor(
    restApi: RestApi,
    database: AppDatabase,
    waybillEntityMapper: WaybillEntityMapper,
    supplyRequestEntityMapper: SupplyRequestEntityMapper,
    waybillDbMapper: WaybillDbMapper,
    productEntityMapper: ProductEntityMapper,
    productDbMapper: ProductDbMapper,
    internalWaybillEntityMapper: InternalWaybillEntityMapper
) {
    /**
     * Created along with the factory itself, so every caller of one factory shares this store.
     */
    internal val remote = RemoteWaybillDataStore(restApi, waybillEntityMapper, supplyRequestEntityMapper, internalWaybillEntityMapper)

    /**
     * Uses the factory's single AppDatabase.
     */
    internal val local = LocalWaybillDataStore(database, waybillDbMapper)
}
