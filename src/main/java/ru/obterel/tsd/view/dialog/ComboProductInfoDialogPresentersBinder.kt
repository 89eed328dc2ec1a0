/*
 * Moxy binder for ComboProductInfoDialog with a single presenter field. Moxy gets the instance
 * through the dialog's providePresenter, which also passes the combo and order ids, and bind
 * stores the result in the dialog's presenter field.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.ComboProductInfoPresenter

class `ComboProductInfoDialog$$PresentersBinder` :
    moxy.PresenterBinder<ComboProductInfoDialog>() {

    inner class PresenterBinder : PresenterField<ComboProductInfoDialog>(
        "presenter",
        null,
        ComboProductInfoPresenter::class.java
    ) {
        override fun bind(delegateView: ComboProductInfoDialog, presenter: MvpPresenter<*>) {
            delegateView.presenter = presenter as ComboProductInfoPresenter
        }

        override fun providePresenter(delegateView: ComboProductInfoDialog): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ComboProductInfoDialog>> {
        return mutableListOf(PresenterBinder())
    }
}
