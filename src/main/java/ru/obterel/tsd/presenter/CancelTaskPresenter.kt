/*
 * Asks the cancel use case to cancel one task by id. On success it closes the view, and on failure
 * it shows the error message.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.task.CancelTaskUseCase
import ru.obterel.tsd.view.fragment.CancelTaskView

@InjectViewState
class CancelTaskPresenter(
        private val cancelTask: CancelTaskUseCase) : BasePresenter<CancelTaskView>() {

    fun cancelTask(taskId: Int) {
        cancelTask.execute(
                object: DisposableSingleObserver<Boolean>() {
                    // The Boolean result is not inspected, so a false result also closes the view.
                    override fun onSuccess(aBoolean: Boolean) {
                        viewState.close()
                    }

                    override fun onError(throwable: Throwable) {
                        // A throwable without a message turns into the text "null" through
                        // toString.
                        viewState.showError(throwable.message.toString())
                    }
                },
                taskId)
    }
}
