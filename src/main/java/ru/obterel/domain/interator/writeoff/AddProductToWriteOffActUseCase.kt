/*
 * Use case that adds one product to the write-off act. The caller bundles the product's id, title,
 * contractor, unit, unit name, formula and write-off reason into Params. buildObservable unpacks
 * them into the repository call, whose Single yields a Boolean.
 */
package ru.obterel.domain.interator.writeoff

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository

class AddProductToWriteOffActUseCase(
    private val repository: WriteOffRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) :
    UseCase<Boolean, AddProductToWriteOffActUseCase.Params>(
        executionScheduler,
        postExecutionScheduler
    ) {

    /**
     * Field order follows the repository method's argument order, so keep the two in step.
     */
    data class Params(
        val id: Int,
        val title: String,
        val contractor: String,
        val unit: Product.Unit,
        val unitName: String,
        val formula: String,
        val reason: WriteOffReason
    )

    override fun buildObservable(params: Params): Single<Boolean> =
        repository.addProductToWriteOffAct(
            params.id,
            params.title,
            params.contractor,
            params.unit,
            params.unitName,
            params.formula,
            params.reason
        )

}
