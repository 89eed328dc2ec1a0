/*
 * Connects InventoryStorageFragment's presenter field to Moxy through a single PresenterField
 * named "presenter". Its providePresenter delegates to the fragment's initPresenter, so the
 * argument-driven init runs whenever Moxy needs a new instance. Its bind casts the presenter Moxy
 * keeps and writes it back into the fragment's field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.InventoryStoragePresenter

class `InventoryStorageFragment$$PresentersBinder` : PresenterBinder<InventoryStorageFragment>() {

    inner class PresenterBinder : PresenterField<InventoryStorageFragment>("presenter", null, InventoryStoragePresenter::class.java) {

        override fun bind(target: InventoryStorageFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InventoryStoragePresenter
        }

        override fun providePresenter(target: InventoryStorageFragment): MvpPresenter<*> {
            return target.initPresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in InventoryStorageFragment>> {
        val presenters = mutableListOf<PresenterField<in InventoryStorageFragment>>()

        presenters.add(PresenterBinder())

        return presenters
    }

}
