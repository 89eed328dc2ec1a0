/*
 * Hands one UploadTask to filesRepository.insertUploadTask and returns that Boolean Single
 * unchanged, with no check on the task here.
 */
package ru.obterel.domain.interator.uploadtask

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository

class InsertUploadTaskUseCase(
    private val filesRepository: FilesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, UploadTask>(executionScheduler, postExecutionScheduler) {
    /**
     * params is the UploadTask itself rather than a wrapper, so callers pass the task directly.
     */
    override fun buildObservable(params: UploadTask): Single<Boolean> {
        return filesRepository.insertUploadTask(params)
    }
}
