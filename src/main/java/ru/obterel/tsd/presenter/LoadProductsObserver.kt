package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver

/**
 * Load products observer.
 * Serves a single purpose of updating the outer products loaded state.
 */
class LoadProductsObserver : DisposableSingleObserver<Boolean>() {

    /**
     * Must be set before this observer is subscribed; otherwise the first callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: WriteOffPresenter

    private fun applyProductsLoaded(productsLoaded: Boolean) {
        presenter.productsLoaded = productsLoaded
    }

    override fun onSuccess(value: Boolean) {
        applyProductsLoaded(value)
    }

    /**
     * A failure leaves productsLoaded unchanged.
     */
    override fun onError(e: Throwable) {
        presenter.viewState.setConnectionErrorVisible(true)
        presenter.viewState.setLoading(false)
        presenter.viewState.showThrowable(e)
    }

}
