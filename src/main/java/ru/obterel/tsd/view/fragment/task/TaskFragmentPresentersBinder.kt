/*
 * Links TaskFragment's presenter field to Moxy. It lists one field, whose providePresenter asks
 * the fragment for its injected presenter and whose bind writes the result back into that field.
 */
package ru.obterel.tsd.view.fragment.task

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.task.TaskPresenter

class `TaskFragment$$PresentersBinder` : moxy.PresenterBinder<TaskFragment>() {

    override fun getPresenterFields(): List<PresenterField<in TaskFragment>> {
        val fields = mutableListOf<PresenterField<in TaskFragment>>()
        fields.add(PresenterBinder())
        return fields
    }

    inner class PresenterBinder :
        PresenterField<TaskFragment>("presenter", null, TaskPresenter::class.java) {

        override fun bind(target: TaskFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies a presenter of another type.
            target.presenter = presenter as TaskPresenter
        }

        override fun providePresenter(delegateTarget: TaskFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
