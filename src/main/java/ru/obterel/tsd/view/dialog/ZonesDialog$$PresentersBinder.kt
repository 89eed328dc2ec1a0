/*
 * Lets Moxy fill ZonesDialog's "presenter" field: getPresenterFields hands Moxy one field binder,
 * whose providePresenter asks the dialog for the instance and whose bind stores the presenter Moxy
 * keeps back into the dialog.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.ZonesPresenter

class `ZonesDialog$$PresentersBinder` : moxy.PresenterBinder<ZonesDialog>() {
    inner class PresenterBinder : PresenterField<ZonesDialog>("presenter", null, ZonesPresenter::class.java) {
        override fun bind(target: ZonesDialog, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy ever passes a presenter that is not a ZonesPresenter.
            target.presenter = presenter as ZonesPresenter
        }

        override fun providePresenter(target: ZonesDialog): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ZonesDialog>> {
        val presenters = mutableListOf<PresenterField<in ZonesDialog>>()
        presenters.add(PresenterBinder())
        return presenters
    }
}
