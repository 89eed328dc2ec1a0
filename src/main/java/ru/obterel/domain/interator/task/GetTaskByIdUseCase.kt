/*
 * Loads one task by its Int id through TaskRepository.loadTask; the emitted value may be any
 * UserTask subclass.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.domain.repository.TaskRepository

class GetTaskByIdUseCase(
    private val taskRepository: TaskRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<UserTasks.UserTask, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * params is the id itself and is not checked here, so an unknown id ends however loadTask
     * reports it.
     */
    override fun buildObservable(params: Int): Single<UserTasks.UserTask> =
        taskRepository.loadTask(params)
}
