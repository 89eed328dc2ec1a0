/*
 * Tells Moxy about OrdersFragment's one presenter field. providePresenter returns the injected
 * instance from getPresenterInstance. bind casts the presenter Moxy hands back and stores it in
 * the fragment.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrdersPresenter

@Suppress("UNCHECKED_CAST") public class `OrdersFragment$$PresentersBinder` : moxy.PresenterBinder<OrdersFragment>() {
    inner class PresenterBinder : PresenterField<OrdersFragment>(
        "presenter", null, OrdersPresenter::class.java
    ) {
        override fun bind(target: OrdersFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OrdersPresenter
        }

        override fun providePresenter(delegateTarget: OrdersFragment): MvpPresenter<*> {
            return delegateTarget.getPresenterInstance()
        }
    }

    override fun getPresenterFields() = mutableListOf<PresenterField<in OrdersFragment>>(PresenterBinder())
}
