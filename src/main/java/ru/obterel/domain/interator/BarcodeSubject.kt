/*
 * Passes barcode strings from the repository's stream to an observer and delivers them on the
 * post-execution scheduler.
 */
package ru.obterel.domain.interator

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.repository.BarcodeRepository

class BarcodeSubject(
    private val barcodeRepository: BarcodeRepository,
    private val postExecutionScheduler: Scheduler
) {

    /**
     * No subscribeOn is applied, so upstream work stays on the repository's own thread.
     */
    fun subscribe(subscriber: Observer<String>) {
        barcodeRepository.barcodes
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
