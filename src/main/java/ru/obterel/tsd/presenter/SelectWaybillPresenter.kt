/*
 * Runs waybill selection: it searches supply requests by a typed waybill number or a barcode, then
 * loads the chosen waybill and sends the view to the matching screen. The fields link the calls:
 * setDate must come before any search, and loadWaybill needs a number left by
 * searchSupplyRequests. Barcodes from the subject start searches while subscribeToBarcodes is
 * active.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.waybill.GetSupplyRequestUseCase
import ru.obterel.domain.interator.waybill.GetWaybillUseCase
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.tsd.R
import ru.obterel.tsd.view.SelectWaybillView

@InjectViewState
class SelectWaybillPresenter(private val supplyRequestUseCase: GetSupplyRequestUseCase,
	private val waybillUseCase: GetWaybillUseCase,
	private val barcodeSubject: BarcodeSubject
) : BasePresenter<SelectWaybillView>() {

	/**
	 * Live barcode subscription, replaced on each subscribe and cleared by stopBarcodeScanning.
	 */
	private var subscription: Disposable? = null
	private var date: String? = null
	/**
	 * Number used by loadWaybill. A manual search sets it, a barcode search blanks it, and a
	 * non-empty number from a search result replaces it.
	 */
	private var waybillNumber: String? = null
	/**
	 * Most recent scanned barcode. It keeps driving searches until clearLastBarcode runs.
	 */
	private var lastBarcode: String? = null

	fun clearLastBarcode() {
		lastBarcode = null;
	}

	fun searchSupplyRequests(number: String?, barcode: String?, isAll: Boolean) {
		// The last scan wins when no barcode is passed. For example, number "1234" with
		// lastBarcode "X" searches by both and blanks waybillNumber.
		val requestBarcode = barcode ?: lastBarcode
		if (requestBarcode.isNullOrEmpty()) {
			if (number?.length ?: 0 < 4) {
				viewState.showErrorRes(R.string.r)
				return
			} else {
				waybillNumber = number
			}
		} else {
			waybillNumber = ""
		}
		// This is true for a null or empty date, which also makes the later date!! unreachable
		// with null.
		if (date?.isEmpty() != false) {
			viewState.showErrorRes(R.string.q)
			return
		}
		viewState.setLoading(true)
		supplyRequestUseCase.execute(
			object : DisposableSingleObserver<Triple<String, String, List<SupplyRequest>>>() {
				override fun onSuccess(res: Triple<String, String, List<SupplyRequest>>) {
					// An empty result number keeps the number typed for a manual search.
					if (res.second.isNotEmpty()) {
						waybillNumber = res.second
					}
					viewState.showSupplyRequests(res.first, res.second, res.third)
					viewState.showFindAllButton(!isAll)
					viewState.setLoading(false)
				}

				override fun onError(e: Throwable) {
					viewState.setLoading(false)
					viewState.showThrowable(e)
				}
			},
			GetSupplyRequestUseCase.Params(number.orEmpty(), requestBarcode.orEmpty(), date!!, isAll)
		)
	}

	fun loadWaybill(id: Int) {
		// Null or empty fails here, so a barcode search whose result had no number blocks loading.
		if (waybillNumber?.isEmpty() != false) {
			viewState.showErrorRes(R.string.D)
			return
		}
		viewState.setLoading(true)
		waybillUseCase.execute(
			object : DisposableSingleObserver<Waybill>() {
				override fun onSuccess(waybill: Waybill) {
					viewState.setLoading(false)
					// Read-only is checked first, so it wins even when codes are still unscanned.
					if (waybill.readOnly) {
						viewState.navigateToWaybillTotal(waybill.id)
					} else if (waybill.hasUnscannedCodes) {
						viewState.navigateToWaybillGroupCode()
					} else {
						viewState.navigateToWaybill()
					}
				}

				override fun onError(e: Throwable) {
					viewState.setLoading(false)
					viewState.showThrowable(e)
				}
			},
			GetWaybillUseCase.Params(id, waybillNumber!!)
		)
	}

	fun onDetach() {
	}

	fun setDate(date: String) {
		this.date = date
	}

	fun subscribeToBarcodes() {
		barcodeSubject.subscribe(object : Observer<String> {
			override fun onNext(barcode: String) {
				lastBarcode = barcode
				// Every scan runs a barcode-only search limited to the default scope.
				searchSupplyRequests(null, barcode, false)
			}

			override fun onSubscribe(newDisposable: Disposable) {
				// Disposing the previous subscription leaves one live listener when
				// subscribeToBarcodes is called again.
				subscription?.dispose()
				subscription = newDisposable
			}

			override fun onError(e: Throwable) {
				viewState.showGenericError()
			}

			override fun onComplete() {

			}
		})
	}

	fun stopBarcodeScanning() {
		subscription?.dispose()
		subscription = null
	}
}
