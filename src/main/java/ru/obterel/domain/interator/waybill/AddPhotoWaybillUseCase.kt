/*
 * Attaches a photo to a waybill in two steps: FilesRepository.uploadFile uploads the bytes under
 * the given name and emits a Photo, which WaybillRepository.uploadPhoto then takes.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.WaybillRepository

class AddPhotoWaybillUseCase(
    private val waybillRepository: WaybillRepository,
    private val filesRepository: FilesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, AddPhotoWaybillUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * flatMap starts uploadPhoto only after uploadFile emits; an upload error ends the Single and
     * uploadPhoto never runs.
     */
    override fun buildObservable(params: AddPhotoWaybillUseCase.Params): Single<Boolean> =
        filesRepository.uploadFile(params.name, params.bytes).flatMap { waybillRepository.uploadPhoto(it) }

    class Params(val bytes: ByteArray, val name: String)
}
