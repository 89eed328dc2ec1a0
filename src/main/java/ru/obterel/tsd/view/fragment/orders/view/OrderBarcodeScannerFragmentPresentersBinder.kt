package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderBarcodePresenter
import ru.obterel.tsd.view.dialog.`BarcodeScannerFragment$$PresentersBinder`

/**
 * Moxy binder for OrderBarcodeScannerFragment: binds the field "orderPresenter", then the fields
 * BarcodeScannerFragment declares. The presenter comes from initPresenter, so Moxy gets the
 * injected instance with its arguments already set.
 */
class `OrderBarcodeScannerFragment$$PresentersBinder` : moxy.PresenterBinder<OrderBarcodeScannerFragment>() {
    inner class PresenterBinder : PresenterField<OrderBarcodeScannerFragment>("orderPresenter", null, OrderBarcodePresenter::class.java) {
        override fun bind(target: OrderBarcodeScannerFragment, presenter: MvpPresenter<*>) {
            target.orderPresenter = presenter as OrderBarcodePresenter
        }

        override fun providePresenter(delegateTarget: OrderBarcodeScannerFragment): MvpPresenter<*> {
            return delegateTarget.initPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderBarcodeScannerFragment>> {
        val presenterFields = mutableListOf<PresenterField<in OrderBarcodeScannerFragment>>(PresenterBinder())
        presenterFields += `BarcodeScannerFragment$$PresentersBinder`().presenterFields
        return presenterFields
    }
}
