package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderProductEditPresenter

/**
 * Moxy binder for OrderProductEditDialog: binds the field "presenter". The presenter comes from
 * initPresenter, so Moxy gets the injected instance with its arguments already set.
 */
class `OrderProductEditDialog$$PresentersBinder` : moxy.PresenterBinder<OrderProductEditDialog>() {
    inner class PresenterBinder : PresenterField<OrderProductEditDialog>("presenter", null, OrderProductEditPresenter::class.java) {
        override fun bind(target: OrderProductEditDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OrderProductEditPresenter
        }

        override fun providePresenter(delegateTarget: OrderProductEditDialog): MvpPresenter<*> {
            return delegateTarget.initPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderProductEditDialog>> {
        return mutableListOf<PresenterField<in OrderProductEditDialog>>(PresenterBinder())
    }
}
