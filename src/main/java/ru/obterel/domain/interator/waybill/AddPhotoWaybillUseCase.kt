package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.WaybillRepository

class AddPhotoWaybillUseCase(
    private val waybillRepository: WaybillRepository,
    private val filesRepository: FilesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Photo>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Photo): Single<Boolean> =
        waybillRepository.uploadPhoto(params)
}
