/*
 * Registers LaunchFragment's "presenter" field with Moxy as its only PresenterField.
 * providePresenter returns the fragment's injected instance through its providePresenter method,
 * and bind casts whatever presenter Moxy supplies to LaunchPresenter and stores it back into that
 * field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.LaunchPresenter

class `LaunchFragment$$PresentersBinder` : PresenterBinder<LaunchFragment>() {

    inner class PresenterBinder : PresenterField<LaunchFragment>("presenter", null, LaunchPresenter::class.java) {

        override fun bind(target: LaunchFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LaunchPresenter
        }

        override fun providePresenter(target: LaunchFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in LaunchFragment>> {
        val presenters = mutableListOf<PresenterField<in LaunchFragment>>()

        presenters.add(PresenterBinder())

        return presenters
    }

}
