/*
 * Use case that cancels a task through the task repository, given an Int, and returns its Boolean.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TaskRepository

class CancelTaskUseCase(
    private val taskRepository: TaskRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The Int is forwarded to cancelTask as it is, and the repository's errors reach onError.
     */
    override fun buildObservable(params: Int): Single<Boolean> =
        taskRepository.cancelTask(params)
}
