/*
 * Converts waybills between the domain model and the Room models, in both directions. Writing
 * flattens a Waybill into a WaybillWithProducts bundle for WaybillDao.saveWaybill. That bundle
 * holds one waybill row, product rows whose codes and marks are JSON strings, photo rows, and one
 * marking-code row per pack, transport or individual code. Reading regroups marking-code rows by
 * type and rebuilds products from WaybillProductsFullDbModel rows, parsing the JSON back. The one
 * Gson instance is the only state and is shared by every conversion.
 */
package ru.obterel.data.db.waybill

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Date
import javax.inject.Singleton
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.db.typeadapter.WaybillProductMarkListTypeAdapter
import ru.obterel.data.db.typeadapter.WaybillProductMarkTypeAdapter
import ru.obterel.data.db.waybill.TypeCode.INDIVIDUAL
import ru.obterel.data.db.waybill.TypeCode.PACK
import ru.obterel.data.db.waybill.TypeCode.TRANSPORT
import ru.obterel.domain.model.waybill.GroupCode
import ru.obterel.domain.model.waybill.MarkingCodes
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.Waybill.Type.INTERNAL
import ru.obterel.domain.model.waybill.Waybill.Type.USUAL
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.model.waybill.WaybillProductMark

@Singleton
class WaybillDbMapper(
    private val productDbMapper: ProductDbMapper
) {

    /**
     * The type token routes List<WaybillProductMark> through the list adapter, and the element
     * adapter handles single marks. WaybillMarkingCode has no adapter, so Gson maps it by
     * reflection.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            WaybillProductMark::class.java,
            WaybillProductMarkTypeAdapter()
        )
        .registerTypeAdapter(
            object : TypeToken<List<WaybillProductMark>>() {}.type,
            WaybillProductMarkListTypeAdapter()
        )
        .create()

    // Сериализация codes (List<WaybillMarkingCode>)
    private fun serializeCodes(codes: List<WaybillMarkingCode>): String = gson.toJson(codes)
    /**
     * Gson returns null for null or empty input, and callers turn that into an empty list with
     * orEmpty.
     */
    private fun parseCodes(json: String?): List<WaybillMarkingCode>? =
        gson.fromJson(json, object : TypeToken<List<WaybillMarkingCode>>() {}.type)

    // Сериализация marks
    private fun serializeMarks(marks: List<WaybillProductMark>): String = gson.toJson(marks)
    /**
     * This uses the same type token as the registration, so the list adapter is picked, and a
     * stored status name missing from the enum makes parsing throw.
     */
    private fun parseMarks(json: String?): List<WaybillProductMark>? =
        gson.fromJson(json, object : TypeToken<List<WaybillProductMark>>() {}.type)

    fun toDbPhoto(entity: Photo, waybillId: String) = WaybillPhotoDbModel(
        id = entity.id,
        waybillId = waybillId,
        url = entity.url.orEmpty()
    )

    /**
     * The id is always 0 here, because the table's key is waybillId plus nomenclatureId.
     */
    fun toDbProduct(entity: WaybillProduct, waybillId: String) = WaybillProductDbModel(
        id = 0,
        waybillId = waybillId,
        nomenclatureId = entity.productId,
        planAmount = entity.planAmount,
        factAmount = entity.factAmount,
        formula = entity.formula,
        isSaved = entity.isSaved,
        markingCodes = serializeCodes(entity.markingCodes),
        marks = serializeMarks(entity.marks),
        packageAmount = entity.packageAmount
    )

    /**
     * Flattens the three code groups into one table, tagged by type. Each code keeps its scan
     * flag.
     */
    fun toDbWaybill(entity: Waybill): WaybillWithProducts {
        // Codes are appended in pack, transport, individual order, and uid stays 0 so Room
        // generates keys. For example, 2 pack codes and 1 individual code give 3 rows typed PACK,
        // PACK, INDIVIDUAL.
        val markingCodes = mutableListOf<MarkingCodeDbModel>()
        entity.markingCodes.packCodes.forEach {
            markingCodes.add(
                MarkingCodeDbModel(
                    waybillId = entity.id,
                    isScanned = it.isScanned,
                    code = it.code,
                    type = PACK
                )
            )
        }
        entity.markingCodes.transportCodes.forEach {
            markingCodes.add(
                MarkingCodeDbModel(
                    waybillId = entity.id,
                    isScanned = it.isScanned,
                    code = it.code,
                    type = TRANSPORT
                )
            )
        }
        entity.markingCodes.individualCodes.forEach {
            markingCodes.add(
                MarkingCodeDbModel(
                    waybillId = entity.id,
                    isScanned = it.isScanned,
                    code = it.code,
                    type = INDIVIDUAL
                )
            )
        }
        // The date is stored as epoch milliseconds, and readOnly is stored as isSaved. isInternal
        // is true only for type INTERNAL. From photos, only elements that are Photo instances are
        // kept.
        return WaybillWithProducts(
            act = WaybillDbModel(
                id = entity.id,
                date = entity.date.time,
                contractor = entity.contractor,
                isSaved = entity.readOnly,
                isInternal = entity.type == INTERNAL
            ),
            products = toDbProducts(entity.products, entity.id),
            photos = toDbPhotos(entity.photos.filterIsInstance<Photo>(), entity.id),
            markingCode = markingCodes
        )
    }

    fun toDomainPhoto(entity: WaybillPhotoDbModel) = Photo(
        id = entity.id,
        url = entity.url
    )

    fun toDomainProduct(entity: WaybillProductDbModel) = WaybillProduct(
        productId = entity.nomenclatureId,
        product = null,
        planAmount = entity.planAmount,
        factAmount = entity.factAmount,
        formula = entity.formula,
        isSaved = entity.isSaved,
        markingCodes = parseCodes(entity.markingCodes).orEmpty(),
        marks = parseMarks(entity.marks).orEmpty(),
        packageAmount = entity.packageAmount
    )

    fun toDomainProductFull(entity: WaybillProductsFullDbModel) = WaybillProduct(
        productId = entity.waybillProductDbModel.nomenclatureId,
        product = productDbMapper.toDomain(entity.product),
        planAmount = entity.waybillProductDbModel.planAmount,
        factAmount = entity.waybillProductDbModel.factAmount,
        formula = entity.waybillProductDbModel.formula,
        isSaved = entity.waybillProductDbModel.isSaved,
        markingCodes = parseCodes(entity.waybillProductDbModel.markingCodes).orEmpty(),
        marks = parseMarks(entity.waybillProductDbModel.marks).orEmpty(),
        packageAmount = entity.waybillProductDbModel.packageAmount
    )

    /**
     * Groups product rows by waybillId, with keys in order of first appearance. For example, rows
     * with waybill ids A, B, A give {A: [first, third], B: [second]}. Each key rescans the whole
     * list.
     */
    fun toDomainProductsByWaybill(
        entities: List<WaybillProductDbModel>
    ): Map<String, List<WaybillProduct>> = entities
        .map { it.waybillId }
        .distinct()
        .associateWith { waybillId ->
            entities.filter { it.waybillId == waybillId }.map { toDomainProduct(it) }.toList()
        }
        .toMap()

    fun toDomainWaybill(
        waybill: WaybillDbModel,
        list: List<WaybillProductsFullDbModel>,
        photos: List<WaybillPhotoDbModel>,
        markingCodes: List<MarkingCodeDbModel>
    ): Waybill {
        // Rows are sorted into three lists by their type, keeping the order in which they arrive,
        // which reverses the flattening done in toDbWaybill.
        val individualCodes = mutableListOf<GroupCode>()
        val packageCodes = mutableListOf<GroupCode>()
        val transportCodes = mutableListOf<GroupCode>()
        markingCodes.forEach {
            when (it.type) {
                INDIVIDUAL -> individualCodes.add(GroupCode(it.code, it.isScanned))
                PACK -> packageCodes.add(GroupCode(it.code, it.isScanned))
                TRANSPORT -> transportCodes.add(GroupCode(it.code, it.isScanned))
            }
        }

        // isSaved becomes readOnly, and a false isInternal maps to USUAL. The groups are copied
        // with toList, so the result holds no mutable lists.
        return Waybill(
            id = waybill.id,
            date = Date(waybill.date),
            contractor = waybill.contractor,
            readOnly = waybill.isSaved,
            products = toDomainWaybillProducts(list),
            photos = toDomainPhotos(photos),
            type = if (waybill.isInternal) INTERNAL else USUAL,
            markingCodes = MarkingCodes(
                individualCodes = individualCodes.toList(),
                packCodes = packageCodes.toList(),
                transportCodes = transportCodes.toList()
            )
        )
    }

    fun toDbPhotos(
        entities: List<Photo>,
        waybillId: String
    ) = entities.map { toDbPhoto(it, waybillId) }.toList()

    fun toDbProducts(
        entities: List<WaybillProduct>,
        waybillId: String
    ) = entities.map { toDbProduct(it, waybillId) }.toList()

    private fun toDomainPhotos(entities: List<WaybillPhotoDbModel>) = entities.map { toDomainPhoto(it) }

    /**
     * Each element needs its joined product, which is converted through ProductDbMapper.
     */
    fun toDomainWaybillProducts(
        entities: List<WaybillProductsFullDbModel>
    ) = entities.map { toDomainProductFull(it) }
}
