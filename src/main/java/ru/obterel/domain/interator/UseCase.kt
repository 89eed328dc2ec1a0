package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

abstract class UseCase<T, Params>(
    private val executionScheduler: Scheduler?,
    private val postExecutionScheduler: Scheduler?
) {

    private val disposables = CompositeDisposable()

    abstract fun buildObservable(params: Params): Single<T>

    fun execute(observer: DisposableSingleObserver<T>, params: Params) {
        disposables.add(
            buildObservable(params)
                .subscribeOn(executionScheduler!!)
                .observeOn(postExecutionScheduler!!)
                .subscribeWith(observer)
        )
    }

    fun dispose() {
        disposables.clear()
    }
}
