/*
 * Tells Moxy how to fill SelectCompanyDialog's presenter. It declares one field named "presenter",
 * takes the instance from the dialog's providePresenter, and casts it back into that field when
 * binding.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.SelectCompanyPresenter

class `SelectCompanyDialog$$PresentersBinder` : moxy.PresenterBinder<SelectCompanyDialog>() {
    inner class PresenterBinder : PresenterField<SelectCompanyDialog>(
        "presenter",
        null,
        // Presenter class
        SelectCompanyPresenter::class.java
    ) {
        override fun bind(target: SelectCompanyDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SelectCompanyPresenter
        }

        /**
         * This returns the Dagger-injected presenter, so the dialog must already be injected when
         * Moxy asks for it.
         */
        override fun providePresenter(target: SelectCompanyDialog): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SelectCompanyDialog>> {
        val presenters = mutableListOf<PresenterField<in SelectCompanyDialog>>()
        presenters.add(PresenterBinder())
        return presenters
    }
}
