/*
 * Relays updated tasks from TaskRepository.taskUpdates to a caller's Observer on the
 * post-execution scheduler, carrying whole UserTask objects.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.domain.repository.TaskRepository

class TaskSubject(
    private val taskRepository: TaskRepository,
    private val postExecutionScheduler: Scheduler
) {

    /**
     * Each call subscribes anew; the Disposable reaches the Observer through onSubscribe.
     */
    fun subscribe(subscriber: Observer<UserTasks.UserTask>) {
        taskRepository.taskUpdates
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
