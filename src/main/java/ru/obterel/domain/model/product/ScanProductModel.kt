package ru.obterel.domain.model.product

import ru.obterel.domain.model.Product

data class ScanProductModel(
    val id: Int,
    val barcode: String,
    val name: String?,
    val unit: Product.Unit,
    val price: Float?,
    val discountPrice: Float?,
    val oldPrice: Float?,
    val oldDiscountPrice: Float?,
    val category: String?,
    val mode: ProductScanMode,
    val isChanged: Boolean
) {
    /** The name, or the scanned barcode while the product has none. */
    val displayName: String
        get() = name ?: barcode

    /** The current discount price, 0 when there is none. */
    val priceDiscount: Float
        get() = discountPrice ?: 0f
}
