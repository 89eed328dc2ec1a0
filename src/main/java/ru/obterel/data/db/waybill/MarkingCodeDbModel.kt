/*
 * Room entity for one marking code row, carrying its group type and scan flag. It is tied to a
 * waybill only by the waybillId column, with no foreign key.
 */
package ru.obterel.data.db.waybill

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "marking_code")
data class MarkingCodeDbModel(
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0,
    val waybillId: String,
    val isScanned: Boolean,
    val code: String,
    val type: TypeCode
)
