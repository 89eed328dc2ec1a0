/*
 * getPresenterFields returns the only field description, and Moxy uses its providePresenter and
 * bind as a pair: first to get an instance from the fragment, then to store it.
 */
package ru.obterel.tsd.view.fragment.takeout

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.TakeOutPresenter

/**
 * Moxy binder that fills TakeOutFragment.takeOutPresenter with the instance from providePresenter.
 */
class `TakeOutFragment$$PresentersBinder` : moxy.PresenterBinder<TakeOutFragment>() {

    inner class TakeOutPresenterBinder : PresenterField<TakeOutFragment>("takeOutPresenter", null, TakeOutPresenter::class.java) {
        override fun bind(target: TakeOutFragment, presenter: MvpPresenter<*>) {
            // The cast matches the TakeOutPresenter class given to PresenterField above; changing
            // one without the other fails here at run time.
            target.takeOutPresenter = presenter as TakeOutPresenter
        }

        override fun providePresenter(delegated: TakeOutFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in TakeOutFragment>> = listOf(
        TakeOutPresenterBinder()
    )
}
