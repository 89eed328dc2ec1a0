/*
 * Links the dialog's presenter field to Moxy. It exposes one PresenterField named "presenter".
 * That field creates the presenter through the dialog's providePresenter and assigns the result
 * back through bind.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.orders.OrderCompletePresenter

class `OrderCompleteDialog$$PresentersBinder` : moxy.PresenterBinder<OrderCompleteDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OrderCompleteDialog>> {
        return mutableListOf(PresenterBinder() as PresenterField<in OrderCompleteDialog>)
    }

    inner class PresenterBinder() : PresenterField<OrderCompleteDialog>("presenter", null, OrderCompletePresenter::class.java) {
        override fun bind(target: OrderCompleteDialog, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing the OrderCompletePresenter built by
            // providePresenter.
            target.presenter = presenter as OrderCompletePresenter
        }

        override fun providePresenter(delegateTarget: OrderCompleteDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }
}
