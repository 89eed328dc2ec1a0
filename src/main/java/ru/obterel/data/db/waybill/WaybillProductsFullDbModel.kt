/*
 * Combines one product row and one waybill product row into a single query result. Both embedded
 * column sets share one flat namespace, since no prefix is set.
 */
package ru.obterel.data.db.waybill

import androidx.room.Embedded
import ru.obterel.data.db.products.model.ProductDbModel

class WaybillProductsFullDbModel(
    @Embedded
    val product: ProductDbModel,
    @Embedded
    val waybillProductDbModel: WaybillProductDbModel
)
