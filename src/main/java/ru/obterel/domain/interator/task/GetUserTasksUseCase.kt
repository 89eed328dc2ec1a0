/*
 * Fetches the list of UserTask from TaskRepository.tasks and emits it as it is; this use case
 * takes no input.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.domain.repository.TaskRepository

class GetUserTasksUseCase(
    private val taskRepository: TaskRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<UserTasks.UserTask>, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * The Unit params is ignored; the tasks property is read on each build, so whether the Single
     * is fresh depends on the repository.
     */
    override fun buildObservable(params: Unit): Single<List<UserTasks.UserTask>> =
        taskRepository.tasks
}
