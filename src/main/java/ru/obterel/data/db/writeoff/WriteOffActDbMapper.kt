package ru.obterel.data.db.writeoff

import javax.inject.Inject
import ru.obterel.data.db.products.mapper.ProductDbMapper

/**
 * Named by the Dagger graph for WriteOffDataStoreFactory; no caller uses a member yet.
 */
class WriteOffActDbMapper @Inject constructor(
    productDbMapper: ProductDbMapper
)
