/*
 * Forwards each scanned barcode string to the barcode repository and keeps no state of its own.
 */
package ru.obterel.tsd.presenter

import moxy.InjectViewState
import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.tsd.view.BarcodeScannerView

@InjectViewState
class BarcodeScannerPresenter(
        private val barcodeRepository: BarcodeRepository) : BasePresenter<BarcodeScannerView>() {

    fun scanBarcode(barcode: String) {
        barcodeRepository.onBarcodeScanned(barcode)
    }

}
