/*
 * A product's id, title and Float amount.
 */
package ru.obterel.domain.model.waybill

data class ProductItem(val productId: Int, val title: String, val amount: Float)
