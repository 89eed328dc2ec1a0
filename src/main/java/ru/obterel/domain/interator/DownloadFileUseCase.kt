/*
 * Use case that hands its string parameter to the files repository's download and yields the
 * file's bytes; UseCase.execute supplies the threading.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.repository.FilesRepository

class DownloadFileUseCase(
    private val filesRepository: FilesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<ByteArray, String>(executionScheduler, postExecutionScheduler) {

    /**
     * The whole file is held in memory as one ByteArray.
     */
    override fun buildObservable(params: String): Single<ByteArray> =
        filesRepository.downloadFile(params)
}
