package ru.obterel.data.repository.waybill

import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.waybill.WaybillDbMapper
import ru.obterel.data.db.waybill.WaybillWithProducts
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct

/** The waybill being accepted, kept in Room; there is at most one. */
internal class LocalWaybillDataStore(private val database: AppDatabase, private val mapper: WaybillDbMapper) {

    private val dao get() = database.waybillDao()

    fun getWaybills(): Single<List<Waybill>> = dao.getAllWaybills().flattenAsObservable { it }
        .concatMapSingle { dao.getWaybillWithProducts(it.id) }
        .map(::toDomain)
        .toList()

    /** Fails with NoSuchElementException when no waybill is stored. */
    fun getWaybill(): Single<Waybill> = getWaybills().map { it.first() }

    /** Any stored waybill is dropped first. */
    fun saveWaybill(waybill: Waybill): Completable = clear().andThen(dao.saveWaybillAsync(mapper.toDbWaybill(waybill)))

    fun saveProduct(waybillId: String, product: WaybillProduct): Completable =
        dao.deleteProductById(waybillId, product.productId)
            .andThen(Completable.fromAction { dao.insertProducts(listOf(mapper.toDbProduct(product, waybillId))) })

    fun savePhoto(waybillId: String, photo: Photo): Completable =
        Completable.fromAction { dao.insertPhotos(listOf(mapper.toDbPhoto(photo, waybillId))) }

    fun setSaved(waybillId: String): Completable = Completable.fromAction { dao.setSaved(waybillId, true) }

    /** Marking codes are not tied to the waybill row by a key, so they go on their own. */
    fun clear(): Completable = dao.getAllWaybills().flattenAsObservable { it }.concatMapCompletable {
        dao.getMarkingCodes(it.id).flatMapCompletable(dao::deleteMarkingCodes).andThen(dao.deleteWaybillById(it.id.toLong()))
    }

    /** Room reads the products without the catalogue, so each product's product is null. */
    private fun toDomain(model: WaybillWithProducts): Waybill =
        mapper.toDomainWaybill(model.act, emptyList(), model.photos, model.markingCode)
            .copy(products = model.products.map(mapper::toDomainProduct))
}
