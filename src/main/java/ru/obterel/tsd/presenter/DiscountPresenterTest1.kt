/*
 * Observer for a byte-array result that stops the presenter's loading indicator and shows any
 * error. The presenter must be set before a result arrives.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver

class DiscountPresenterTest1 : DisposableSingleObserver<ByteArray>() {
    lateinit var presenter: DiscountPresenter

    override fun onSuccess(data: ByteArray) {
        presenter.viewState.setLoading(false)
    }

    override fun onError(throwable: Throwable) {
        presenter.viewState.setLoading(false)
        presenter.viewState.showThrowable(throwable)
    }
}
