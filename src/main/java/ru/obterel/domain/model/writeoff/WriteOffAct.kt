/*
 * Groups write-off products under one act, with its id and date; the product list can be changed
 * in place.
 */
package ru.obterel.domain.model.writeoff

import java.util.Date

data class WriteOffAct(
    val id: Int,
    val date: Date,
    val products: MutableList<WriteOffProduct>
)
