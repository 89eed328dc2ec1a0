/*
 * Gson-mapped waybill line for one product, holding plan and fact amounts, the fact formula
 * string, marking codes and marks. Every field except the id is nullable, and so is each element
 * of the marking code list.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

data class WaybillProductEntity(
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("waybill_plan_amount")
    var planAmount: Float?,
    @SerializedName("waybill_fact_amount")
    val factAmount: Float?,
    @SerializedName("waybill_fact_amount_string")
    val formula: String?,
    @SerializedName("marking_codes")
    val markingCodes: List<WaybillMarkingCodeEntity?>?,
    @SerializedName("marks")
    val marks: List<WaybillProductMarkEntity>?
)
