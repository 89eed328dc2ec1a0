/*
 * Room row for a waybill photo. The key pairs id with waybillId, so one photo id may appear under
 * several waybills. CASCADE deletes or re-keys photos when their waybill row is deleted or its id
 * changes, and the waybillId index serves those lookups.
 */
package ru.obterel.data.db.waybill

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "photo",
    foreignKeys = [ForeignKey(
        entity = WaybillDbModel::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("waybillId"),
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )],
    primaryKeys = ["id", "waybillId"],
    indices = [Index("waybillId")]
)
data class WaybillPhotoDbModel(
    val id: Int,
    val waybillId: String,
    val url: String
) {
    companion object
}
