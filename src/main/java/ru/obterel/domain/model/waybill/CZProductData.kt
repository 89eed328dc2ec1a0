/*
 * Pairs a product id with a float amount, nothing else.
 */
package ru.obterel.domain.model.waybill

data class CZProductData(
        val productId: Int,
        val amount: Float
)
