/*
 * Dagger module that builds the application-wide singletons: the context, the REST client with its
 * base URLs, session and cache, the OkHttp client, the Room database, the detected scanner device,
 * the RxJava schedulers, and the mapping from each domain repository interface to its data-layer
 * implementation. Most repository providers return an implementation that Dagger builds through
 * its @Inject constructor. @Singleton makes that one instance shared by everything that asks for
 * the interface.
 */
package ru.obterel.tsd.di.modules

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.room.Room
import config.ConfigImpl
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.obterel.data.bluetoothhelper.BluetoothProvider
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.RoomDatabaseCallback
import ru.obterel.data.net.RestApi
import ru.obterel.data.net.RestApiImpl
import ru.obterel.data.net.okhttp.OkHttpClientProvider
import ru.obterel.data.net.okhttp.OkHttpClientProviderImpl
import ru.obterel.data.net.util.BaseUrlInterceptor
import ru.obterel.data.net.util.ChangeableBaseUrlInterceptor
import ru.obterel.data.repository.BarcodeRepositoryImpl
import ru.obterel.data.repository.ConfigRepositoryImpl
import ru.obterel.data.repository.DepartmentsRepositoryImpl
import ru.obterel.data.repository.FilesRepositoryImpl
import ru.obterel.data.repository.InventoryRepositoryImpl
import ru.obterel.data.repository.OrdersRepositoryImpl
import ru.obterel.data.repository.PrinterRepositoryImpl
import ru.obterel.data.repository.ProductsRepositoryImpl
import ru.obterel.data.repository.ScanProductRepositoryImpl
import ru.obterel.data.repository.TagsRepositoryImpl
import ru.obterel.data.repository.TaskRepositoryImpl
import ru.obterel.data.repository.UserRepositoryImpl
import ru.obterel.data.repository.WaybillRepositoryImpl
import ru.obterel.data.repository.WriteOffRepositoryImpl
import ru.obterel.data.repository.config.Config
import ru.obterel.data.repository.config.ConfigRestApi
import ru.obterel.data.repository.config.ConfigRestApiImpl
import ru.obterel.data.repository.hall.HallRepositoryImpl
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
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.device.AtolSmartLite
import ru.obterel.tsd.device.AtolSmartTouch
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.device.Honeywell
import ru.obterel.tsd.device.Sunmi
import ru.obterel.tsd.device.UnknownDevice
import ru.obterel.tsd.device.Urovo
import ru.obterel.tsd.device.Zebra

/**
 * The TsdApplication passed here is the source of every Context-dependent object below, so the
 * module must be created with it before the component is built.
 */
@Module
class ApplicationModule(private val application: TsdApplication) {

    @Singleton
    @Provides
    fun provideContext(): Context = application

    /**
     * The base and version URLs come from JVM system properties when those are set, and otherwise
     * from the defaults. ConfigImpl is passed directly and is the same object that provideConfig
     * returns.
     */
    @Singleton
    @Provides
    fun provideRestApi(
        appCache: AppCache,
        session: Session,
        httpClient: OkHttpClient,
        baseUrlInterceptor: BaseUrlInterceptor,
        alterBaseUrlInterceptor: ChangeableBaseUrlInterceptor
    ): RestApi =
        RestApiImpl(
            cache = appCache,
            okHttpClient = httpClient,
            config = ConfigImpl,
            session = session,
            url = System.getProperty("tsd.api.baseUrl", "https://api.shop.example/api/shop/"),
            versionUrl = System.getProperty("tsd.api.versionUrl", "https://dist.shop.example/dist/tsd/latest.txt"),
            alterBaseUrlInterceptor = alterBaseUrlInterceptor,
            baseUrlInterceptor = baseUrlInterceptor
        )

    @Singleton
    @Provides
    fun provideTaskRepository(impl: TaskRepositoryImpl): TaskRepository = impl

    @Singleton
    @Provides
    fun provideUserRepository(impl: UserRepositoryImpl): UserRepository = impl

    @Singleton
    @Provides
    fun provideProductsRepository(impl: ProductsRepositoryImpl): ProductsRepository = impl

    @Singleton
    @Provides
    fun provideBarcodeRepository(impl: BarcodeRepositoryImpl): BarcodeRepository = impl

    /**
     * Session receives the same singleton AppCache that RestApi and the database callback get.
     */
    @Singleton
    @Provides
    fun provideSession(appCache: AppCache): Session = Session(appCache)

    @Singleton
    @Provides
    fun provideAppCache(): AppCache = AppCache(application)

