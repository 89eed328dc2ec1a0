package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderStartAssemblyPresenter

/**
 * Moxy binder for OrderStartAssemblyFragment: binds the field "presenter". The presenter comes
 * from providePresenter, so Moxy gets the injected instance with its arguments already set.
 */
class `OrderStartAssemblyFragment$$PresentersBinder` : moxy.PresenterBinder<OrderStartAssemblyFragment>() {
    inner class PresenterBinder : PresenterField<OrderStartAssemblyFragment>("presenter", null, OrderStartAssemblyPresenter::class.java) {
        override fun bind(target: OrderStartAssemblyFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OrderStartAssemblyPresenter
        }

        override fun providePresenter(delegateTarget: OrderStartAssemblyFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderStartAssemblyFragment>> {
        return mutableListOf<PresenterField<in OrderStartAssemblyFragment>>(PresenterBinder())
    }
}
