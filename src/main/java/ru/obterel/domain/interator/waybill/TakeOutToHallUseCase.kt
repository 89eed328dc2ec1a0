/*
 * Use case that passes its string parameter unchanged to the hall repository's take-out request
 * and returns the response as a Single.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.hall.TakeOutToHallResponse
import ru.obterel.domain.repository.HallRepository

class TakeOutToHallUseCase(
  private val repository: HallRepository,
  executionScheduler: Scheduler,
  postExecutionScheduler: Scheduler
) : UseCase<TakeOutToHallResponse, String>(executionScheduler, postExecutionScheduler) {
  /**
   * No checks on the string happen here.
   */
  override fun buildObservable(params: String): Single<TakeOutToHallResponse> = repository.takeOutToHall(params)
}
