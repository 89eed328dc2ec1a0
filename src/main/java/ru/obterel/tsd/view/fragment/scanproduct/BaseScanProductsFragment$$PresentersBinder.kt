/*
 * Moxy reads getPresenterFields to learn which presenter fields the fragment has. For each entry
 * it takes an instance from providePresenter, which defers to the fragment's own factory method,
 * and passes it to bind, which casts it and writes it into the matching field.
 */
package ru.obterel.tsd.view.fragment.scanproduct

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.BarcodeScannerPresenter
import ru.obterel.tsd.presenter.ScanProductsPresenter

/**
 * Moxy binder for BaseScanProductsFragment and its subclasses: the scanner presenter declared in
 * BarcodeScannerFragment and the scan-products presenter declared here.
 */
class `BaseScanProductsFragment$$PresentersBinder` : moxy.PresenterBinder<BaseScanProductsFragment>() {

    inner class PresenterBinder : PresenterField<BaseScanProductsFragment>("presenter", null, BarcodeScannerPresenter::class.java) {
        override fun bind(target: BaseScanProductsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BarcodeScannerPresenter
        }

        override fun providePresenter(delegated: BaseScanProductsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Second field, named "scanPresenter", with its own factory provideScanPresenter; it is bound
     * separately from the scanner presenter above.
     */
    inner class ScanPresenterBinder : PresenterField<BaseScanProductsFragment>("scanPresenter", null, ScanProductsPresenter::class.java) {
        override fun bind(target: BaseScanProductsFragment, presenter: MvpPresenter<*>) {
            target.scanPresenter = presenter as ScanProductsPresenter
        }

        override fun providePresenter(delegated: BaseScanProductsFragment): MvpPresenter<*> {
            return delegated.provideScanPresenter()
        }
    }

    /**
     * Only fields listed here are filled; dropping an entry leaves that field unbound.
     */
    override fun getPresenterFields(): List<PresenterField<in BaseScanProductsFragment>> = listOf(
        PresenterBinder(),
        ScanPresenterBinder()
    )
}
