/*
 * Serves the product catalogue and barcode lookups from RestApi, turning each response into domain
 * models through ProductEntityMapper inside the Single's map step. getProducts and
 * getProductByBarcode fill the ProductsDataStore contract. getProductsBySuId, findProductByCode
 * and findProductByName are extra public calls on this class. findProductByCode keeps only the
 * productId and amount of the check result in a CZProductData. findProductByName emits true only
 * when the response equals true, so false and null both become false.
 */
package ru.obterel.data.repository.products

import io.reactivex.Single
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.CZProductData

/**
 * The catalogue and barcode lookups go to the server; searching and writing are local only.
 */
class RemoteProductsDataStore(private val api: RestApi,
                              private val mapper: ProductEntityMapper) : ProductsDataStore {

    /**
     * A null response body trips the !!, and the Single fails with NullPointerException instead of
     * emitting.
     */
    override fun getProducts() = api.getProducts().map { mapper.mapProducts(it!!) }

    /**
     * The searched text goes to the server as given, and a null body fails the Single the same
     * way.
     */
    override fun getProductByBarcode(find: String) = api.getProductByBarcode(find).map { mapper.mapProduct(it!!) }

    /** Menu product with its remains (GET menuProduct). */
    fun getProductsBySuId(id: Int?, query: String?) = api.getMenuProduct(id, query).map { mapper.mapMenuProduct(it!!) }

    /** Honest-sign mark check for a waybill. */
    fun findProductByCode(barcode: String, waybillId: String) =
            api.checkProductBarCode(barcode, waybillId).map { CZProductData(it!!.productId, it.amount) }

    /** EGAIS check for a waybill. */
    fun findProductByName(barcode: String, waybillId: String) =
            api.checkEgaisProductBarCode(barcode, waybillId).map { it == true }

    override fun updateProductStatus(id: Int?, status: String?): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun getProductById(id: Int): Single<Product> {
        TODO("Not yet implemented")
    }

    override fun getProductsByIds(ids: List<Int>): Single<List<Product>> {
        TODO("Not yet implemented")
    }

    override fun getSuggestionMenuProduct(find: String): Single<List<Product>> {
        TODO("Not yet implemented")
    }

    override fun getSuggestion(find: String): Single<List<Product>> {
        TODO("Not yet implemented")
    }

    override fun replaceProducts(products: List<Product>): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun findProductInWaybill(barcode: String, waybillId: String): Single<Product> {
        TODO("Not yet implemented")
    }

    override fun insertProducts(products: List<Product>): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun removeProductFromWaybill(barcode: String, waybillId: String): Single<Boolean> {
        TODO("Not yet implemented")
    }
}
