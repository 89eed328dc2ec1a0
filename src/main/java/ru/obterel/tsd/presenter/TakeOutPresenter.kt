/*
 * Drives the take-out-to-hall screen. It loads the hall remains when the view first attaches.
 * While scanning is on, each barcode goes to the take-out use case, whose response reports that
 * item's current remain and replaces the shown list. Both requests turn the loading indicator on
 * and off around the call. Only the remains load touches the connection-error indicator, so
 * refreshRemains clears it after a failure.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.waybill.GetAlcoholInHallUseCase
import ru.obterel.domain.interator.waybill.TakeOutToHallUseCase
import ru.obterel.domain.model.hall.RemainsModel
import ru.obterel.domain.model.hall.TakeOutToHallResponse
import ru.obterel.tsd.view.TakeOutView

@InjectViewState
class TakeOutPresenter(private val barcodeSubject: BarcodeSubject,
	private val alcoholInHallUseCase: GetAlcoholInHallUseCase,
	private val takeOutToHallUseCase: TakeOutToHallUseCase
) : BasePresenter<TakeOutView>() {

	private fun loadRemains() {
		viewState.setLoading(true)
		// Hidden at the start of each load, so a successful retry removes an indicator left by an
		// earlier failure.
		viewState.setConnectionErrorVisible(false)
		alcoholInHallUseCase.execute(
			object : DisposableSingleObserver<List<RemainsModel>>() {
				override fun onSuccess(products: List<RemainsModel>) {
					viewState.setLoading(false)
					showRemains(products)
				}

				override fun onError(e: Throwable) {
					// Only a failed remains load sets this, not a failed take-out.
					viewState.setConnectionErrorVisible(true)
					viewState.setLoading(false)
					viewState.showThrowable(e)
				}
			},
			Unit
		)
	}

	private fun takeOutToHall(barcode: String) {
		viewState.setLoading(true)
		takeOutToHallUseCase.execute(
			object : DisposableSingleObserver<TakeOutToHallResponse>() {
				override fun onSuccess(response: TakeOutToHallResponse) {
					viewState.setLoading(false)
					viewState.showSuccessTakeOut(response.currentRemain)
					// The response carries the full remains list, so a take-out refreshes the
					// table without a separate load.
					showRemains(response.remains)
				}

				override fun onError(e: Throwable) {
					viewState.setLoading(false)
					viewState.showThrowable(e)
				}
			},
			barcode
		)
	}

	private fun showRemains(products: List<RemainsModel>) {
		viewState.updateProducts(products)
	}

	fun refreshRemains() {
		loadRemains()
	}

	fun startBarcodeScanning() {
		barcodeSubject.subscribe(object : Observer<String> {
			override fun onSubscribe(newDisposable: Disposable) {
				// Disposing the previous subscription leaves one live listener when scanning is
				// started twice.
				disposable?.dispose()
				disposable = newDisposable
			}

			override fun onError(e: Throwable) {
				// An Rx onError ends the subscription, so scanning stays off until
				// startBarcodeScanning runs again.
				viewState.showGenericError()
			}

			override fun onNext(barcode: String) {
				// Every scan sends its own request; overlapping scans are not merged.
				takeOutToHall(barcode)
			}

			override fun onComplete() {
			}
		})
	}

	fun stopBarcodeScanning() {
		disposable?.dispose()
		disposable = null
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		loadRemains()
	}
}
