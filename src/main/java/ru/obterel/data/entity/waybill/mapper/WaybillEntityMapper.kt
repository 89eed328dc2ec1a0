/*
 * Translates waybill data between network entities and domain models in both directions. Reading
 * starts at toWaybill, which fans out to the product, photo and marking-code converters. Writing
 * goes through toProductEntities and toProductEntity, which turn products, their marking codes and
 * their marks back into entities. Mark statuses cross this boundary as fixed strings through the
 * paired private status converters.
 */
package ru.obterel.data.entity.waybill.mapper

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.data.entity.FileEntity
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.entity.waybill.MarkingCodesEntity
import ru.obterel.data.entity.waybill.WaybillEntity
import ru.obterel.data.entity.waybill.WaybillMarkingCodeEntity
import ru.obterel.data.entity.waybill.WaybillProductEntity
import ru.obterel.data.entity.waybill.WaybillProductFullEntity
import ru.obterel.data.entity.waybill.WaybillProductMarkEntity
import ru.obterel.domain.model.waybill.GroupCode
import ru.obterel.domain.model.waybill.MarkingCodes
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.model.waybill.WaybillProductMark

@Singleton
internal class WaybillEntityMapper @Inject constructor(
    private val mapper: ProductEntityMapper
) {

    private fun toMarkingCodeEntity(code: WaybillMarkingCode): WaybillMarkingCodeEntity {
        return WaybillMarkingCodeEntity(
            markingCode = code.markingCode,
            amount = code.amount
        )
    }

    private fun toMarkingCode(entity: WaybillMarkingCodeEntity): WaybillMarkingCode {
        return WaybillMarkingCode(
            markingCode = entity.markingCode,
            amount = entity.amount
        )
    }

    /**
     * Flattens every map value into three de-duplicated collections and ignores the keys. The sets
     * keep first-seen order. For example, if two values both hold pack code "A", packCodes ends up
     * with a single GroupCode("A"). A null map, or null lists inside a value, add nothing, so the
     * result is three empty lists.
     */
    private fun toMarkingCodes(map: Map<String, MarkingCodesEntity>?): MarkingCodes {
        val individual = mutableSetOf<GroupCode>()
        val pack = mutableSetOf<String>()
        val transport = mutableSetOf<String>()

        map?.values?.toList()?.forEach { item ->
            individual.addAll(item.individualCodes.orEmpty())
            pack.addAll(item.packCodes.orEmpty())
            transport.addAll(item.transportCodes.orEmpty())
        }

        // Individual codes already arrive as GroupCode objects, while pack and transport strings
        // are wrapped here after de-duplication.
        return MarkingCodes(
            individualCodes = individual.toList(),
            packCodes = pack.map { GroupCode(it) },
            transportCodes = transport.toList().map { GroupCode(it) }
        )
    }

    /**
     * Every status other than SCANNED and HALL is written as "RECEIVED".
     */
    private fun statusToString(status: WaybillProductMark.Status) =
        when (status) {
            WaybillProductMark.Status.SCANNED -> "SCANNED"
            WaybillProductMark.Status.HALL -> "IN_HALL"
            else -> "RECEIVED"
        }

    /**
     * An unknown or null string reads as RECEIVED. SCANNED and HALL therefore round-trip exactly
     * through statusToString, while every other value collapses to RECEIVED.
     */
    private fun statusFromString(status: String?) =
        when (status) {
            "SCANNED" -> WaybillProductMark.Status.SCANNED
            "IN_HALL" -> WaybillProductMark.Status.HALL
            else -> WaybillProductMark.Status.RECEIVED
        }

    /**
     * A null list gives an empty list.
     */
    fun toWaybillProducts(list: List<WaybillProductFullEntity>?) =
        list.orEmpty().map(::toWaybillProduct)

    /**
     * isSaved and packageAmount are not passed to the entity. Marking codes and marks keep their
     * order.
     */
    fun toProductEntity(entity: WaybillProduct) =
        WaybillProductEntity(
            productId = entity.productId,
            planAmount = entity.planAmount,
            factAmount = entity.factAmount,
            formula = entity.formula,
            markingCodes = entity.markingCodes.map { toMarkingCodeEntity(it) },
            marks = entity.marks.map { toProductMarkEntity(it) }
        )

    fun toProductMarkEntity(entity: WaybillProductMark) =
        WaybillProductMarkEntity(
            mark = entity.mark,
            status = statusToString(entity.status)
        )

    fun toPhoto(entity: FileEntity) = Photo(id = entity.id, url = entity.url)

    /**
     * A missing readOnly flag counts as editable (false). The type depends only on the caller's
     * isInternal flag, not on anything in the entity.
     */
    fun toWaybill(entity: WaybillEntity, isInternal: Boolean) = Waybill(
        id = entity.id,
        date = entity.date,
        contractor = entity.contractor,
        readOnly = entity.readOnly ?: false,
        products = toWaybillProducts(entity.products),
        photos = toPhotos(entity.photos),
        type = if (isInternal) Waybill.Type.INTERNAL else Waybill.Type.USUAL,
        markingCodes = toMarkingCodes(entity.markingCodes)
    )

    /**
     * When formula is null it falls back to the fact amount as text, for example 2.5 gives "2.5".
     * If both are null it becomes "". isSaved is always true here.
     */
    fun toWaybillProduct(entity: WaybillProductFullEntity) =
        WaybillProduct(
            productId = entity.productId,
            null,
            planAmount = entity.planAmount,
            factAmount = entity.factAmount,
            formula = entity.formula ?: entity.factAmount?.toString().orEmpty(),
            isSaved = true,
            markingCodes = entity.markingCodes?.filterNotNull()?.map { toMarkingCode(it) } ?: emptyList(),
            marks = entity.marks?.map { toProductMark(it) } ?: emptyList(),
            packageAmount = entity.packageAmount
        )

    /**
     * Converts the status back through statusFromString, so an unrecognised or absent status
     * becomes RECEIVED.
     */
    fun toProductMark(entity: WaybillProductMarkEntity) = WaybillProductMark(
        mark = entity.mark,
        status = statusFromString(entity.status)
    )

    /**
     * Converts each product in order through toProductEntity.
     */
    fun toProductEntities(entities: List<WaybillProduct>) = entities.map {
        toProductEntity(it)
    }.toList()

    /**
     * A null photo list gives an empty list.
     */
    fun toPhotos(list: List<FileEntity>?) = list.orEmpty().map(::toPhoto)
}
