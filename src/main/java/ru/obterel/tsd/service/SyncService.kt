/*
 * Runs SyncInventoryUseCase once per start and stops the service when it ends, whether it succeeds
 * or not. A process-wide flag lets callers check whether an instance is alive.
 */
package ru.obterel.tsd.service

import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import ru.obterel.domain.interator.inventory.SyncInventoryUseCase
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.tsd.di.component.ServiceComponent

/**
 * Фоновая синхронизация: каталог товаров (не чаще раза в день), инвентаризация, списания
 * и товары накладной (SyncInventoryUseCase).
 */
class SyncService : BaseForegroundService() {

    @Inject
    lateinit var productsRepository: ProductsRepository

    @Inject
    lateinit var syncInventoryUseCase: SyncInventoryUseCase

    override fun inject(component: ServiceComponent) = component.injectSyncService(this)

    override fun onCreate() {
        // Set before super.onCreate, so isRunning is already true while injection and the start
        // command run.
        running = true
        super.onCreate()
    }

    override fun doWork() {
        syncInventoryUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            // The Boolean result is ignored: true, false and an error all end with finish().
            override fun onSuccess(synced: Boolean) = finish()

            override fun onError(e: Throwable) = finish()
        }, Unit)
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    companion object {
        private var running = false

        fun isRunning() = running
    }
}
