package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderAddProductPresenter
import ru.obterel.tsd.view.dialog.`BarcodeScannerFragment$$PresentersBinder`

/**
 * Moxy binder for OrderAddProductFragment: binds the field "orderPresenter", then the fields
 * BarcodeScannerFragment declares. The presenter comes from initPresenter, so Moxy gets the
 * injected instance with its arguments already set.
 */
class `OrderAddProductFragment$$PresentersBinder` : moxy.PresenterBinder<OrderAddProductFragment>() {
    inner class PresenterBinder : PresenterField<OrderAddProductFragment>("orderPresenter", null, OrderAddProductPresenter::class.java) {
        override fun bind(target: OrderAddProductFragment, presenter: MvpPresenter<*>) {
            target.orderPresenter = presenter as OrderAddProductPresenter
        }

        override fun providePresenter(delegateTarget: OrderAddProductFragment): MvpPresenter<*> {
            return delegateTarget.initPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderAddProductFragment>> {
        val presenterFields = mutableListOf<PresenterField<in OrderAddProductFragment>>(PresenterBinder())
        presenterFields += `BarcodeScannerFragment$$PresentersBinder`().presenterFields
        return presenterFields
    }
}
