/*
 * Holds the current write-off act, its reasons, and the products added to the act but not yet
 * accepted by the server. getWriteOffAct must have loaded an act online before
 * addProductToWriteOffAct can succeed. Adding a product appends it to the act and to pending,
 * publishes the act's product list, and syncs at once when online. syncWriteOffs claims the
 * pending products that are not already being sent and sends them in one call. On success it marks
 * them saved and drops them from pending. clear resets the act, the reasons and the pending list.
 */
package ru.obterel.data.repository

import android.text.format.DateUtils
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Singleton
import ru.obterel.data.StringUtil
import ru.obterel.data.cache.AppCache
import ru.obterel.data.repository.writeoff.WriteOffDataStoreFactory
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository

/**
 * The current act and the reasons are held here. When the catalogue was not loaded today the
 * device counts as offline: the held act and reasons are used, and added products wait for
 * syncWriteOffs instead of going to the server at once.
 */
@Singleton
class WriteOffRepositoryImpl(private val appCache: AppCache, private val factory: WriteOffDataStoreFactory) : WriteOffRepository {

    /**
     * Emits a copy of the act's products after each add and after each successful sync. Because it
     * is a PublishSubject, a subscriber sees only emissions made after it subscribed.
     */
    private val changes = PublishSubject.create<List<WriteOffProduct>>()
    /**
     * These are products added but not yet accepted by the server. An online reload of the act
     * appends them again.
     */
    private val pending = mutableListOf<WriteOffProduct>()
    /**
     * These are products inside a send in progress. Another sync skips them until that send ends.
     */
    private val sending = mutableListOf<WriteOffProduct>()
    /**
     * The act is null until an online getWriteOffAct loads it, and null again after clear.
     */
    private var act: WriteOffAct? = null
    private var reasons: List<WriteOffReason> = emptyList()

    /**
     * Online means the catalogue update time falls on today. For example, a time from yesterday
     * makes every call use the held act and reasons.
     */
    private val isOnline get() = DateUtils.isToday(appCache.productsUpdateTime)

    /** Online the act is read from the server (blocking), keeping the products not yet sent. */
    @Synchronized
    override fun getWriteOffAct(): WriteOffAct {
        if (isOnline) {
            val loaded = factory.getRemoteDataStore().getAct().blockingGet()
            // The server act lacks the products still pending, so they are appended. For example,
            // 3 loaded products plus 1 pending gives 4.
            act = loaded.copy(products = (loaded.products + pending).toMutableList())
        }
        // When offline with no act loaded earlier, this throws instead of returning.
        return act ?: throw IllegalStateException("No write-off act")
    }

    override fun getReasons(): List<WriteOffReason> = reasons

    override fun getWriteOffReasons(): Single<List<WriteOffReason>> =
        if (isOnline) factory.getRemoteDataStore().getReasons(null).doOnSuccess { reasons = it } else Single.just(reasons)

    override fun getRemoteWriteOffReasons(id: Int): Single<List<WriteOffReason>> = factory.getRemoteDataStore().getReasons(id)

    override fun addProductToWriteOffAct(
        id: Int,
        title: String,
        contractor: String,
        unit: Product.Unit,
        unitName: String,
        formula: String,
        reason: WriteOffReason
    ): Single<Boolean> {
        // The call fails without changing any state when no act is held.
        val current = act ?: return Single.error(IllegalStateException("No write-off act"))
        // The first argument is the act's product count plus one. With 2 products held, the new
        // one gets 3.
        val product = WriteOffProduct(current.products.size + 1, id, null, title, contractor, unit, unitName,
            reason.id, reason.title, StringUtil.evaluate(formula), Date(), formula, false)
        // Both lists change together under the same lock syncWriteOffs uses to claim a batch.
        synchronized(this) {
            current.products.add(product)
            pending.add(product)
        }
        // A copy is emitted so subscribers never share the mutable product list.
        changes.onNext(current.products.toList())
        // Offline, the product stays pending until a later syncWriteOffs call.
        return if (isOnline) syncWriteOffs() else Single.just(true)
    }

    override fun subscribeChanges(subscriber: Observer<List<WriteOffProduct>>) {
        changes.subscribe(subscriber)
    }

    /** Sends the products added since the last sync; with none there is no call. */
    override fun syncWriteOffs(): Single<Boolean> {
        val current = act
        val products = synchronized(this) {
            // Claiming the batch under the lock keeps two overlapping syncs from sending the same
            // product.
            if (current == null) emptyList() else pending.filter { it !in sending }.also { sending.addAll(it) }
        }
        // With no act, or nothing new to send, this returns true at once and makes no network
        // call.
        if (current == null || products.isEmpty()) return Single.just(true)
        // Only this batch is marked saved and removed. Products added during the call stay pending
        // for the next sync.
        return factory.getRemoteDataStore().addProducts(current.id, products).doOnSuccess {
            synchronized(this) {
                products.forEach { it.isSaved = true }
                pending.removeAll(products)
            }
            changes.onNext(current.products.toList())
        }.doFinally {
            synchronized(this) { sending.removeAll(products) }
        }
    }

    /**
     * The reset takes the same lock as getWriteOffAct and the list updates.
     */
    @Synchronized
    override fun clear(): Single<Boolean> {
        act = null
        reasons = emptyList()
        pending.clear()
        return Single.just(true)
    }
}
