/*
 * Turns a domain order into a flat list of list items, with one storage header followed by that
 * storage's non-combo product rows. buildOrderItems drives the flow: it calls toStorageModel once
 * per storage group and toProductModel once per product in that group. The two mappers copy domain
 * fields and add view flags that the caller passes in. Combo products get no rows of their own but
 * remain available when looking up a product's parent.
 */
package ru.obterel.tsd.model

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order

class OrderModelMapper {

    /**
     * Only KG products are marked uncountable, and only the first barcode is kept, or null if
     * there are none.
     */
    fun toProductModel(
        entity: Order.Product,
        isOpen: Boolean,
        parentId: Int?,
        parentProductName: String?
    ): OrderProductModel {
        return OrderProductModel(
            orderProductId = entity.orderProductId,
            productId = entity.productId,
            nomenclatureId = entity.nomenclatureId,
            parentId = parentId,
            parentProductName = parentProductName,
            title = entity.title,
            imageUrl = entity.imageUrl,
            storage = entity.storage,
            storageId = entity.storageId,
            storageSort = entity.storageSort,
            count = entity.count,
            countComplete = entity.countComplete,
            discountQuantity = entity.discountQuantity,
            isCompleted = entity.isCompleted,
            isChanged = entity.isChanged,
            isDeleted = entity.isDeleted,
            isGift = entity.isGift,
            barcode = entity.barcodes.firstOrNull(),
            completeByBarcode = entity.completeByBarcode,
            additionalIngredients = entity.additionalIngredients,
            uncountable = entity.unit == Product.Unit.KG,
            isOpen = isOpen,
            unit = entity.unit,
            isZhivchiki = entity.isZhivchiki,
            isCombo = entity.isCombo,
        )
    }

    fun toStorageModel(entity: Order.Product, progress: Int): OrderStorageModel {
        return OrderStorageModel(
            storage = entity.storage,
            storageId = entity.storageId,
            storageSort = entity.storageSort,
            progress = progress
        )
    }

    fun buildOrderItems(
        order: Order,
        mapEditProduct: Map<Int, Boolean>,
    ): List<ListItem> {
        // An empty order yields no headers at all.
        if (order.products.isEmpty()) return emptyList()

        // Combo products are included so a parent combo can still be found; if a productId is
        // duplicated, the last one wins.
        val mapAllProducts = order.products.associateBy { it.productId }
        // Non-combo products grouped by storage, storages ordered by id
        val mapProducts = order.products.filter { !it.isCombo }.groupBy { it.storageId }.toSortedMap()

        val items = mutableListOf<ListItem>()
        mapProducts.forEach { storageEntry ->
            val storageProducts = storageEntry.value
            // Integer percentage of rows whose count exactly equals countComplete, so 3 of 4 gives
            // 75 and 1 of 3 gives 33. Groups from groupBy are never empty, so this never divides
            // by zero.
            val completedProgress: Int = ((storageProducts.filter {
                it.count == it.countComplete
            }.size * 100) / storageProducts.size)

            // The header must precede its rows, and takes its name and sort order from the group's
            // first product.
            items.add(
                toStorageModel(
                    entity = storageProducts[0],
                    progress = completedProgress
                )
            )

            storageProducts.forEach { product ->
                val isOpen = mapEditProduct[product.nomenclatureId] ?: false

                // If the parent id is unknown to the order, the parent fields become null.
                val parent: Order.Product? = product.parentProductId?.let {
                    mapAllProducts[it]
                }

                items.add(
                    toProductModel(
                        entity = product,
                        isOpen = isOpen,
                        parentId = parent?.productId,
                        parentProductName = parent?.title
                    )
                )
            }
        }

        return items.toList()
    }
}
