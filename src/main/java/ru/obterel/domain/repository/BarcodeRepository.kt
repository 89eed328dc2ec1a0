/*
 * Barcode source: a Subject that callers observe and, through the two methods, feed.
 */
package ru.obterel.domain.repository

import io.reactivex.subjects.Subject

interface BarcodeRepository {

    val barcodes: Subject<String>

    fun onBarcodeScanned(barcode: String)

    fun emitBarcode(barcode: String)
}
