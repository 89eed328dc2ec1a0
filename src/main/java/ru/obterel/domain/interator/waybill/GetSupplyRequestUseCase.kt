/*
 * Searches supply requests by number, barcode, date and an all flag through
 * WaybillRepository.findSupplyRequests and emits a Triple of a contractor name, a number and the
 * found list.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.repository.WaybillRepository

class GetSupplyRequestUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Triple<String, String, List<SupplyRequest>>, GetSupplyRequestUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The first value is the first request's contractorName, or an empty string; the second is
     * params.number unless it is empty. E.g. an empty number and one request named A with
     * contractorId 17 give (A, 17, list); no results give two empty strings.
     */
    override fun buildObservable(params: GetSupplyRequestUseCase.Params): Single<Triple<String, String, List<SupplyRequest>>> =
        waybillRepository.findSupplyRequests(params.number, params.barcode, params.date, params.isAll)
            // A barcode search has no number: the found request's contractor supplies it.
            .map { Triple(it.firstOrNull()?.contractorName.orEmpty(), params.number.ifEmpty { it.firstOrNull()?.contractorId.orEmpty() }, it) }

    class Params(val number: String, val barcode: String, val date: String, val isAll: Boolean)
}
