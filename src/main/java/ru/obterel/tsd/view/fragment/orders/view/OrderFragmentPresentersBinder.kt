package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderPresenter

/**
 * Moxy binder for OrderFragment: binds the field "presenter". The presenter comes from
 * initPresenter, so Moxy gets the injected instance with its arguments already set.
 */
class `OrderFragment$$PresentersBinder` : moxy.PresenterBinder<OrderFragment>() {
    inner class PresenterBinder : PresenterField<OrderFragment>("presenter", null, OrderPresenter::class.java) {
        override fun bind(target: OrderFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OrderPresenter
        }

        override fun providePresenter(delegateTarget: OrderFragment): MvpPresenter<*> {
            return delegateTarget.initPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderFragment>> {
        return mutableListOf<PresenterField<in OrderFragment>>(PresenterBinder())
    }
}
