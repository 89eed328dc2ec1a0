/*
 * Completes a scheduled task: the four Params values go unchanged to
 * TaskRepository.completeScheduleTask, and its Boolean result is what the Single emits. The two
 * schedulers are handed to the UseCase base unchanged.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.TaskRepository

class CompleteScheduleTaskUseCase(
    private val filesRepository: FilesRepository,
    private val taskRepository: TaskRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, CompleteScheduleTaskUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: CompleteScheduleTaskUseCase.Params): Single<Boolean> =
        taskRepository.completeScheduleTask(params.id, params.values, params.revoked, params.comment)

    /**
     * values is List<*>, so elements of any type pass through untouched; revoked and comment may
     * be null and are forwarded as null.
     */
    class Params(val id: Int, val values: List<*>, val revoked: Boolean?, val comment: String?)
}
