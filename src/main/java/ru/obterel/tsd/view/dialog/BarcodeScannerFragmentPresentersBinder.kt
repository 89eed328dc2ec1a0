/*
 * Lets Moxy fill BarcodeScannerFragment.presenter. It declares one presenter field, obtains the
 * instance from the fragment's providePresenter and writes the bound presenter back into that
 * field.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.BarcodeScannerPresenter

class `BarcodeScannerFragment$$PresentersBinder` : moxy.PresenterBinder<BarcodeScannerFragment>() {
    inner class PresenterBinder : PresenterField<BarcodeScannerFragment>(
        "presenter",
        null,
        BarcodeScannerPresenter::class.java
    ) {
        override fun bind(view: BarcodeScannerFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with BarcodeScannerPresenter's class.
            view.presenter = presenter as BarcodeScannerPresenter
        }

        override fun providePresenter(delegateView: BarcodeScannerFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in BarcodeScannerFragment>> {
        return ArrayList<PresenterField<in BarcodeScannerFragment>>().apply {
            add(PresenterBinder())
        }
    }
}
