/*
 * Immutable row for one order product, built by OrderModelMapper, which copies the domain fields
 * and adds parent info, the first barcode and view flags such as isOpen and uncountable.
 */
package ru.obterel.tsd.model

import ru.obterel.domain.model.Barcode
import ru.obterel.domain.model.Product

data class OrderProductModel(
    val orderProductId: Int,
    val productId: Int,
    val nomenclatureId: Int,
    val parentId: Int?,
    val parentProductName: String?,
    val title: String,
    val imageUrl: String?,
    val storage: String,
    val storageId: Int,
    val storageSort: Int,
    val count: Float,
    val countComplete: Float,
    val discountQuantity: Float,
    val isCompleted: Boolean,
    val isChanged: Boolean,
    val isDeleted: Boolean,
    val isGift: Boolean,
    val barcode: Barcode?,
    val completeByBarcode: Boolean,
    val additionalIngredients: List<Any>,
    val uncountable: Boolean,
    val isOpen: Boolean,
    val unit: Product.Unit,
    val isZhivchiki: Boolean,
    val isCombo: Boolean,
): ListItem {
    /**
     * Keyed by order line, so rows sharing a productId stay distinct.
     */
    override val itemId: Int
        get() = orderProductId
}
