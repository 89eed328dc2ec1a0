/*
 * Binds WriteOffFragment.presenter for Moxy. When Moxy has none stored, the single field listed by
 * getPresenterFields gets its instance from the fragment's providePresenter. bind then stores that
 * instance in the fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WriteOffPresenter

class `WriteOffFragment$$PresentersBinder` : moxy.PresenterBinder<WriteOffFragment>() {

    /**
     * Holds one entry, so Moxy manages exactly one presenter for this fragment; the list is
     * rebuilt on every call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in WriteOffFragment>> {
        val presenterFields = mutableListOf<PresenterField<in WriteOffFragment>>()
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<WriteOffFragment>(
        "presenter",
        null,
        WriteOffPresenter::class.java
    ) {
        override fun bind(target: WriteOffFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type ends here in ClassCastException.
            target.presenter = presenter as WriteOffPresenter
        }

        /**
         * The fragment's @ProvidePresenter method hands over the injected presenter, so injection
         * must run in onCreate first.
         */
        override fun providePresenter(delegateTarget: WriteOffFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
