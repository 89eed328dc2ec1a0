/*
 * Connects InventoryProductFragment.presenter to Moxy. getPresenterFields exposes one field. When
 * Moxy has no stored instance, providePresenter gets one from the fragment's createPresenter. bind
 * then assigns it to the fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.InventoryProductPresenter

class `InventoryProductFragment$$PresentersBinder` : moxy.PresenterBinder<InventoryProductFragment>() {

    /**
     * A fresh list with a single field is returned per call; adding another PresenterField here
     * would give the fragment a second Moxy-managed presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in InventoryProductFragment>> {
        val presenterFields = mutableListOf<PresenterField<in InventoryProductFragment>>()
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<InventoryProductFragment>(
        "presenter",
        null,
        InventoryProductPresenter::class.java
    ) {
        override fun bind(target: InventoryProductFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter passed in is not an
            // InventoryProductPresenter.
            target.presenter = presenter as InventoryProductPresenter
        }

        /**
         * The fragment's @ProvidePresenter method hands over the injected presenter, so injection
         * must run in onCreate first.
         */
        override fun providePresenter(delegateTarget: InventoryProductFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }
}
