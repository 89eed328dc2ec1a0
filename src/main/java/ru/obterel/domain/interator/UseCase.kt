/*
 * Base for single-result use cases: a subclass builds a Single, and execute runs it on the
 * execution scheduler and delivers its result on the post-execution scheduler.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

abstract class UseCase<T, Params>(
    private val executionScheduler: Scheduler?,
    private val postExecutionScheduler: Scheduler?
) {

    abstract fun buildObservable(params: Params): Single<T>

    fun execute(observer: DisposableSingleObserver<T>, params: Params) {
        // Both schedulers are asserted non-null, so a null scheduler throws NullPointerException
        // after buildObservable runs but before anything is subscribed.
        buildObservable(params)
            .subscribeOn(executionScheduler!!)
            .observeOn(postExecutionScheduler!!)
            .subscribe(observer)
    }
}
