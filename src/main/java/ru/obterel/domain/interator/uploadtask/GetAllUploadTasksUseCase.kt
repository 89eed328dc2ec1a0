/*
 * Returns the upload-task list from filesRepository.getAllUploadTasks() unchanged, taking no input
 * and handing both schedulers straight to the UseCase constructor.
 */
package ru.obterel.domain.interator.uploadtask

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository

class GetAllUploadTasksUseCase(
    private val filesRepository: FilesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<UploadTask>, Unit>(executionScheduler, postExecutionScheduler) {
    /**
     * The Unit parameter is never read, so each call builds a fresh repository Single.
     */
    override fun buildObservable(params: Unit): Single<List<UploadTask>> {
        return filesRepository.getAllUploadTasks()
    }
}
