/*
 * Declares the waybill contract: listing, loading, editing, sending and deleting waybills, adding
 * products, and handling photos and marking codes. Most calls return a Single, but getWaybill
 * returns a nullable value right away. waybillUpdates is a Subject, so it can take in and pass on
 * changed waybill products.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject

import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.MarkingCodes
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct

interface WaybillRepository {

    /**
     * Typed Single<out Any>, so no particular element type is promised.
     */
    val waybills: Single<out Any>

    val waybillUpdates: Subject<WaybillProduct>

    /**
     * A plain nullable value, not a Single: it is read directly and may be null.
     */
    fun getWaybill(): Waybill?

    val photosSent: Single<Boolean>

    fun loadWaybills(): Single<List<InternalWaybill>>

    fun getIndividualCodes(barcode: String?): Single<MarkingCodes>

    /**
     * Loading needs the id, the number string and the waybill type together.
     */
    fun loadWaybill(id: Int, number: String, type: Waybill.Type): Single<Waybill>

    fun getWaybillProduct(id: Int): Single<WaybillProduct>

    fun deleteWaybill(id: Int): Single<out Any>

    fun sendWaybill(id: Int): Single<Boolean>

    fun updateWaybill(id: Int, title: String?): Single<out Any>

    fun uploadPhoto(photo: Photo): Single<Boolean>

    /**
     * The path may be null.
     */
    fun removePhoto(id: Int, path: String?): Single<Boolean>

    /**
     * Takes the date range as two Strings plus a scanned flag.
     */
    fun findSupplyRequests(term: String, dateFrom: String, dateTo: String, scanned: Boolean): Single<List<SupplyRequest>>

    /**
     * Products arrive as List<*>, with no compile-time element type.
     */
    fun addProducts(products: List<*>): Single<Boolean>

    /**
     * markingCodes and marks are List<*>, so element types are not checked at compile time.
     */
    fun editProduct(productId: Int, formula: String, markingCodes: List<*>, marks: List<*>?): Single<Boolean>

    /**
     * Takes no id, so this call names no particular waybill.
     */
    fun cancel(): Single<Boolean>

    /**
     * Takes no id either, and returns only a Boolean.
     */
    fun waybillStatus(): Single<Boolean>

    fun clear(): Single<Boolean>
}
