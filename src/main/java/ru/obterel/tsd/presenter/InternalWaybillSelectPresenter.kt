/*
 * Lists internal waybills and opens the one the user picks. Loading starts in init, as soon as the
 * presenter is constructed, and refresh runs it again after hiding the connection error left by a
 * failed load. Selecting a waybill fetches it with the INTERNAL type, then routes read-only
 * waybills to their total screen and the rest to the editable waybill screen.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.waybill.GetInternalWaybillsUseCase
import ru.obterel.domain.interator.waybill.GetWaybillUseCase
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.tsd.view.SelectInternalWaybillView

@InjectViewState
class InternalWaybillSelectPresenter(
        private val getWaybillUseCase: GetWaybillUseCase,
        private val getInternalWaybillsUseCase: GetInternalWaybillsUseCase
) : BasePresenter<SelectInternalWaybillView>() {

    init {
        // The load runs at construction, so its view commands are issued before onFirstViewAttach.
        loadWaybills()
    }

    private fun loadWaybills() {
        viewState.setLoading(true)
        getInternalWaybillsUseCase.execute(object: DisposableSingleObserver<List<InternalWaybill>>() {
            override fun onSuccess(waybills: List<InternalWaybill>) {
                viewState.setLoading(false)
                viewState.showWaybills(waybills)
            }

            override fun onError(throwable: Throwable) {
                viewState.setLoading(false)
                // The connection error stays visible until refresh hides it.
                viewState.setConnectionErrorVisible(true)
                viewState.showThrowable(throwable)
            }
        }, null)
    }

    fun selectWaybill(id: Int) {
        viewState.setLoading(true)
        getWaybillUseCase.execute(object : DisposableSingleObserver<Waybill>() {
            override fun onSuccess(res: Waybill) {
                viewState.setLoading(false)
                // Only the read-only route passes the waybill id on; the editable route passes
                // nothing.
                if (res.readOnly) {
                    viewState.navigateToWaybillTotal(res.id)
                } else {
                    viewState.navigateToWaybill()
                }
            }

            override fun onError(throwable: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(throwable)
            }
        }, GetWaybillUseCase.Params(id = id, type = Waybill.Type.INTERNAL))
    }

    fun refresh() {
        // Hiding the error first means a failed reload shows it again through onError.
        viewState.setConnectionErrorVisible(false)
        loadWaybills()
    }


}
