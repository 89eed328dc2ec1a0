/*
 * Moxy reads getPresenterFields to find the one presenter slot. It calls providePresenter when its
 * store has no presenter for that slot, then passes the result to bind.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.ProductInfoPresenter

/**
 * Moxy binder that fills ProductInfoFragment.presenter with the instance from createPresenter.
 */
class `ProductInfoFragment$$PresentersBinder` : moxy.PresenterBinder<ProductInfoFragment>() {

    inner class PresenterBinder : PresenterField<ProductInfoFragment>("presenter", null, ProductInfoPresenter::class.java) {
        override fun bind(target: ProductInfoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProductInfoPresenter
        }

        override fun providePresenter(delegated: ProductInfoFragment): MvpPresenter<*> {
            return delegated.createPresenter()
        }
    }

    /**
     * listOf returns a read-only list with a single entry, built anew on each call.
     */
    override fun getPresenterFields(): List<PresenterField<in ProductInfoFragment>> = listOf(
        PresenterBinder()
    )
}
