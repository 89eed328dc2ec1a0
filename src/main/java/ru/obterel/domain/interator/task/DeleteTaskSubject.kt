/*
 * Relays task changes, as Int values from TaskRepository.taskChanges, to a caller's Observer on
 * the post-execution scheduler.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.repository.TaskRepository

class DeleteTaskSubject(
    private val taskRepository: TaskRepository,
    private val postExecutionScheduler: Scheduler
) {

    /**
     * Each call makes a new subscription; the Observer receives its Disposable in onSubscribe and
     * must dispose of it itself.
     */
    fun subscribe(subscriber: Observer<Int>) {
        taskRepository.taskChanges
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
