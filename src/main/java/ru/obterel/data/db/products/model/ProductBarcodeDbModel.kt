package ru.obterel.data.db.products.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * One row per barcode template of a product; value holds the template and isPrimary the
 * startOnly flag. Rows go with their product.
 */
@Entity(
    tableName = "product_barcodes",
    primaryKeys = ["productId", "value"],
    foreignKeys = [ForeignKey(
        entity = ProductDbModel::class,
        parentColumns = ["productId"],
        childColumns = ["productId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("productId")]
)
data class ProductBarcodeDbModel(
    val productId: Int,
    val value: String,
    val isPrimary: Boolean,
    val amount: Float?,
    val weightScale: Int,
    val isMarkingCode: Boolean,
    val minLength: Int?
)
