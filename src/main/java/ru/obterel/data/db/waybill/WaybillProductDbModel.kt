/*
 * Room row for one product line of a waybill. It is keyed by waybillId plus nomenclatureId, so a
 * product appears at most once per waybill, and the id field is not part of the key. Rows cascade
 * with their waybill. The markingCodes and marks columns hold JSON written and parsed by
 * WaybillDbMapper, and a null column reads back as an empty list.
 */
package ru.obterel.data.db.waybill

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "waybill_product",
    foreignKeys = [
        ForeignKey(
            entity = WaybillDbModel::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("waybillId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    primaryKeys = ["waybillId", "nomenclatureId"],
    indices = [Index("waybillId")]
)
data class WaybillProductDbModel(
    val id: Int,
    val waybillId: String,
    val nomenclatureId: Int,
    val planAmount: Float?,
    val factAmount: Float?,
    val formula: String,
    val isSaved: Boolean,
    val markingCodes: String?, // json array of codes
    val marks: String?, // json array of WaybillProductMark
    val packageAmount: Float?
) {
    companion object
}
