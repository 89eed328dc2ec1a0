package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.ScanningMarkingCodesPresenter

/**
 * Moxy binder for ScanningMarkingCodesDialog: binds the field "presenter". The presenter comes
 * from providePresenter, so Moxy gets the injected instance with its arguments already set.
 */
class `ScanningMarkingCodesDialog$$PresentersBinder` : moxy.PresenterBinder<ScanningMarkingCodesDialog>() {
    inner class PresenterBinder : PresenterField<ScanningMarkingCodesDialog>("presenter", null, ScanningMarkingCodesPresenter::class.java) {
        override fun bind(target: ScanningMarkingCodesDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScanningMarkingCodesPresenter
        }

        override fun providePresenter(delegateTarget: ScanningMarkingCodesDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ScanningMarkingCodesDialog>> {
        return mutableListOf<PresenterField<in ScanningMarkingCodesDialog>>(PresenterBinder())
    }
}
