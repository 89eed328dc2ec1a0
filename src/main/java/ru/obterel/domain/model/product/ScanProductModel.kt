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
)
