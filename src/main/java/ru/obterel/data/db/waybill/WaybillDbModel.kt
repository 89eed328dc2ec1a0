/*
 * Room row for a waybill header, keyed by its string id. The date column holds epoch milliseconds,
 * and isSaved holds the domain readOnly flag.
 */
package ru.obterel.data.db.waybill

import androidx.room.Entity

@Entity(tableName = "waybill", primaryKeys = ["id"])
class WaybillDbModel(
    val id: String,
    val date: Long,
    val contractor: String,
    val isSaved: Boolean,
    val isInternal: Boolean // true - internal, false - usual
) {
    companion object
}
