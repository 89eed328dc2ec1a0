/*
 * Moxy presenter binder for DiscountFragment: its single "presenter" field gets its instance from
 * the fragment's createPresenter and writes the bound presenter back into the fragment's presenter
 * property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.DiscountPresenter

class `DiscountFragment$$PresentersBinder` : moxy.PresenterBinder<DiscountFragment>() {

    inner class PresenterBinder : PresenterField<DiscountFragment>("presenter", null, DiscountPresenter::class.java) {
        override fun bind(target: DiscountFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DiscountPresenter
        }

        override fun providePresenter(delegateTag: DiscountFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<in DiscountFragment>> = listOf(
        PresenterBinder()
    )
}
