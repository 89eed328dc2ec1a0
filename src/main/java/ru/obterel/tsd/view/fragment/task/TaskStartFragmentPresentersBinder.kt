/*
 * Links TaskStartFragment's presenter field to Moxy through one field entry. providePresenter gets
 * the instance from the fragment, already injected and given its task id, and bind assigns it back
 * to the fragment.
 */
package ru.obterel.tsd.view.fragment.task

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.task.TaskStartPresenter

class `TaskStartFragment$$PresentersBinder` : moxy.PresenterBinder<TaskStartFragment>() {

    override fun getPresenterFields(): List<PresenterField<in TaskStartFragment>> {
        val fields = mutableListOf<PresenterField<in TaskStartFragment>>()
        fields.add(PresenterBinder())
        return fields
    }

    inner class PresenterBinder :
        PresenterField<TaskStartFragment>("presenter", null, TaskStartPresenter::class.java) {

        override fun bind(target: TaskStartFragment, presenter: MvpPresenter<*>) {
            // Anything other than a TaskStartPresenter makes this cast throw ClassCastException.
            target.presenter = presenter as TaskStartPresenter
        }

        override fun providePresenter(delegateTarget: TaskStartFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
