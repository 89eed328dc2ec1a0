package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.ZonesPresenter

/**
 * Moxy binder for the "presenter" field. providePresenter delegates to the fragment, so the
 * injected instance is used rather than a new one.
 */
class `ZonesFragment$$PresentersBinder` : moxy.PresenterBinder<ZonesFragment>() {
    inner class PresenterBinder : PresenterField<ZonesFragment>("presenter", null, ZonesPresenter::class.java) {
        override fun bind(target: ZonesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ZonesPresenter
        }

        override fun providePresenter(target: ZonesFragment): MvpPresenter<*> {
            return target.createPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ZonesFragment>> {
        val presenters = mutableListOf<PresenterField<in ZonesFragment>>()
        presenters.add(PresenterBinder())
        return presenters
    }
}
