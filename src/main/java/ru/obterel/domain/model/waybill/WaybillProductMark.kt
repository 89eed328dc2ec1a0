/*
 * A mark string with one of three statuses.
 */
package ru.obterel.domain.model.waybill

data class WaybillProductMark(
        val mark: String,
        val status: Status
) {
    enum class Status {
        RECEIVED, SCANNED, HALL
    }
}
