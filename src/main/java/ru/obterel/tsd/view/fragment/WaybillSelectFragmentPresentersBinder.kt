/*
 * Links the fragment's presenter field to Moxy for SelectWaybillPresenter. The fragment declares a
 * single presenter field. Its providePresenter returns the instance already injected by Dagger,
 * and bind stores the presenter Moxy settles on back into the fragment's field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.SelectWaybillPresenter

// Moxy binder for the fragment's presenter field
class `WaybillSelectFragment$$PresentersBinder` : moxy.PresenterBinder<WaybillSelectFragment>() {

    override fun getPresenterFields(): List<PresenterField<in WaybillSelectFragment>> {
        val list = ArrayList<PresenterField<in WaybillSelectFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<WaybillSelectFragment>("presenter", null, SelectWaybillPresenter::class.java) {

        override fun providePresenter(target: WaybillSelectFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

        override fun bind(target: WaybillSelectFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of another class.
            target.presenter = presenter as SelectWaybillPresenter
        }


    }
}
