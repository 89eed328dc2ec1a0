/*
 * Tells Moxy the fragment has one presenter field, named presenter, with a null tag and of type
 * InternalWaybillSelectPresenter. Moxy gets the instance from the fragment's injected presenter
 * through presenterInstance instead of constructing one, and bind writes the instance Moxy keeps
 * back into the fragment's field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.InternalWaybillSelectPresenter

class `InternalWaybillSelectFragment$$PresentersBinder` : moxy.PresenterBinder<InternalWaybillSelectFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in InternalWaybillSelectFragment>> {
        val presenterFields = mutableListOf<PresenterField<in InternalWaybillSelectFragment>>()
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<InternalWaybillSelectFragment>(
        "presenter",
        null,
        InternalWaybillSelectPresenter::class.java
    ) {
        override fun bind(target: InternalWaybillSelectFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InternalWaybillSelectPresenter
        }

        override fun providePresenter(delegateTarget: InternalWaybillSelectFragment): MvpPresenter<*> {
            return delegateTarget.presenterInstance()
        }
    }
}
