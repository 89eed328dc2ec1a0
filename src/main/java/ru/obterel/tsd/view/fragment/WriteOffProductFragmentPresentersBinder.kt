/*
 * Lets Moxy fill WriteOffProductFragment.presenter. getPresenterFields names one field. When
 * Moxy's store lacks an instance, providePresenter obtains one from the fragment's
 * createPresenter. bind writes it back into the fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WriteOffProductPresenter

class `WriteOffProductFragment$$PresentersBinder` : moxy.PresenterBinder<WriteOffProductFragment>() {

    /**
     * Returns a new mutable list per call that holds only this single field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in WriteOffProductFragment>> {
        val presenterFields = mutableListOf<PresenterField<in WriteOffProductFragment>>()
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<WriteOffProductFragment>(
        "presenter",
        null,
        WriteOffProductPresenter::class.java
    ) {
        override fun bind(target: WriteOffProductFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException on a presenter that is not a
            // WriteOffProductPresenter.
            target.presenter = presenter as WriteOffProductPresenter
        }

        /**
         * The fragment's @ProvidePresenter method hands over the injected presenter, so injection
         * must run in onCreate first.
         */
        override fun providePresenter(delegateTarget: WriteOffProductFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }
}
