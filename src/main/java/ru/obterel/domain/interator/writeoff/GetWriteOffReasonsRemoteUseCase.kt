/*
 * Fetches write-off reasons for one id through the repository's remote-reasons call, while the
 * sibling use case below needs no id.
 */
package ru.obterel.domain.interator.writeoff

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository

class GetWriteOffReasonsRemoteUseCase(
  private val repository: WriteOffRepository,
  executionScheduler: Scheduler,
  postExecutionScheduler: Scheduler
) : UseCase<List<WriteOffReason>, GetWriteOffReasonsRemoteUseCase.Params>(
    executionScheduler,
    postExecutionScheduler
) {

  /**
   * Wraps the id so that one type argument of UseCase carries the whole request.
   */
  class Params(val id: Int)

  override fun buildObservable(params: Params): Single<List<WriteOffReason>> {
    return repository.getRemoteWriteOffReasons(params.id)
  }
}
