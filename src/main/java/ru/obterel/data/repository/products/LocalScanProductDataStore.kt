/*
 * Keeps scanned products in memory as a barcode-keyed map held by a BehaviorSubject. Each change
 * publishes a new map, so getProducts subscribers get the current list at once and then every
 * update.
 */
package ru.obterel.data.repository.products

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.obterel.domain.model.product.ScanProductModel

class LocalScanProductDataStore {

    private val subject: BehaviorSubject<LinkedHashMap<String, ScanProductModel>> = BehaviorSubject.createDefault(linkedMapOf())

    fun addProduct(product: ScanProductModel) {
        var current = subject.value ?: linkedMapOf()
        // The new product goes first, then the old entries. If its barcode was already stored, it
        // moves to the front but putAll puts back the older model.
        current = linkedMapOf(Pair(product.barcode, product)).apply { putAll(current) }

        subject.onNext(current)
    }

    fun getProducts(): Observable<List<ScanProductModel>> {
        return subject.map { it.values.toList() }
    }

    fun clear() {
        subject.onNext(linkedMapOf())
    }

    fun removeProduct(product: ScanProductModel) {
        removeProducts(listOf(product))
    }

    fun removeProducts(products: List<ScanProductModel>) {
        val current = subject.value ?: return
        // Copying leaves the map already emitted to subscribers untouched.
        val copy = LinkedHashMap<String, ScanProductModel>(current)

        products.forEach { copy.remove(it.barcode) }

        subject.onNext(copy)
    }
}
