/*
 * Moxy presenter binder for LoginFragment that lists its single presenter field. providePresenter
 * hands Moxy the Dagger-injected instance instead of letting Moxy create one, and bind writes the
 * presenter Moxy keeps back into the fragment's field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.LoginPresenter

class `LoginFragment$$PresentersBinder` : moxy.PresenterBinder<LoginFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LoginFragment>> {
        val binders = ArrayList<PresenterField<in LoginFragment>>(1)
        binders.add(PresenterBinder())
        return binders
    }

    inner class PresenterBinder : PresenterField<LoginFragment>("presenter", null, LoginPresenter::class.java) {
        override fun bind(loginFragment: LoginFragment, presenter: MvpPresenter<*>) {
            loginFragment.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(loginFragment: LoginFragment): MvpPresenter<*> {
            return loginFragment.presenterInstance
        }
    }
}
