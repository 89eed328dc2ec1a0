/*
 * Parameterless use case that returns the repository's write-off reasons list, with no id
 * argument.
 */
package ru.obterel.domain.interator.writeoff

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository

class GetWriteOffReasonsUseCase(
  private val repository: WriteOffRepository,
  executionScheduler: Scheduler,
  postExecutionScheduler: Scheduler
) : UseCase<List<WriteOffReason>, Unit>(executionScheduler, postExecutionScheduler) {

  override fun buildObservable(params: Unit): Single<List<WriteOffReason>> {
    // The repository's Single is returned as is, and the Unit parameter is ignored.
    return repository.getWriteOffReasons()
  }
}
