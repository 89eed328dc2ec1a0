/*
 * Connects HomeFragment's presenter to Moxy through one PresenterField named "presenter" with no
 * tag. providePresenter returns the fragment's injected HomePresenter instead of a new one, and
 * bind writes the presenter Moxy hands back into the fragment's field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.HomePresenter

class `HomeFragment$$PresentersBinder` : moxy.PresenterBinder<HomeFragment>() {
    inner class PresenterBinder : PresenterField<HomeFragment>(
        "presenter",
        null,
        HomePresenter::class.java
    ) {
        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared for HomePresenter::class.
            target.presenter = presenter as HomePresenter
        }

        override fun providePresenter(delegateTarget: HomeFragment): MvpPresenter<*> {
            return delegateTarget.presenterInstance
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in HomeFragment>> {
        val presenters: MutableList<PresenterField<in HomeFragment>> =
            ArrayList<PresenterField<in HomeFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
