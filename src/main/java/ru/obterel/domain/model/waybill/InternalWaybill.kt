/*
 * Waybill summary holding its id, total price, source department, dispatch date and optional
 * contractor.
 */
package ru.obterel.domain.model.waybill

import java.util.Date
import ru.obterel.domain.model.Department

data class InternalWaybill(
        val id: Int,
        val totalPrice: Float,
        val departmentFrom: Department,
        val dateDispatch: Date,
        val contractor: String?
)
