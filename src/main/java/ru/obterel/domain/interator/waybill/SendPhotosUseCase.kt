/*
 * Emits the Single held in WaybillRepository.photosSent; it takes no input.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.WaybillRepository

class SendPhotosUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * The property is read on each build, so each run gets whatever Single the repository returns
     * at that moment.
     */
    override fun buildObservable(params: Unit): Single<Boolean> =
        waybillRepository.photosSent
}
