package ru.obterel.data.repository.waybill

import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.products.model.ProductWithBarcodes
import ru.obterel.data.db.waybill.WaybillDbMapper
import ru.obterel.data.db.waybill.WaybillProductsFullDbModel
import ru.obterel.data.db.waybill.WaybillWithProducts
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct

/** The waybill being accepted, kept in Room; there is at most one. */
internal class LocalWaybillDataStore(private val database: AppDatabase, private val mapper: WaybillDbMapper) {

    private val dao get() = database.waybillDao()

    fun getWaybills(): Single<List<Waybill>> = dao.getAllWaybills().flattenAsObservable { it }
        .concatMapSingle { dao.getWaybillWithProducts(it.id) }
        .concatMapSingle { model -> database.productDao().getProductsWithBarcodesByIds(model.products.map { it.nomenclatureId }).map { toDomain(model, it) } }
        .toList()

    /** Fails with NoSuchElementException when no waybill is stored. */
    fun getWaybill(): Single<Waybill> = getWaybills().map { it.first() }

    /** Any stored waybill is dropped first. */
    fun saveWaybill(waybill: Waybill): Completable = clear().andThen(dao.saveWaybillAsync(mapper.toDbWaybill(waybill)))

    /** A stored group code that one of the product's marking codes begins with (its scan) is saved as scanned. */
    fun saveProduct(waybillId: String, product: WaybillProduct): Completable =
        dao.deleteProductById(waybillId, product.productId)
            .andThen(Completable.fromAction { dao.insertProducts(listOf(mapper.toDbProduct(product, waybillId))) })
            .andThen(dao.getMarkingCodes(waybillId).flatMapCompletable { codes -> dao.updateMarkingCodes(codes
                .filter { code -> product.markingCodes.any { it.markingCode.startsWith(code.code) } }.map { it.copy(isScanned = true) }) })

    fun savePhoto(waybillId: String, photo: Photo): Completable =
        Completable.fromAction { dao.insertPhotos(listOf(mapper.toDbPhoto(photo, waybillId))) }

    fun setSaved(waybillId: String): Completable = Completable.fromAction { dao.setSaved(waybillId, true) }

    /** Marking codes are not tied to the waybill row by a key, so they go on their own. */
    fun clear(): Completable = dao.getAllWaybills().flattenAsObservable { it }.concatMapCompletable {
        dao.getMarkingCodes(it.id).flatMapCompletable(dao::deleteMarkingCodes).andThen(dao.deleteWaybillById(it.id.toLong()))
    }

    /** Each product is joined with its catalogue row, as its page shows it; one not in the catalogue has a null product. */
    private fun toDomain(model: WaybillWithProducts, catalogue: List<ProductWithBarcodes>): Waybill =
        mapper.toDomainWaybill(model.act, emptyList(), model.photos, model.markingCode).copy(products = model.products.map { row ->
            catalogue.find { it.product.productId == row.nomenclatureId }?.let { mapper.toDomainProductFull(WaybillProductsFullDbModel(it.product, row)) }
                ?: mapper.toDomainProduct(row)
        })
}
