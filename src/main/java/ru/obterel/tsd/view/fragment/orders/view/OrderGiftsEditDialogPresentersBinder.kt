package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderGiftsEditPresenter

/**
 * Moxy binder for OrderGiftsEditDialog: binds the field "presenter". The presenter comes from
 * initPresenter, so Moxy gets the injected instance with its arguments already set.
 */
class `OrderGiftsEditDialog$$PresentersBinder` : moxy.PresenterBinder<OrderGiftsEditDialog>() {
    inner class PresenterBinder : PresenterField<OrderGiftsEditDialog>("presenter", null, OrderGiftsEditPresenter::class.java) {
        override fun bind(target: OrderGiftsEditDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OrderGiftsEditPresenter
        }

        override fun providePresenter(delegateTarget: OrderGiftsEditDialog): MvpPresenter<*> {
            return delegateTarget.initPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderGiftsEditDialog>> {
        return mutableListOf<PresenterField<in OrderGiftsEditDialog>>(PresenterBinder())
    }
}
