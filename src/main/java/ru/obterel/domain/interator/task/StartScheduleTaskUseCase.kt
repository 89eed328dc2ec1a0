/*
 * Starts a scheduled task by its Int id through TaskRepository.startScheduleTask and emits the
 * String that call returns.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TaskRepository

class StartScheduleTaskUseCase(
    private val taskRepository: TaskRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<String, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * params is the task id, passed on without checks or mapping.
     */
    override fun buildObservable(params: Int): Single<String> =
        taskRepository.startScheduleTask(params)
}
