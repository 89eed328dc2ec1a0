/*
 * Registers InventoryFragment's single presenter field with Moxy under the name presenter and with
 * a null tag. providePresenter hands Moxy the fragment's injected instance through
 * presenterInstance, and bind casts the presenter Moxy holds to InventoryPresenter and assigns it
 * back to that field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.InventoryPresenter

class `InventoryFragment$$PresentersBinder` : moxy.PresenterBinder<InventoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in InventoryFragment>> {
        val presenterFields = mutableListOf<PresenterField<in InventoryFragment>>()
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<InventoryFragment>(
        "presenter",
        null,
        InventoryPresenter::class.java
    ) {
        override fun bind(target: InventoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InventoryPresenter
        }

        override fun providePresenter(delegateTarget: InventoryFragment): MvpPresenter<*> {
            return delegateTarget.presenterInstance()
        }
    }
}
