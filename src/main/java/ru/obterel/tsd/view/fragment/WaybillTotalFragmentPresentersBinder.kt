package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WaybillTotalPresenter

/**
 * Connects the "presenter" field to Moxy for WaybillTotalFragment.
 */
class `WaybillTotalFragment$$PresentersBinder` : moxy.PresenterBinder<WaybillTotalFragment>() {

    inner class PresenterBinder : PresenterField<WaybillTotalFragment>("presenter", null, WaybillTotalPresenter::class.java) {
        override fun bind(target: WaybillTotalFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as WaybillTotalPresenter
        }

        override fun providePresenter(target: WaybillTotalFragment): MvpPresenter<*> {
            // Delegates to the fragment so the Dagger-injected instance gets the waybill id.
            return target.initPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in WaybillTotalFragment>> {
        val presenters = ArrayList<PresenterField<in WaybillTotalFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

}
