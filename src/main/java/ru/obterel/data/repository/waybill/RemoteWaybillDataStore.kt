/*
 * Talks to RestApi for supply requests, waybills, internal waybills and marking codes, turning
 * loosely typed responses into domain models with three entity mappers. Each method makes one call
 * whose map step casts the response to the expected shape. A response of another shape makes the
 * cast throw, and the Single fails.
 */
package ru.obterel.data.repository.waybill

import io.reactivex.Single
import ru.obterel.data.entity.waybill.InternalWaybillEntity
import ru.obterel.data.entity.waybill.SupplyRequestEntity
import ru.obterel.data.entity.waybill.WaybillEntity
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.waybill.GroupCode
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.MarkingCodes
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct

/**
 * Casts to generic lists check no element types at runtime, so wrong elements pass here and fail
 * only when read.
 */
@Suppress("UNCHECKED_CAST")
internal class RemoteWaybillDataStore(
    private val restApi: RestApi,
    private val waybillMapper: WaybillEntityMapper,
    private val supplyRequestMapper: SupplyRequestEntityMapper,
    private val internalWaybillMapper: InternalWaybillEntityMapper
) {

    /** Requests are listed under the searched INN or number, as the server sends no contractor name. */
    fun findSupplyRequests(term: String, barcode: String, date: String, nearDates: Boolean): Single<List<SupplyRequest>> =
        restApi.getSupplyRequests(term.ifEmpty { null }, barcode.ifEmpty { null }, date, nearDates).map {
            // Only the first part of the response Triple is used, and a null there gives an empty
            // list. The mapper gets term as the caller typed it: an empty term is sent to the
            // server as null but still handed on as an empty string.
            supplyRequestMapper.toSupplyRequests(term, ((it as Triple<*, *, *>).first as List<SupplyRequestEntity>?).orEmpty())
        }

    /**
     * The type picks the endpoint. INTERNAL asks by request id alone and ignores inn, while any
     * other type asks by supply request id and inn. The mapper is told whether the waybill is
     * internal.
     */
    fun getWaybill(id: Int, inn: String, type: Waybill.Type): Single<Waybill> =
        (if (type == Waybill.Type.INTERNAL) restApi.getInternalWaybillByRequest(id) else restApi.getWaybillBySupplyRequest(id, inn))
            .map { waybillMapper.toWaybill(it as WaybillEntity, type == Waybill.Type.INTERNAL) }

    fun getInternalWaybills(): Single<List<InternalWaybill>> =
        restApi.getInternalWaybills().map { internalWaybillMapper.toInternalWaybills(it as List<InternalWaybillEntity>) }

    /** The individual codes packed under a group code. */
    fun getIndividualCodes(code: String): Single<MarkingCodes> = restApi.getIndividualCodesByGroup(code).map {
        // Each code string becomes a GroupCode, and the other two lists stay empty.
        MarkingCodes((it as List<String>).map { c -> GroupCode(c) }, emptyList(), emptyList())
    }

    fun setProducts(waybillId: String, products: List<WaybillProduct>): Single<Boolean> =
        restApi.setWaybillProductAmount(waybillId, waybillMapper.toProductEntities(products)).map { it as Boolean }

    fun sendPhotos(fileIds: List<Int>): Single<Boolean> = restApi.sendPhotosWaybill(fileIds).map { it as Boolean }

    fun save(waybillId: String, fileIds: List<Int>): Single<Boolean> = restApi.saveWaybill(waybillId, fileIds).map { it as Boolean }

    fun cancel(waybillId: String): Single<Boolean> = restApi.cancelWaybill(waybillId).map { it as Boolean }
}
