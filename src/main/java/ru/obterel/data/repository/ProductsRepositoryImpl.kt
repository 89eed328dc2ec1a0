/*
 * Serves product data from a local store or a remote store, both obtained from the factory on each
 * call. A barcode lookup tries the local store first; on any error it queries the remote store,
 * saves the found product locally and then returns it. A full reload runs at most once per
 * calendar day, gated by a timestamp kept in AppCache. After the reload replaces the local
 * products, true is pushed to the subject, which is the only source subscribeChanges exposes.
 */
package ru.obterel.data.repository

import android.text.format.DateUtils
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.repository.products.ProductsDataStoreFactory
import ru.obterel.domain.repository.ProductsRepository

@Singleton
class ProductsRepositoryImpl(private val cache: AppCache,
                             private val factory: ProductsDataStoreFactory): ProductsRepository {

    /**
     * PublishSubject does not replay past items, so a subscriber added after a reload never sees
     * that reload's event.
     */
    private val subject = PublishSubject.create<Boolean>()

    override fun getProductsByIds(ids: List<Int>) = factory.createLocalStore().getProductsByIds(ids)

    override fun getProductById(id: Int) = factory.createLocalStore().getProductById(id)

    override fun subscribeChanges(subscriber: Observer<Boolean>) = subject.subscribe(subscriber)

    override fun getMenuSuggestions(find: String) = factory.createLocalStore().getSuggestionMenuProduct(find)

    override fun searchProducts(find: String) = factory.createLocalStore().getSuggestion(find)

    override fun findProductByName(barcode: String, waybillId: String) = factory.createRemoteStore().findProductByName(barcode, waybillId)

    override fun findProductByCode(barcode: String, waybillId: String) = factory.createRemoteStore().findProductByCode(barcode, waybillId)

    // falls back to the remote store and caches the found product locally
    override fun getProduct(barcode: String) = factory.createLocalStore()
            .getProductByBarcode(barcode)
            .onErrorResumeNext { _: Throwable ->
                factory.createRemoteStore().getProductByBarcode(barcode)
                        .flatMap { product ->
                            factory.createLocalStore().insertProducts(listOf(product)).map { product }
                        }
            }

    override fun getProductsBySuId(suId: Int?, query: String?) = factory.createRemoteStore().getProductsBySuId(suId, query)

    override fun loadProducts(): Single<Boolean> {
        // isToday compares against the current local day, so a timestamp from yesterday at 23:59
        // still counts as stale today and triggers a reload.
        return if (DateUtils.isToday(cache.getProductsUpdateTime())) {
            Single.just(true)
        } else {
            factory.createRemoteStore()
                .getProducts()
                .flatMap {
                    // The stamp is written as soon as the remote list arrives, before
                    // replaceProducts finishes, and hasProducts reads this same stamp.
                    cache.setProductsUpdateTime(Date().time)
                    factory.createLocalStore()
                        .replaceProducts(it)
                        .doOnSuccess {
                            // notify subscribers that the products were reloaded
                            subject.onNext(true)
                        }
                }
        }
    }

    /**
     * The local store is not inspected here; the result depends only on the daily timestamp.
     */
    override fun hasProducts() = DateUtils.isToday(cache.getProductsUpdateTime())

}
