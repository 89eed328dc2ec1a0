/*
 * Root singleton Dagger graph built from ApplicationModule and FlowNavigationModule. It injects
 * the base fragment types directly. Through its provision methods it exposes session, cache,
 * repositories, schedulers, the device and the HTTP client to the activity and flow components
 * that declare it as a dependency. Those dependent components can reach only what is listed here,
 * so a binding added to a module also needs a method here before they can use it.
 */
package ru.obterel.tsd.di.component

import dagger.Component
import io.reactivex.Scheduler
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.data.repository.config.Config
import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.domain.repository.ConfigRepository
import ru.obterel.domain.repository.DepartmentsRepository
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.HallRepository
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.OrdersRepository
import ru.obterel.domain.repository.PrinterRepository
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.ScanProductRepository
import ru.obterel.domain.repository.TagsRepository
import ru.obterel.domain.repository.TaskRepository
import ru.obterel.domain.repository.UserRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.domain.repository.WriteOffRepository
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.di.modules.ApplicationModule
import ru.obterel.tsd.di.modules.FlowNavigationModule
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.BaseFragment

@Singleton
@Component(modules = arrayOf(ApplicationModule::class, FlowNavigationModule::class))
interface ApplicationComponent {

    fun injectBaseFragment(baseFragment: BaseFragment)

    fun injectBaseDialogFragment(baseDialogFragment: BaseDialogFragment)

    fun session(): Session

    fun appCache(): AppCache

    fun productsRepository(): ProductsRepository

    fun barcodeRepository(): BarcodeRepository

    fun scannerBroadcastReceiver(): ScannerBroadcastReceiver

    fun userRepository(): UserRepository

    //Exposed to sub-graph.
    fun config(): Config

    fun mainThreadScheduler(): Scheduler
    fun ioScheduler(): Scheduler
    fun computationScheduler(): Scheduler
    fun singleScheduler(): Scheduler

    fun ordersRepository(): OrdersRepository

    fun waybillRepository(): WaybillRepository

    fun writeOffRepository(): WriteOffRepository

    fun device(): Device

    fun taskRepository(): TaskRepository

    fun configRepository(): ConfigRepository

    fun filesRepository(): FilesRepository

    fun hallRepository(): HallRepository

    fun inventoryRepository(): InventoryRepository

    fun analyticsUtility(): AnalyticsUtility

    fun printerRepository(): PrinterRepository

    fun okHttpClient(): OkHttpClient

    fun departmentsRepository(): DepartmentsRepository

    fun tagsRepository(): TagsRepository

    fun scanProductRepository(): ScanProductRepository
}
