package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WriteOffMiniDialogPresenter

/**
 * Moxy binder for the "writeOffMiniDialogPresenter" field. providePresenter delegates to the
 * dialog, so the injected instance is used rather than a new one.
 */
class `WriteOffMiniDialog$$PresentersBinder` : moxy.PresenterBinder<WriteOffMiniDialog>() {
    inner class PresenterBinder : PresenterField<WriteOffMiniDialog>(
        "writeOffMiniDialogPresenter",
        null,
        WriteOffMiniDialogPresenter::class.java
    ) {
        override fun bind(target: WriteOffMiniDialog, presenter: MvpPresenter<*>) {
            target.writeOffMiniDialogPresenter = presenter as WriteOffMiniDialogPresenter
        }

        override fun providePresenter(target: WriteOffMiniDialog): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in WriteOffMiniDialog>> {
        val presenters = mutableListOf<PresenterField<in WriteOffMiniDialog>>()
        presenters.add(PresenterBinder())
        return presenters
    }
}
