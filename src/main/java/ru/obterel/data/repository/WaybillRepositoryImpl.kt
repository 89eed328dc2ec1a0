package ru.obterel.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.data.StringUtil
import ru.obterel.data.cache.AppCache
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.repository.waybill.WaybillDataStoreFactory
import ru.obterel.domain.error.NotFindThrowable
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.MarkingCodes
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.model.waybill.WaybillProductMark
import ru.obterel.domain.repository.WaybillRepository

/**
 * The loaded waybill is kept in Room and edited there; edited products (isSaved false) go to the
 * server on sync (waybillStatus) and before the waybill is saved.
 */
@Singleton
class WaybillRepositoryImpl(private val factory: WaybillDataStoreFactory, appCache: AppCache) : WaybillRepository {

    override val waybillUpdates: Subject<WaybillProduct> = PublishSubject.create()

    override val waybills: Single<out Any>
        get() = factory.local.getWaybills()

    /** Fails when no waybill is stored; the entry routing then opens the supply request search. */
    override fun getWaybill(): Waybill? =
        storedWaybill().toMaybe().onErrorComplete().subscribeOn(Schedulers.io()).blockingGet()

    private fun storedWaybill(): Single<Waybill> = factory.local.getWaybill()

    override val photosSent: Single<Boolean>
        get() = storedWaybill().flatMap { factory.remote.sendPhotos(photoIds(it)) }

    override fun loadWaybills(): Single<List<InternalWaybill>> = factory.remote.getInternalWaybills()

    override fun getIndividualCodes(barcode: String?): Single<MarkingCodes> =
        factory.remote.getIndividualCodes(barcode.orEmpty())

    override fun findSupplyRequests(term: String, dateFrom: String, dateTo: String, scanned: Boolean): Single<List<SupplyRequest>> =
        factory.remote.findSupplyRequests(term, dateFrom, dateTo, scanned)

    override fun loadWaybill(id: Int, number: String, type: Waybill.Type): Single<Waybill> =
        factory.remote.getWaybill(id, number, type).flatMap { factory.local.saveWaybill(it).andThen(storedWaybill()) }

    override fun getWaybillProduct(id: Int): Single<WaybillProduct> =
        storedWaybill().map { waybill -> waybill.products.firstOrNull { it.productId == id } ?: throw NotFindThrowable() }

    /** Adds the given product ids that the waybill does not have yet, with no amount. */
    override fun addProducts(products: List<*>): Single<Boolean> = storedWaybill().flatMap { waybill ->
        val added = products.filterIsInstance<Int>().filter { id -> waybill.products.none { it.productId == id } }
            .map { WaybillProduct(it, null, null, null, null, "", false, emptyList(), emptyList()) }
        saveProducts(waybill.id, added)
    }

    /** Sets a product's amount formula, marking codes and marks (a null marks list keeps the old marks). */
    override fun editProduct(productId: Int, formula: String, markingCodes: List<*>, marks: List<*>?): Single<Boolean> =
        storedWaybill().flatMap { waybill ->
            val product = waybill.products.first { it.productId == productId }
            saveProducts(waybill.id, listOf(product.copy(
                factAmount = StringUtil.evaluate(formula),
                formula = formula,
                isSaved = false,
                markingCodes = markingCodes.filterIsInstance<WaybillMarkingCode>(),
                marks = marks?.filterIsInstance<WaybillProductMark>() ?: product.marks
            )))
        }

    override fun updateWaybill(id: Int, title: String?): Single<out Any> =
        getWaybillProduct(id).flatMap { editProduct(id, title.orEmpty(), it.markingCodes, null) }

    override fun uploadPhoto(photo: Photo): Single<Boolean> =
        storedWaybill().flatMap { factory.local.savePhoto(it.id, photo).toSingleDefault(true) }

    /** Photos have no delete query, so the waybill is stored again without the photo. */
    override fun removePhoto(id: Int, path: String?): Single<Boolean> = storedWaybill().flatMap { waybill ->
        val photos = waybill.photos.filterNot { it is Photo && it.id == id }
        factory.local.saveWaybill(waybill.copy(photos = photos)).toSingleDefault(true)
    }

    /** Sends the edited products of the stored waybill; with none (or no waybill) there is no call. */
    override fun waybillStatus(): Single<Boolean> = factory.local.getWaybills().flatMap { list ->
        val waybill = list.firstOrNull()
        val edited = waybill?.products.orEmpty().filter { !it.isSaved }
        if (waybill == null || edited.isEmpty()) Single.just(true)
        else factory.remote.setProducts(waybill.id, edited).flatMap { sent ->
            if (!sent) Single.just(false)
            // A product edited again while this was sent keeps its newer edit, unsaved.
            else storedWaybill().flatMap { now ->
                saveProducts(waybill.id, edited.filter { it in now.products }.map { it.copy(isSaved = true) }, notify = false)
            }
        }
    }

    /** Edited products go first; the saved waybill stays stored, read-only. */
    override fun sendWaybill(id: Int): Single<Boolean> = waybillStatus().flatMap { sent ->
        if (!sent) Single.just(false) else storedWaybill().flatMap { waybill ->
            factory.remote.save(waybill.id, photoIds(waybill)).flatMap { saved ->
                if (saved) factory.local.setSaved(waybill.id).toSingleDefault(true) else Single.just(false)
            }
        }
    }

    /** The local waybill is closed even when the server refuses the cancel. */
    override fun cancel(): Single<Boolean> = storedWaybill().flatMap { waybill ->
        factory.remote.cancel(waybill.id)
            .onErrorResumeNext { e: Throwable -> if (e is ApiException) Single.just(false) else Single.error(e) }
            .flatMap { factory.local.clear().toSingleDefault(true) }
    }

    override fun deleteWaybill(id: Int): Single<out Any> = clear()

    override fun clear(): Single<Boolean> = factory.local.clear().toSingleDefault(true)

    private fun saveProducts(waybillId: String, products: List<WaybillProduct>, notify: Boolean = true): Single<Boolean> =
        Observable.fromIterable(products)
            .concatMapCompletable { factory.local.saveProduct(waybillId, it) }
            .doOnComplete { if (notify) products.forEach(waybillUpdates::onNext) }
            .toSingleDefault(true)

    private fun photoIds(waybill: Waybill) = waybill.photos.filterIsInstance<Photo>().map { it.id }
}
