/*
 * Immutable record of a scanned product's ids, unit and its optional barcode, title and prices.
 */
package ru.obterel.tsd.model

import ru.obterel.domain.model.Product

/**
 * As a data class, equality and copy() cover all seven constructor fields.
 */
data class ScanProductModel (
        val nomenclature_id: Int,
        val barcode: String?,
        val title: String?,
        val unit: Product.Unit,
        val price: Float?,
        val priceLoyalty: Float?,
        val menu_item_id: Int
)
