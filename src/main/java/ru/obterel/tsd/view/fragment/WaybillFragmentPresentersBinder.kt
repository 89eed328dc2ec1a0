/*
 * Tells Moxy how to attach WaybillFragment's single presenter. getPresenterFields returns one
 * field descriptor named "presenter". Its providePresenter asks the fragment for its injected
 * instance, and its bind writes the presenter Moxy settles on back into the fragment's field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WaybillPresenter

class `WaybillFragment$$PresentersBinder` : moxy.PresenterBinder<WaybillFragment>() {

    inner class PresenterBinder : PresenterField<WaybillFragment>("presenter", null, WaybillPresenter::class.java) {
        override fun bind(target: WaybillFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy supplies a presenter of another type.
            target.presenter = presenter as WaybillPresenter
        }

        override fun providePresenter(target: WaybillFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in WaybillFragment>> {
        val presenters = ArrayList<PresenterField<in WaybillFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

}
