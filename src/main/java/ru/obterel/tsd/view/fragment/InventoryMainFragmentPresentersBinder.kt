/*
 * Fills InventoryMainFragment.presenter for Moxy. getPresenterFields lists one field. When Moxy's
 * store holds no presenter for that field, Moxy calls providePresenter, which takes the instance
 * from the fragment. bind then writes that instance into the fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.InventoryMainPresenter

class `InventoryMainFragment$$PresentersBinder` : moxy.PresenterBinder<InventoryMainFragment>() {

    /**
     * A new one-item list is built on each call, so Moxy manages a single presenter slot for this
     * fragment.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in InventoryMainFragment>> {
        val presenterFields = mutableListOf<PresenterField<in InventoryMainFragment>>()
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<InventoryMainFragment>(
        "presenter",
        null,
        InventoryMainPresenter::class.java
    ) {
        override fun bind(target: InventoryMainFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over anything other than an
            // InventoryMainPresenter.
            target.presenter = presenter as InventoryMainPresenter
        }

        /**
         * The fragment's @ProvidePresenter method hands over the injected presenter, so injection
         * must run in onCreate first.
         */
        override fun providePresenter(delegateTarget: InventoryMainFragment): MvpPresenter<*> {
            return delegateTarget.getPresenterForBinder()
        }
    }
}
