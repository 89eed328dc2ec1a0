/*
 * Wraps a product with a mutable count; its list id is the product's id.
 */
package ru.obterel.tsd.model

import ru.obterel.domain.model.Product

data class OrderAddProductModel(val product: Product, var count: Float): ListItem {
    override val itemId: Int
        get() = product.id
}
