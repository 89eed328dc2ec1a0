package ru.obterel.data.repository

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.domain.repository.BarcodeRepository

/** One stream for the hardware scanner, the keyboard wedge and the camera; BarcodeSubject reads it. */
@Singleton
class BarcodeRepositoryImpl : BarcodeRepository {

    override val barcodes: Subject<String> = PublishSubject.create()

    override fun onBarcodeScanned(barcode: String) = barcodes.onNext(barcode)

    override fun emitBarcode(barcode: String) = barcodes.onNext(barcode)
}