    @Singleton
    @Provides
    fun provideOkHttpClientProvider(impl: OkHttpClientProviderImpl): OkHttpClientProvider =
        impl

    /**
     * The client is taken once from the provider and kept as a singleton, so RestApi and
     * ApplicationComponent.okHttpClient() share one client and its connection pool.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(okHttpClientProvider: OkHttpClientProvider): OkHttpClient =
        okHttpClientProvider.get()

    @Singleton
    @Provides
    fun provideOrdersRepository(impl: OrdersRepositoryImpl): OrdersRepository = impl

    /**
     * BluetoothProvider gets the application context rather than an activity, so this singleton
     * does not hold on to a screen that may be destroyed.
     */
    @Singleton
    @Provides
    fun provideBluetoothProvider(): BluetoothProvider = BluetoothProvider(application)

    @Singleton
    @Provides
    fun provideWaybillRepository(impl: WaybillRepositoryImpl): WaybillRepository = impl

    @Singleton
    @Provides
    fun provideWriteOffRepository(impl: WriteOffRepositoryImpl): WriteOffRepository = impl

    @Singleton
    @Provides
    fun provideTagsRepository(impl: TagsRepositoryImpl): TagsRepository = impl

    @Singleton
    @Provides
    fun provideScanProductRepository(impl: ScanProductRepositoryImpl): ScanProductRepository = impl

    /**
     * Compares Build.MODEL by exact string equality against each supported model in turn and picks
     * the first match. For example, a model string equal to ZebraTC21's model yields Zebra, while
     * any unlisted model, including one that differs only in case, yields UnknownDevice. Because
     * the binding is a singleton, detection runs once per component.
     */
    @Singleton
    @Provides
    fun provideDevice(): Device {
        val deviceName = Build.MODEL
        // The model is logged at debug level under the tag INF, which shows what a device reported
        // when it falls through to UnknownDevice.
        Log.d("INF", deviceName)
        return when(deviceName) {
            Device.SupportDevice.AtolSmartLite.model -> AtolSmartLite()
            Device.SupportDevice.AtolSmartTouch.model -> AtolSmartTouch()
            Device.SupportDevice.HoneywellEDA51.model -> Honeywell()
            Device.SupportDevice.ZebraTC21.model -> Zebra()
            Device.SupportDevice.UrovoDT50.model -> Urovo()
            Device.SupportDevice.SunmiL2SPRO.model -> Sunmi()
            else -> UnknownDevice()
        }
    }

    /**
     * Config is a single object, so every holder of Config sees the same configuration.
     */
    @Singleton
    @Provides
    fun provideConfig(): Config = ConfigImpl

    @Singleton
    @Provides
    fun provideConfigRestApi(impl: ConfigRestApiImpl): ConfigRestApi = impl

    @Singleton
    @Provides
    fun provideConfigRepository(impl: ConfigRepositoryImpl): ConfigRepository = impl

    @Singleton
    @Provides
    fun provideFilesRepository(impl: FilesRepositoryImpl): FilesRepository = impl

    @Singleton
    @Provides
    fun provideHallRepository(impl: HallRepositoryImpl): HallRepository = impl

    /**
     * Room stores the data in a file named local.db. With destructive fallback, a schema version
     * change that lacks a migration drops and recreates the tables, so local data is lost instead
     * of the database failing to open.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(appCache: AppCache) : AppDatabase {
        val room =
            Room.databaseBuilder(application, AppDatabase::class.java, "local.db")
                .fallbackToDestructiveMigration()
                .addCallback(RoomDatabaseCallback(appCache))
                .build()
        return room
    }

    @Singleton
    @Provides
    fun provideInventoryRepository(impl: InventoryRepositoryImpl): InventoryRepository = impl

    @Singleton
    @Provides
    fun provideMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
    /**
     * Schedulers.io() runs work on a growing cached pool meant for blocking calls. computation()
     * uses a pool sized to the CPU count, single() runs tasks on one thread in submission order,
     * and mainThread() uses the Android UI thread.
     */
    @Singleton
    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()
    @Singleton
    @Provides
    fun provideComputationScheduler(): Scheduler = Schedulers.computation()
    @Singleton
    @Provides
    fun provideSingleScheduler(): Scheduler = Schedulers.single()

    @Singleton
    @Provides
    fun providePrinterRepository(impl: PrinterRepositoryImpl): PrinterRepository = impl

    @Singleton
    @Provides
    fun provideDepartmentsRepository(impl: DepartmentsRepositoryImpl): DepartmentsRepository = impl
}
