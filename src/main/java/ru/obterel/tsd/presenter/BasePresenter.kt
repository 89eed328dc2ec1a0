/*
 * Base presenter that releases Rx subscriptions when Moxy destroys the presenter. Subclasses can
 * add to compositeDisposable or assign disposable, and onDestroy disposes both.
 */
package ru.obterel.tsd.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<View : MvpView> : MvpPresenter<View>() {

    protected var disposable: Disposable? = null
    protected val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        // This check skips a disposable that was never assigned or has already been released.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

}
