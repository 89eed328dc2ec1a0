/*
 * Parameterless use case that loads the current write-off act.
 */
package ru.obterel.domain.interator.writeoff

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.repository.WriteOffRepository

class GetWriteOffActUseCase(
  private val repository: WriteOffRepository,
  executionScheduler: Scheduler,
  postExecutionScheduler: Scheduler
) : UseCase<WriteOffAct, Unit>(executionScheduler, postExecutionScheduler) {

  override fun buildObservable(params: Unit): Single<WriteOffAct> {
    // fromCallable defers the repository read until subscription, so the read runs on the
    // subscribing scheduler rather than when the Single is built.
    return Single.fromCallable { repository.getWriteOffAct() }
  }

}
