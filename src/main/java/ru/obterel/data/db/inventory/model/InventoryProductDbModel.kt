package ru.obterel.data.db.inventory.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import ru.obterel.domain.model.Product

/**
 * One row per product per storage; code holds the barcode, weight the stock amount and checked
 * the marked flag. quantity is written only by InventoryDao.updateProduct.
 */
@Entity(
    tableName = "inventory_products",
    primaryKeys = ["id", "storageId"],
    foreignKeys = [ForeignKey(
        entity = InventoryStorageDbModel::class,
        parentColumns = ["storageId"],
        childColumns = ["storageId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("storageId")]
)
data class InventoryProductDbModel(
    val id: Int,
    val productId: Int,
    var storageId: Long,
    val productName: String,
    val article: String?,
    val code: String?,
    val amount: String,
    val quantity: Int = 0,
    val weight: Float?,
    val unit: Product.Unit,
    val checked: Boolean,
    val updatedAt: Long? = null
)
