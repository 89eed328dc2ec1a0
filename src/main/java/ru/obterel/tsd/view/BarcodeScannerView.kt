/*
 * Declares the single back-navigation call for barcode scanner views.
 */
package ru.obterel.tsd.view

import moxy.MvpView

interface BarcodeScannerView : MvpView {
    fun navigateToBack()
}
