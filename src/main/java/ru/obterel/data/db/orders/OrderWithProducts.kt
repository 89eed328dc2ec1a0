/*
 * Room loads one order row together with all order_product rows whose order_id equals its id.
 */
package ru.obterel.data.db.orders

import androidx.room.Embedded
import androidx.room.Relation

data class OrderWithProducts(
    @Embedded var order: OrderDbModel,
    @Relation(entity = OrderProductDbModel::class, entityColumn = "order_id", parentColumn = "id")
    var products: List<OrderProductDbModel>
)
