/*
 * Moxy presenter binder for CancelTaskFragment with one field, cancelTaskPresenter. Moxy gets the
 * instance from providePresenter and then hands it back through bind. The instance is read from
 * the fragment, so injection has to have run first, or reading the lateinit field throws.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.CancelTaskPresenter

/**
 * This binds the presenter field for Moxy.
 */
class `CancelTaskFragment$$PresentersBinder` : moxy.PresenterBinder<CancelTaskFragment>() {
    inner class PresenterBinder : PresenterField<CancelTaskFragment>(
        "cancelTaskPresenter",
        null,
        CancelTaskPresenter::class.java
    ) {
        override fun bind(target: CancelTaskFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of another type.
            target.cancelTaskPresenter = presenter as CancelTaskPresenter
        }

        /**
         * This returns the injected presenter, so Moxy uses it instead of creating one.
         */
        override fun providePresenter(delegateTarget: CancelTaskFragment): MvpPresenter<*> {
            return delegateTarget.cancelTaskPresenter
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CancelTaskFragment>> {
        // Capacity 1 fits the single field added below.
        val presenters: MutableList<PresenterField<in CancelTaskFragment>> =
            ArrayList<PresenterField<in CancelTaskFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
