/*
 * Links the fragment's presenter field to Moxy. The fragment declares a single presenter field, of
 * type WaybillProductPresenter. Its providePresenter delegates to the fragment, so the product id
 * from the arguments is set. bind writes the resulting presenter back into the fragment's field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WaybillProductPresenter

// Moxy binder for the fragment's presenter field
class `WaybillProductFragment$$PresentersBinder` : moxy.PresenterBinder<WaybillProductFragment>() {

    override fun getPresenterFields(): List<PresenterField<in WaybillProductFragment>> {
        val list = ArrayList<PresenterField<in WaybillProductFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<WaybillProductFragment>("presenter", null, WaybillProductPresenter::class.java) {

        override fun providePresenter(target: WaybillProductFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

        override fun bind(target: WaybillProductFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of another class.
            target.presenter = presenter as WaybillProductPresenter
        }


    }
}
