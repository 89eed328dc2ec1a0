/*
 * Decides what happens to an UploadTask after an upload pass. A finished task sends any uploaded
 * ids to taskRepository.addPhotos and is then deleted. An unfinished task has its attempt counter
 * raised on the caller's own object, and it is then either saved again or dropped.
 */
package ru.obterel.domain.interator.uploadtask

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.TaskRepository

class UpdateUploadTaskUseCase(
    private val filesRepository: FilesRepository,
    private val taskRepository: TaskRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, UploadTask>(executionScheduler, postExecutionScheduler) {

    /**
     * The counter is raised before this comparison, so a task starting at 0 is deleted on the
     * fifth unfinished pass, when the count goes from 4 to 5.
     */
    private val maxAttempts = 5

    override fun buildObservable(params: UploadTask): Single<Boolean> {
        val task = params
        // Every file is either uploaded or corrupted: the task is finished
        if (task.files.none { it.uploadedId == null && !it.isCorrupted }) {
            val ids = task.files.mapNotNull { it.uploadedId }
            return if (ids.isEmpty()) {
                filesRepository.deleteUploadTask(task)
            } else {
                // flatMap runs deleteUploadTask only after addPhotos succeeds, so a failed
                // addPhotos errors the Single and leaves the task stored.
                taskRepository.addPhotos(task.scheduledId, ids)
                    .flatMap { filesRepository.deleteUploadTask(task) }
            }
        }
        // Some files are still pending: count the attempt and give up after too many
        task.currentUploadAttempt++
        return if (task.currentUploadAttempt >= maxAttempts) {
            filesRepository.deleteUploadTask(task)
        } else {
            filesRepository.updateUploadTask(task)
        }
    }
}
