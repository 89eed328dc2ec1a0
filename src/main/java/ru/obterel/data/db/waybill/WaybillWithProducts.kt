/*
 * Bundles a waybill row with its product, photo and marking-code rows. Room fills the three lists
 * by matching each child's waybillId to the waybill id, and WaybillDao.saveWaybill inserts from
 * the same bundle.
 */
package ru.obterel.data.db.waybill

import androidx.room.Embedded
import androidx.room.Relation

class WaybillWithProducts(
    @Embedded
    val act: WaybillDbModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "waybillId"
    )
    val products: List<WaybillProductDbModel>,
    @Relation(
        parentColumn = "id",
        entityColumn = "waybillId"
    )
    val photos: List<WaybillPhotoDbModel>,
    @Relation(
        parentColumn = "id",
        entityColumn = "waybillId"
    )
    val markingCode: List<MarkingCodeDbModel>
)
