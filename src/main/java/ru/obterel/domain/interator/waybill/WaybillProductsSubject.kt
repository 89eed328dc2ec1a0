/*
 * Relays waybill repository updates to a caller's observer on the post-execution scheduler.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.repository.WaybillRepository

class WaybillProductsSubject(
  private val repository: WaybillRepository,
  private val postExecutionScheduler: Scheduler
) {

  /**
   * Each call opens a separate subscription, and disposing of it is left to the observer.
   */
  fun subscribe(subscriber: Observer<Any>) {
    repository.waybillUpdates
        .observeOn(postExecutionScheduler)
        .subscribe(subscriber)
  }

}
