/*
 * Use case that asks the printer repository to load fonts and returns its Boolean result.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.repository.PrinterRepository

class LoadFontsToPrinterUseCase(
    private val printerRepository: PrinterRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, String?>(executionScheduler, postExecutionScheduler) {

    /**
     * The nullable string is forwarded as it is; this class gives null no meaning of its own.
     */
    override fun buildObservable(params: String?): Single<Boolean> =
        printerRepository.loadFonts(params)
}
