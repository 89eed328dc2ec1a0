package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject

import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill

interface WaybillRepository {

    val waybills: Single<out Any>

    val waybillUpdates: Subject<out Boolean>

    /**
     * A plain nullable property, not a Single: it is read directly and may be null.
     */
    val currentWaybill: Waybill?

    val photos: Single<out Any>

    fun loadWaybills(): Single<out Any>

    fun findWaybillByCode(barcode: String?): Single<out Any>

    fun loadWaybill(id: Int): Single<out Any>

    fun loadWaybillProducts(id: Int): Single<out Any>

    fun deleteWaybill(id: Int): Single<out Any>

    fun sendWaybill(id: Int): Single<out Any>

    fun updateWaybill(id: Int, title: String?): Single<out Any>

    fun uploadPhoto(photo: Photo): Single<out Any>

    fun removePhoto(id: Int, path: String?): Single<out Any>

    /**
     * The dates are passed as Strings, so nothing here checks their format.
     */
    fun findWaybillByNumber(term: String, dateFrom: String, dateTo: String, scanned: Boolean): Single<out Any>

    fun saveWaybillProducts(products: List<*>): Single<out Any>

    /**
     * products and photos are List<*>, so element types are not checked at compile time.
     */
    fun createWaybill(id: Int, number: String, products: List<*>, photos: List<*>): Single<out Any>

    fun cancel(): Single<out Any>

    fun waybillStatus(): Single<out Any>
}
