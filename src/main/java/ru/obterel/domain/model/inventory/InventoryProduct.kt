package ru.obterel.domain.model.inventory

import ru.obterel.domain.model.Product

data class InventoryProduct(
    val id: Int,
    val productId: Int,
    val productName: String,
    val article: String?,
    val barcode: String?,
    val amount: String,
    val stockAmount: Float?,
    val storageId: Int,
    val unit: Product.Unit,
    val isMarked: Boolean,
    /** Set while the count waits to be sent (InventoryRepositoryImpl stores it so). */
    val updatedAt: Long? = null
)
