/*
 * Reads and writes products through the database's product DAO and turns rows into domain Product
 * objects with ProductDbMapper. Barcode lookup is a two-step chain: it fetches candidate barcode
 * rows, picks one, then loads that barcode's product together with its barcodes. Lookup failures
 * of any kind reach the caller as one not-found error.
 */
package ru.obterel.data.repository.products

import io.reactivex.Single

import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.domain.model.Product

class LocalProductsDataStore(private val db: AppDatabase,
                             private val mapperDb: ProductDbMapper) : ProductsDataStore {

    override fun updateProductStatus(id: Int?, status: String?): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun removeProductFromWaybill(barcode: String, waybillId: String): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun findProductInWaybill(barcode: String, waybillId: String): Single<Product> {
        TODO("Not yet implemented")
    }

    override fun getProducts(): Single<List<Product>> {
        return db.productDao().getAll().map { mapperDb.toDomainList(it) }
    }

    override fun getProductByBarcode(barcode: String): Single<Product> {
        // Throwing inside flatMap fails the Single, and onErrorResumeNext below swaps that failure
        // and any DAO error for the same not-found message. For example, scanning 12345678 with a
        // primary 1234 and a non-primary 87654321 stored picks the primary, because containment is
        // checked before equal length.
        return db.productDao().findBarcodes(barcode)
                .flatMap {
                    // Exact non-primary match first, then a primary value contained in the barcode,
                    // then a non-primary of the same length, then any primary barcode
                    val barcodeModel = it.find { item -> !item.isPrimary && item.value == barcode }
                            ?: it.find { item -> item.isPrimary && barcode.contains(item.value) }
                            ?: it.find { item -> !item.isPrimary && item.value.length == barcode.length }
                            ?: it.find { item -> item.isPrimary }
                            ?: throw Throwable("Продукт не найден")

                    db.productDao().getProductWithBarcodesById(barcodeModel.productId)
                }.map { mapperDb.toDomain(it) }
                .onErrorResumeNext { Single.error<Product>(Throwable("Продукт не найден")) }
    }

    /**
     * Any DAO error, such as a missing row, is reported as not found.
     */
    override fun getProductById(id: Int): Single<Product> {
        return db.productDao().getProductWithBarcodesById(id)
                .map { mapperDb.toDomain(it) }
                .onErrorResumeNext { Single.error<Product>(Throwable("Продукт не найден")) }
    }

    override fun getProductsByIds(ids: List<Int>): Single<List<Product>> {
        return db.productDao().getProductsWithBarcodesByIds(ids).map { mapperDb.toDomainList(it) }
    }

    override fun getSuggestionMenuProduct(find: String): Single<List<Product>> {
        // Surrounding the text with % wildcards lets a pattern query match it anywhere in a value.
        return db.productDao().searchMenuProducts("%$find%").map { mapperDb.toSuggestionList(it) }
    }

    override fun getSuggestion(find: String): Single<List<Product>> {
        return db.productDao().searchProducts("%$find%").map { mapperDb.toSuggestionList(it) }
    }

    /**
     * andThen subscribes to the insert chain only after deleteAll completes, so old rows are gone
     * before new ones go in. An insert failure yields false, while a delete failure reaches the
     * caller as an error.
     */
    override fun replaceProducts(products: List<Product>): Single<Boolean> {
        return db.productDao()
                .insertAll(mapperDb.toDbList(products))
                .toSingleDefault(true)
                .onErrorReturnItem(false).let {
                    db.productDao().deleteAll().andThen(it)
                }
    }

    /**
     * Unlike replaceProducts, existing rows stay and insert errors are not turned into false.
     */
    override fun insertProducts(list: List<Product>): Single<Boolean> {
        return db.productDao()
                .insertAll(mapperDb.toDbList(list))
                .toSingleDefault(true)
    }
}
