/*
 * Describes one product line in a write-off: which product and unit, the reason picked and the
 * amount. Only amount and isSaved can change after creation, and amount may be null.
 */
package ru.obterel.domain.model.writeoff

import java.util.Date

import ru.obterel.domain.model.Product

data class WriteOffProduct(
    val localDbId: Int,
    val productId: Int,
    val suId: Int?,
    val productTitle: String,
    val productContractor: String,
    val productUnit: Product.Unit,
    val productUnitName: String,
    val reasonId: Int,
    val reasonTitle: String,
    var amount: Float?,
    val date: Date,
    val formula: String,
    var isSaved: Boolean
)
