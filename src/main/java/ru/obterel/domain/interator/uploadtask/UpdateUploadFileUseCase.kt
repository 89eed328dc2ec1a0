/*
 * Stores the outcome for one file of an upload task. A file flagged isCorrupted is deleted, and
 * any other file is updated under its task id. In both cases the repository's Boolean Single is
 * returned.
 */
package ru.obterel.domain.interator.uploadtask

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository

class UpdateUploadFileUseCase(
    private val filesRepository: FilesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, UpdateUploadFileUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildObservable(params: Params): Single<Boolean> {
        return if (params.uploadFile.isCorrupted)
            filesRepository.deleteUploadFile(params.uploadFile)
        else
            filesRepository.updateUploadFile(params.taskId, params.uploadFile)
    }

    /**
     * taskId is read only on the update branch, because deleteUploadFile gets the file alone.
     */
    class Params(val taskId: Int, val uploadFile: UploadTask.UploadFile)
}
