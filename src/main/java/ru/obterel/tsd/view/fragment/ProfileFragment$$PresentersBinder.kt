package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.ProfilePresenter

/**
 * Moxy binder for the "presenter" field. providePresenter delegates to the fragment, so the
 * injected instance is used rather than a new one.
 */
class `ProfileFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileFragment>() {
    inner class PresenterBinder : PresenterField<ProfileFragment>("presenter", null, ProfilePresenter::class.java) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(target: ProfileFragment): MvpPresenter<*> {
            return target.getPresenterInstance()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> {
        val presenters = mutableListOf<PresenterField<in ProfileFragment>>()
        presenters.add(PresenterBinder())
        return presenters
    }
}
