/*
 * Moxy presenter binder for PrintPriceTagsFragment, listing its one presenter field under the tag
 * "presenter". providePresenter returns the presenter Dagger injected into the fragment in
 * onCreate, and bind assigns the presenter Moxy holds back to that field, so both paths end in the
 * same lateinit property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.PrintPriceTagsPresenter

class `PrintPriceTagsFragment$$PresentersBinder` : moxy.PresenterBinder<PrintPriceTagsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PrintPriceTagsFragment>> {
        val binders = ArrayList<PresenterField<in PrintPriceTagsFragment>>(1)
        binders.add(PresenterBinder())
        return binders
    }

    inner class PresenterBinder : PresenterField<PrintPriceTagsFragment>("presenter", null, PrintPriceTagsPresenter::class.java) {
        override fun bind(printPriceTagsFragment: PrintPriceTagsFragment, presenter: MvpPresenter<*>) {
            printPriceTagsFragment.presenter = presenter as PrintPriceTagsPresenter
        }

        override fun providePresenter(printPriceTagsFragment: PrintPriceTagsFragment): MvpPresenter<*> {
            return printPriceTagsFragment.presenterInstance
        }
    }
}
