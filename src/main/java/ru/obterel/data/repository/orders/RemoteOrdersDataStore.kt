package ru.obterel.data.repository.orders

import io.reactivex.Single
import io.reactivex.subjects.Subject

/**
 * Every call returns an untyped Single<Any>, so callers must cast results themselves.
 */
interface RemoteOrdersDataStore {
    fun getOrderDetails(id: Int): Single<Any>
    fun getPriceTag(id: Int): Single<Any>
    fun getOrderHistory(id: Int): Single<Any>
    fun getOrderStatus(id: Int): Single<Any>
    fun getOrderGifts(id: Int): Single<Any>
    fun updateOrder(companyId: Int, body: Map<String, Any>): Single<Any>
    fun saveOrderProducts(locationId: Int, products: List<Any>): Single<Any>
    /**
     * A Subject can both emit and be observed, and unlike the Single calls it can deliver many
     * values.
     */
    fun getSubject(): Subject<Any>
    fun getProductsByDepartment(cat: Int): Single<Any>
    fun suggestProducts(query: String?): Single<Any>
    fun setAlcoholFilter(alcf: Boolean): Single<Any>
    fun addWriteOffProduct(id: Int, amount: Float, productName: String, type: Int): Single<Any>
    fun createWriteOffAct(depart: Int, writeOff: Float, writeOffClear: Float?, d_to: Boolean?, d_reason: Boolean?, reason_id: Int?, products: MutableList<Any>): Single<Any>

}
