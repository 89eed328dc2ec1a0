package ru.obterel.data.db.products.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is named productId, not id, because WaybillProductsFullDbModel embeds this model next to
 * WaybillProductDbModel without a prefix. unit holds the Product.Unit name.
 */
@Entity(tableName = "products")
data class ProductDbModel(
    @PrimaryKey
    val productId: Int,
    val title: String,
    val menuTitle: String,
    val isProduct: Boolean,
    val contractor: String,
    val unit: String,
    val unitName: String,
    val photos: List<String>?,
    val step: Float?,
    val useInWriteoff: Boolean,
    val useInWaybill: Boolean,
    val useInInventory: Boolean,
    val requireMarkingCode: Boolean,
    val isEgais: Boolean,
    val parentProductId: Int?
)
