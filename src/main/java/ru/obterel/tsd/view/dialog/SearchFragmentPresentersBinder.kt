/*
 * Tells Moxy how to fill SearchFragment's presenter: a single field named "presenter" whose
 * instance comes from the fragment's providePresenter, and which bind then writes back into that
 * field.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.SearchProductPresenter

class `SearchFragment$$PresentersBinder` : moxy.PresenterBinder<SearchFragment>() {
    inner class PresenterBinder : PresenterField<SearchFragment>(
        "presenter",
        null,
        // Presenter class
        SearchProductPresenter::class.java
    ) {
        override fun bind(target: SearchFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes anything other than a
            // SearchProductPresenter.
            target.presenter = presenter as SearchProductPresenter
        }

        override fun providePresenter(target: SearchFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SearchFragment>> {
        val presenters = mutableListOf<PresenterField<in SearchFragment>>()
        presenters.add(PresenterBinder())
        return presenters
    }
}
