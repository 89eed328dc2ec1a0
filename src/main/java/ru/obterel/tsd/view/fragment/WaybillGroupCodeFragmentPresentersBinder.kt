/*
 * Tells Moxy how to attach WaybillGroupCodeFragment's single presenter. getPresenterFields returns
 * one field descriptor named "presenter". Its providePresenter delegates to the fragment's
 * providePresenter, which returns the injected instance. Its bind casts the presenter Moxy settles
 * on to WaybillGroupCodePresenter and stores it in the fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WaybillGroupCodePresenter

class `WaybillGroupCodeFragment$$PresentersBinder` : moxy.PresenterBinder<WaybillGroupCodeFragment>() {

    inner class PresenterBinder : PresenterField<WaybillGroupCodeFragment>("presenter", null, WaybillGroupCodePresenter::class.java) {
        override fun bind(target: WaybillGroupCodeFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if a presenter of another type is supplied.
            target.presenter = presenter as WaybillGroupCodePresenter
        }

        override fun providePresenter(target: WaybillGroupCodeFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in WaybillGroupCodeFragment>> {
        val presenters = ArrayList<PresenterField<in WaybillGroupCodeFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

}
