/*
 * Pairs one product row with every barcode row whose productId equals that product's productId.
 */
package ru.obterel.data.db.products.model

import androidx.room.Embedded
import androidx.room.Relation

class ProductWithBarcodes(
    @Embedded
    val product: ProductDbModel,
    @Relation(parentColumn = "productId", entityColumn = "productId")
    val barcodes: List<ProductBarcodeDbModel>
)
