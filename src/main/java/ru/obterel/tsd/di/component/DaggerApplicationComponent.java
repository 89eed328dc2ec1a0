/*
 * Wires the application's object graph by hand, with the Dagger runtime helpers, for
 * ApplicationComponent. The Builder takes the required ApplicationModule and supplies a default
 * AnalyticsModule, then builds one component instance. Its constructor runs initialize, which
 * links every Provider field to the providers it depends on. Most are wrapped in DoubleCheck, so
 * each is built lazily on the first get() and then reused for the life of that component. The
 * accessor methods and the two fragment injectors read from these shared providers, so every
 * caller of one component sees the same cached device, cache, session, HTTP client, schedulers and
 * repositories.
 */
package ru.obterel.tsd.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obterel.analytics.yandexappmetrica.YandexAnalyticsReporter_Factory;
import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper_Factory;
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper_Factory;
import ru.obterel.data.db.inventory.mapper.StorageDbMapper_Factory;
import ru.obterel.data.db.orders.OrdersDbMapper_Factory;
import ru.obterel.data.db.products.mapper.BarcodeDbMapper_Factory;
import ru.obterel.data.db.products.mapper.ProductDbMapper_Factory;
import ru.obterel.data.db.waybill.WaybillDbMapper_Factory;
import ru.obterel.data.db.writeoff.WriteOffActDbMapper_Factory;
import ru.obterel.data.db.writeoff.WriteOffReasonDbMapper_Factory;
import ru.obterel.data.entity.barcode.BarcodeEntityMapper_Factory;
import ru.obterel.data.entity.config.PartnerEntityMapper_Factory;
import ru.obterel.data.entity.department.DepartmentsEntityMapper_Factory;
import ru.obterel.data.entity.hall.mapper.RemainsMapper_Factory;
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper_Factory;
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper_Factory;
import ru.obterel.data.entity.inventory.mapper.InventoryTypesEntityMapper_Factory;
import ru.obterel.data.entity.inventory.mapper.StorageEntityMapper_Factory;
import ru.obterel.data.entity.orders.OrdersEntityMapper_Factory;
import ru.obterel.data.entity.product.ProductEntityMapper_Factory;
import ru.obterel.data.entity.tag.TagEntityMapper_Factory;
import ru.obterel.data.entity.user.UserEntityMapper_Factory;
import ru.obterel.data.entity.user.UserTaskEntityMapper_Factory;
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper_Factory;
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper_Factory;
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper_Factory;
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper_Factory;
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper_Factory;
import ru.obterel.data.net.okhttp.OkHttpClientProviderImpl_Factory;
import ru.obterel.data.net.util.BaseUrlInterceptor_Factory;
import ru.obterel.data.net.util.ChangeableBaseUrlInterceptor_Factory;
import ru.obterel.data.repository.BarcodeRepositoryImpl_Factory;
import ru.obterel.data.repository.ConfigRepositoryImpl_Factory;
import ru.obterel.data.repository.DepartmentsRepositoryImpl_Factory;
import ru.obterel.data.repository.FilesRepositoryImpl_Factory;
import ru.obterel.data.repository.InventoryRepositoryImpl_Factory;
import ru.obterel.data.repository.OrdersRepositoryImpl_Factory;
import ru.obterel.data.repository.PrinterRepositoryImpl_Factory;
import ru.obterel.data.repository.ProductsRepositoryImpl_Factory;
import ru.obterel.data.repository.ScanProductRepositoryImpl_Factory;
import ru.obterel.data.repository.TagsRepositoryImpl_Factory;
import ru.obterel.data.repository.TaskRepositoryImpl_Factory;
import ru.obterel.data.repository.UserRepositoryImpl_Factory;
import ru.obterel.data.repository.WaybillRepositoryImpl_Factory;
import ru.obterel.data.repository.WriteOffRepositoryImpl_Factory;
import ru.obterel.data.repository.config.Config;
import ru.obterel.data.repository.config.ConfigDataStoreFactory_Factory;
import ru.obterel.data.repository.config.ConfigRestApiImpl_Factory;
import ru.obterel.data.repository.department.DepartmentsDataStoreFactory_Factory;
import ru.obterel.data.repository.files.FilesDataStoreFactory_Factory;
import ru.obterel.data.repository.hall.HallDataStoreFactory_Factory;
import ru.obterel.data.repository.hall.HallRepositoryImpl_Factory;
import ru.obterel.data.repository.inventory.InventoryDataStoreFactory_Factory;
import ru.obterel.data.repository.orders.FactoryOrdersDataStore_Factory;
import ru.obterel.data.repository.products.LocalScanProductDataStore_Factory;
import ru.obterel.data.repository.products.ProductsDataStoreFactory_Factory;
import ru.obterel.data.repository.tags.TagsDataStoreFactory_Factory;
import ru.obterel.data.repository.task.TaskDataStoreFactory_Factory;
import ru.obterel.data.repository.user.UserDataStoreFactory_Factory;
import ru.obterel.data.repository.waybill.WaybillDataStoreFactory_Factory;
import ru.obterel.data.repository.writeoff.WriteOffDataStoreFactory_Factory;
import ru.obterel.data.socket.IoSocketImpl_Factory;
import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.domain.repository.ConfigRepository;
import ru.obterel.domain.repository.DepartmentsRepository;
import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.HallRepository;
import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.OrdersRepository;
import ru.obterel.domain.repository.PrinterRepository;
import ru.obterel.domain.repository.ProductsRepository;
import ru.obterel.domain.repository.ScanProductRepository;
import ru.obterel.domain.repository.TagsRepository;
import ru.obterel.domain.repository.TaskRepository;
import ru.obterel.domain.repository.UserRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.domain.repository.WriteOffRepository;
import ru.obterel.tsd.device.Device;
import ru.obterel.tsd.di.modules.AnalyticsModule;
import ru.obterel.tsd.di.modules.AnalyticsModule_ProvideAnalyticsFactory;
import ru.obterel.tsd.di.modules.AnalyticsModule_ProvideReportersFactory;
import ru.obterel.tsd.di.modules.ApplicationModule;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideAppCache$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideApplicationContext$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideBarcodeRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideBluetooth$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideComputationExecutionScheduler$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideConfig$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideConfigRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideConfigRestApi$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideDatabase$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideDepartmentsRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideDevice$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideExecutionScheduler$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideFilesRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideHallRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideInventoryRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideOkHttpClient$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideOkOkHttpClientProvider$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideOrdersRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvidePostExecutionScheduler$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvidePrinterRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideProductsRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideRestApi$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideScanProductRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideSession$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideSingleExecutionScheduler$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideTagsRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideTaskRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideUserRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideWaybillRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideWriteOffRepository$tsd_ruReleaseFactory;
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver;
import ru.obterel.tsd.view.base.BaseDialogFragment;
import ru.obterel.tsd.view.base.BaseDialogFragment_MembersInjector;
import ru.obterel.tsd.view.base.BaseFragment;
import ru.obterel.tsd.view.base.BaseFragment_MembersInjector;

@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Each call returns a fresh Builder, so modules set on one builder never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build; the builder can be reused, but each build call yields a
   * separate component with its own cached instances.
   */
  public static final class Builder {
    /**
     * Required. It stays null until applicationModule is called, and build rejects a null value.
     */
    private ApplicationModule applicationModule;

    /**
     * No setter assigns this field, so only build fills it. The first build creates the module and
     * any later build on the same builder reuses it.
     */
    private AnalyticsModule analyticsModule;

    private Builder() {}

    /**
     * Checks the required module, defaults the optional one, then constructs the component. The
     * constructor wires all providers before build returns.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never set. For example,
      // builder().build() fails here and no component is created.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // AnalyticsModule needs no arguments, so a default instance is enough when none was
      // supplied.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // The same module instances are handed to every factory in initialize, so all provider
      // methods run against one ApplicationModule and one AnalyticsModule.
      return new ApplicationComponentImpl(applicationModule, analyticsModule);
    }

    /**
     * Stores the module used by every ApplicationModule-backed provider. A later call replaces the
     * earlier value before build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException at once, rather than failing later inside
      // build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * The only ApplicationComponent implementation here. Its state is the set of Provider fields
   * that initialize assigns exactly once. Singletons are per instance, so two built components
   * never share cached objects.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl self = this;

    /**
     * All fields are raw Provider values, so get() returns Object and every use casts it to the
     * expected type. Each field is assigned once, in initialize, and never reassigned.
     */
    private Provider okHttpClientProviderImpl;

    private Provider okHttpClientProvider;

    /**
     * Cached HTTP client, built from okHttpClientProvider. It is also what okHttpClient() returns,
     * so callers outside the graph get the same client that restApi uses.
     */
    private Provider okHttpClient;

    /**
     * Cached network API shared by most data stores. Building it forces appCache, session,
     * okHttpClient and both URL interceptors to be created first.
     */
    private Provider restApi;

    private Provider userEntityMapper;

    private Provider userDataStore;

    private Provider userRepositoryImpl;

    private Provider userRepository;

    private Provider departmentsDataStore;

    private Provider inventoryTypesEntityMapper;

    private Provider departmentsEntityMapper;

    private Provider departmentsRepositoryImpl;

    private Provider departmentsRepository;

    private Provider barcodeEntityMapper;

    private Provider inventoryProductEntityMapper;

    private Provider storageEntityMapper;

    private Provider inventoryEntityMapper;

    private Provider inventoryProductDbMapper;

    private Provider barcodeDbMapper;

    private Provider storageDbMapper;

    /**
     * Not wrapped in DoubleCheck. It is consumed only by the cached inventoryDataStore, so in
     * practice it is asked for one mapper per component.
     */
    private Provider inventoryDbMapperFactory;

    private Provider inventoryRepositoryImpl;

    private Provider inventoryRepository;

    private Provider tagEntityMapper;

    private Provider tagsDataStore;

    private Provider filesDataStore;

    private Provider filesRepositoryImpl;

    private Provider filesRepository;

    private Provider printerRepositoryImpl;

    private Provider printerRepository;

    private Provider tagsRepositoryImpl;

    private Provider tagsRepository;

    private Provider productEntityMapper;

    private Provider waybillEntityMapper;

    private Provider supplyRequestEntityMapper;

    private Provider productDbMapper;

    private Provider waybillDbMapper;

    private Provider internalWaybillEntityMapper;

    private Provider waybillDataStore;

    private Provider waybillRepositoryImpl;

    private Provider waybillRepository;

    private Provider productsDataStore;

    private Provider productsRepositoryImpl;

    private Provider productsRepository;

    private Provider writeOffActEntityMapper;

    private Provider writeOffReasonsEntityMapper;

    private Provider writeOffReasonDbMapper;

    private Provider writeOffActDbMapper;

    private Provider writeOffDataStore;

    private Provider writeOffRepositoryImpl;

    private Provider writeOffRepository;

    private Provider ordersEntityMapper;

    private Provider ordersDbMapper;

    private Provider factoryOrdersDataStore;

    private Provider ordersRepositoryImpl;

    private Provider ordersRepository;

    private Provider inventoryDataStore;

    private Provider userTaskEntityMapper;

    private Provider taskDataStore;

    private Provider taskRepositoryImpl;

    private Provider taskRepository;

    private Provider scanProductRepositoryImpl;

    private Provider scanProductRepository;

    private Provider configRestApiImpl;

    private Provider configRestApi;

    private Provider configDataStore;

    private Provider configRepositoryImpl;

    private Provider configRepository;

    private Provider hallDataStore;

    private Provider hallRepositoryImpl;

    private Provider hallRepository;

    /**
     * Cached device object, shared by device(), scannerBroadcastReceiver and both fragment
     * injectors.
     */
    private Provider device;

    private Provider appCache;

    private Provider applicationContext;

    private Provider yandexAnalyticsReporter;

    private Provider analyticsReporters;

    private Provider analyticsUtility;

    private Provider database;

    private Provider session;

    private Provider config;

    private Provider baseUrlInterceptor;

    private Provider changeableBaseUrlInterceptor;

    private Provider bluetooth;

    private Provider barcodeRepositoryImpl;

    private Provider barcodeRepository;

    /**
     * Backs ioScheduler(), despite the different name.
     */
    private Provider executionScheduler;

    /**
     * Backs mainThreadScheduler(), despite the different name.
     */
    private Provider postExecutionScheduler;

    private Provider computationScheduler;

    private Provider singleScheduler;

    /**
     * One cached socket shared by the user, orders and task data stores, so all three work through
     * the same connection object.
     */
    private Provider ioSocket;

    /**
     * Assignment order matters: each create call captures the current value of the fields it is
     * given. If a dependency's field were assigned after its consumer, the consumer would capture
     * null. No object is built here; DoubleCheck wrappers call their factory only on the first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModule, final AnalyticsModule analyticsModule) {
      // ApplicationModule-backed providers are cached, so the module's provide method runs at most
      // once per component.
      this.device = DoubleCheck.provider(ApplicationModule_ProvideDevice$tsd_ruReleaseFactory.create(applicationModule));
      this.appCache = DoubleCheck.provider(ApplicationModule_ProvideAppCache$tsd_ruReleaseFactory.create(applicationModule));
      this.applicationContext = DoubleCheck.provider(ApplicationModule_ProvideApplicationContext$tsd_ruReleaseFactory.create(applicationModule));
      // Left uncached, but its only consumer is the cached analyticsReporters, so one reporter is
      // created when the reporters are first requested.
      this.yandexAnalyticsReporter = YandexAnalyticsReporter_Factory.create(applicationContext);
      // The reporters must exist before analyticsUtility, which wraps them. Both are cached, so
      // every analytics call goes through the same reporter set.
      this.analyticsReporters = DoubleCheck.provider(AnalyticsModule_ProvideReportersFactory.create(analyticsModule, yandexAnalyticsReporter));
      this.analyticsUtility = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModule, analyticsReporters));
      // Database and session both take appCache, so they share the cached cache instance and
      // appCache must be assigned above them.
      this.database = DoubleCheck.provider(ApplicationModule_ProvideDatabase$tsd_ruReleaseFactory.create(applicationModule, appCache));
      this.session = DoubleCheck.provider(ApplicationModule_ProvideSession$tsd_ruReleaseFactory.create(applicationModule, appCache));
      this.config = DoubleCheck.provider(ApplicationModule_ProvideConfig$tsd_ruReleaseFactory.create(applicationModule));
      // Both interceptors are cached and passed to okHttpClientProviderImpl and to restApi. The
      // client and the API therefore act on the same two interceptor objects.
      this.baseUrlInterceptor = DoubleCheck.provider(BaseUrlInterceptor_Factory.create());
      this.changeableBaseUrlInterceptor = DoubleCheck.provider(ChangeableBaseUrlInterceptor_Factory.create());
      // Left uncached, but read only by the cached okHttpClientProvider. Its get() runs once, on
      // the first request for that provider.
      this.okHttpClientProviderImpl = OkHttpClientProviderImpl_Factory.create(appCache, baseUrlInterceptor, changeableBaseUrlInterceptor);
      // The chain runs from the implementation through the provider wrapper to the client and then
      // restApi. Each step must be assigned before the next reads it.
      this.okHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkOkHttpClientProvider$tsd_ruReleaseFactory.create(applicationModule, okHttpClientProviderImpl));
      this.okHttpClient = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClient$tsd_ruReleaseFactory.create(applicationModule, okHttpClientProvider));
      // Takes six inputs. Any data store that depends on restApi pulls in this whole network chain
      // on its first use.
      this.restApi = DoubleCheck.provider(ApplicationModule_ProvideRestApi$tsd_ruReleaseFactory.create(applicationModule, appCache, session, okHttpClient, baseUrlInterceptor, changeableBaseUrlInterceptor));
      this.bluetooth = DoubleCheck.provider(ApplicationModule_ProvideBluetooth$tsd_ruReleaseFactory.create(applicationModule));
      // Cached, and barcodeRepository wraps it. scannerBroadcastReceiver and barcodeRepository()
      // therefore get the same repository object.
      this.barcodeRepositoryImpl = DoubleCheck.provider(BarcodeRepositoryImpl_Factory.create());
      this.barcodeRepository = DoubleCheck.provider(ApplicationModule_ProvideBarcodeRepository$tsd_ruReleaseFactory.create(applicationModule, barcodeRepositoryImpl));
      this.executionScheduler = DoubleCheck.provider(ApplicationModule_ProvideExecutionScheduler$tsd_ruReleaseFactory.create(applicationModule));
      this.postExecutionScheduler = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionScheduler$tsd_ruReleaseFactory.create(applicationModule));
      this.computationScheduler = DoubleCheck.provider(ApplicationModule_ProvideComputationExecutionScheduler$tsd_ruReleaseFactory.create(applicationModule));
      this.singleScheduler = DoubleCheck.provider(ApplicationModule_ProvideSingleExecutionScheduler$tsd_ruReleaseFactory.create(applicationModule));
      // Assigned before userDataStore, factoryOrdersDataStore and taskDataStore, which all capture
      // it.
      this.ioSocket = DoubleCheck.provider(IoSocketImpl_Factory.create());
      this.userEntityMapper = DoubleCheck.provider(UserEntityMapper_Factory.create());
      // userEntityMapper feeds both this data store and userRepositoryImpl below, and both receive
      // the same cached mapper.
      this.userDataStore = DoubleCheck.provider(UserDataStoreFactory_Factory.create(restApi, appCache, ioSocket, userEntityMapper));
      this.userRepositoryImpl = DoubleCheck.provider(UserRepositoryImpl_Factory.create(appCache, userDataStore, userEntityMapper));
      this.userRepository = DoubleCheck.provider(ApplicationModule_ProvideUserRepository$tsd_ruReleaseFactory.create(applicationModule, userRepositoryImpl));
      this.departmentsDataStore = DoubleCheck.provider(DepartmentsDataStoreFactory_Factory.create(restApi));
      this.inventoryTypesEntityMapper = DoubleCheck.provider(InventoryTypesEntityMapper_Factory.create());
      // The departments mapper is built on the inventory-types mapper. It is reused later by
      // internalWaybillEntityMapper, so it must be assigned before that.
      this.departmentsEntityMapper = DoubleCheck.provider(DepartmentsEntityMapper_Factory.create(inventoryTypesEntityMapper));
      this.departmentsRepositoryImpl = DoubleCheck.provider(DepartmentsRepositoryImpl_Factory.create(departmentsDataStore, departmentsEntityMapper));
      this.departmentsRepository = DoubleCheck.provider(ApplicationModule_ProvideDepartmentsRepository$tsd_ruReleaseFactory.create(applicationModule, departmentsRepositoryImpl));
      this.barcodeEntityMapper = DoubleCheck.provider(BarcodeEntityMapper_Factory.create());
      // Mapper chain from barcode to inventory product to storage to inventory. Each level takes
      // the one below, so this order cannot be reversed.
      this.inventoryProductEntityMapper = DoubleCheck.provider(InventoryProductEntityMapper_Factory.create(barcodeEntityMapper));
      this.storageEntityMapper = DoubleCheck.provider(StorageEntityMapper_Factory.create(inventoryProductEntityMapper));
      this.inventoryEntityMapper = DoubleCheck.provider(InventoryEntityMapper_Factory.create(storageEntityMapper));
      this.inventoryProductDbMapper = DoubleCheck.provider(InventoryProductDbMapper_Factory.create());
      this.barcodeDbMapper = DoubleCheck.provider(BarcodeDbMapper_Factory.create());
      this.storageDbMapper = DoubleCheck.provider(StorageDbMapper_Factory.create(inventoryProductDbMapper));
      // Stored as an uncached Provider and cast back to its factory type where it is used.
      this.inventoryDbMapperFactory = InventoryDbMapper_Factory.create(storageDbMapper);
      // The cast narrows the raw field to the InventoryDbMapper_Factory type this create call is
      // given. The same cached inventoryProductDbMapper goes in directly and also inside
      // storageDbMapper.
      this.inventoryDataStore = DoubleCheck.provider(InventoryDataStoreFactory_Factory.create(restApi, database, inventoryEntityMapper, inventoryProductEntityMapper, (InventoryDbMapper_Factory) inventoryDbMapperFactory, inventoryProductDbMapper));
      // Uncached, but read only by the cached inventoryRepository, so one implementation object
      // backs that repository.
      this.inventoryRepositoryImpl = InventoryRepositoryImpl_Factory.create(inventoryDataStore);
      this.inventoryRepository = DoubleCheck.provider(ApplicationModule_ProvideInventoryRepository$tsd_ruReleaseFactory.create(applicationModule, inventoryRepositoryImpl));
      this.tagEntityMapper = DoubleCheck.provider(TagEntityMapper_Factory.create());
      this.tagsDataStore = DoubleCheck.provider(TagsDataStoreFactory_Factory.create(restApi, tagEntityMapper));
      // Uncached, yet consumed only by the cached filesRepositoryImpl. It combines the application
      // context, restApi and the database.
      this.filesDataStore = FilesDataStoreFactory_Factory.create(applicationContext, restApi, database);
      this.filesRepositoryImpl = DoubleCheck.provider(FilesRepositoryImpl_Factory.create(filesDataStore));
      this.filesRepository = DoubleCheck.provider(ApplicationModule_ProvideFilesRepository$tsd_ruReleaseFactory.create(applicationModule, filesRepositoryImpl));
      // Uncached and consumed only by the cached printerRepository. It depends on the cached
      // bluetooth provider and the application context.
      this.printerRepositoryImpl = PrinterRepositoryImpl_Factory.create(bluetooth, applicationContext);
      this.printerRepository = DoubleCheck.provider(ApplicationModule_ProvidePrinterRepository$tsd_ruReleaseFactory.create(applicationModule, printerRepositoryImpl));
      // Tags depend on files and printing, so filesRepository and printerRepository must be
      // assigned above. The tags repository and the public filesRepository() and
      // printerRepository() accessors share these instances.
      this.tagsRepositoryImpl = DoubleCheck.provider(TagsRepositoryImpl_Factory.create(tagsDataStore, filesRepository, printerRepository, appCache));
      this.tagsRepository = DoubleCheck.provider(ApplicationModule_ProvideTagsRepository$tsd_ruReleaseFactory.create(applicationModule, tagsRepositoryImpl));
      this.productEntityMapper = DoubleCheck.provider(ProductEntityMapper_Factory.create(barcodeEntityMapper));
      this.waybillEntityMapper = DoubleCheck.provider(WaybillEntityMapper_Factory.create(productEntityMapper));
      this.supplyRequestEntityMapper = DoubleCheck.provider(SupplyRequestEntityMapper_Factory.create());
      this.productDbMapper = DoubleCheck.provider(ProductDbMapper_Factory.create(barcodeDbMapper));
      this.waybillDbMapper = DoubleCheck.provider(WaybillDbMapper_Factory.create(productDbMapper));
      // Reuses departmentsEntityMapper from the departments block above, so waybill mapping and
      // department mapping share one mapper.
      this.internalWaybillEntityMapper = DoubleCheck.provider(InternalWaybillEntityMapper_Factory.create(departmentsEntityMapper));
      // productEntityMapper and productDbMapper are passed here and to productsDataStore below.
      // Waybill and product stores therefore map products with the same cached mapper instances.
      this.waybillDataStore = DoubleCheck.provider(WaybillDataStoreFactory_Factory.create(restApi, database, waybillEntityMapper, supplyRequestEntityMapper, waybillDbMapper, productEntityMapper, productDbMapper, internalWaybillEntityMapper));
      this.waybillRepositoryImpl = DoubleCheck.provider(WaybillRepositoryImpl_Factory.create(waybillDataStore, appCache));
      this.waybillRepository = DoubleCheck.provider(ApplicationModule_ProvideWaybillRepository$tsd_ruReleaseFactory.create(applicationModule, waybillRepositoryImpl));
      this.productsDataStore = DoubleCheck.provider(ProductsDataStoreFactory_Factory.create(restApi, database, productEntityMapper, productDbMapper));
      this.productsRepositoryImpl = DoubleCheck.provider(ProductsRepositoryImpl_Factory.create(appCache, productsDataStore));
      this.productsRepository = DoubleCheck.provider(ApplicationModule_ProvideProductsRepository$tsd_ruReleaseFactory.create(applicationModule, productsRepositoryImpl));
      this.writeOffActEntityMapper = DoubleCheck.provider(WriteOffActEntityMapper_Factory.create());
      this.writeOffReasonsEntityMapper = DoubleCheck.provider(WriteOffReasonsEntityMapper_Factory.create());
      this.writeOffReasonDbMapper = DoubleCheck.provider(WriteOffReasonDbMapper_Factory.create());
      // Uncached, cast to its factory type at its single use in writeOffDataStore. It builds on
      // the shared productDbMapper.
      this.writeOffActDbMapper = WriteOffActDbMapper_Factory.create(productDbMapper);
      this.writeOffDataStore = DoubleCheck.provider(WriteOffDataStoreFactory_Factory.create(restApi, database, writeOffActEntityMapper, writeOffReasonsEntityMapper, writeOffReasonDbMapper, (WriteOffActDbMapper_Factory) writeOffActDbMapper));
      this.writeOffRepositoryImpl = DoubleCheck.provider(WriteOffRepositoryImpl_Factory.create(appCache, writeOffDataStore));
      this.writeOffRepository = DoubleCheck.provider(ApplicationModule_ProvideWriteOffRepository$tsd_ruReleaseFactory.create(applicationModule, writeOffRepositoryImpl));
      // Uncached, but factoryOrdersDataStore is its only consumer and that one is cached. The
      // mapper is created once, combining the shared barcode and user mappers.
      this.ordersEntityMapper = OrdersEntityMapper_Factory.create(barcodeEntityMapper, userEntityMapper);
      this.ordersDbMapper = DoubleCheck.provider(OrdersDbMapper_Factory.create());
      // Orders share ioSocket with the user and task stores, so socket state seen by orders is the
      // same object they use.
      this.factoryOrdersDataStore = DoubleCheck.provider(FactoryOrdersDataStore_Factory.create(restApi, database, ordersEntityMapper, ordersDbMapper, ioSocket));
      this.ordersRepositoryImpl = DoubleCheck.provider(OrdersRepositoryImpl_Factory.create(factoryOrdersDataStore));
      this.ordersRepository = DoubleCheck.provider(ApplicationModule_ProvideOrdersRepository$tsd_ruReleaseFactory.create(applicationModule, ordersRepositoryImpl));
      this.userTaskEntityMapper = DoubleCheck.provider(UserTaskEntityMapper_Factory.create());
      this.taskDataStore = DoubleCheck.provider(TaskDataStoreFactory_Factory.create(restApi, ioSocket, userTaskEntityMapper));
      this.taskRepositoryImpl = DoubleCheck.provider(TaskRepositoryImpl_Factory.create(taskDataStore));
      this.taskRepository = DoubleCheck.provider(ApplicationModule_ProvideTaskRepository$tsd_ruReleaseFactory.create(applicationModule, taskRepositoryImpl));
      // Both the local data store factory and this implementation are uncached. Only the wrapping
      // scanProductRepository caches, so one scan repository exists per component.
      this.scanProductRepositoryImpl = ScanProductRepositoryImpl_Factory.create(LocalScanProductDataStore_Factory.create());
      this.scanProductRepository = DoubleCheck.provider(ApplicationModule_ProvideScanProductRepository$tsd_ruReleaseFactory.create(applicationModule, scanProductRepositoryImpl));
      // The config API is built from session and config, not from restApi. The config path
      // therefore does not depend on the OkHttp chain wired above.
      this.configRestApiImpl = ConfigRestApiImpl_Factory.create(session, config);
      this.configRestApi = DoubleCheck.provider(ApplicationModule_ProvideConfigRestApi$tsd_ruReleaseFactory.create(applicationModule, configRestApiImpl));
      // configDataStore and configRepositoryImpl are both uncached, and the chain ends in the
      // cached configRepository. Each is created once, when configRepository() is first called.
      this.configDataStore = ConfigDataStoreFactory_Factory.create(configRestApi);
      this.configRepositoryImpl = ConfigRepositoryImpl_Factory.create(configDataStore, PartnerEntityMapper_Factory.create());
      this.configRepository = DoubleCheck.provider(ApplicationModule_ProvideConfigRepository$tsd_ruReleaseFactory.create(applicationModule, configRepositoryImpl));
      // The remains mapper is created inline. It is reachable only through the cached
      // hallDataStore, so it is built once along with that store.
      this.hallDataStore = DoubleCheck.provider(HallDataStoreFactory_Factory.create(restApi, RemainsMapper_Factory.create()));
      this.hallRepositoryImpl = DoubleCheck.provider(HallRepositoryImpl_Factory.create(hallDataStore));
      this.hallRepository = DoubleCheck.provider(ApplicationModule_ProvideHallRepository$tsd_ruReleaseFactory.create(applicationModule, hallRepositoryImpl));
    }

    @Override
    public Device device() {
      // Cast is required because the field is a raw Provider. The first call builds the device
      // through DoubleCheck, and later calls return that same object.
      return (Device) device.get();
    }

    @Override
    public AppCache appCache() {
      return (AppCache) appCache.get();
    }

    @Override
    public AnalyticsUtility analyticsUtility() {
      return (AnalyticsUtility) analyticsUtility.get();
    }

    @Override
    public Config config() {
      return (Config) config.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      // Returns the same client that restApi was built with, not a separate one.
      return (OkHttpClient) okHttpClient.get();
    }

    @Override
    public Session session() {
      return (Session) session.get();
    }

    /**
     * Not cached: every call builds a new receiver. Each receiver still gets the component's
     * single Device and BarcodeRepository, so state kept in those is shared across receivers.
     */
    @Override
    public ScannerBroadcastReceiver scannerBroadcastReceiver() {
      return new ScannerBroadcastReceiver((Device) device.get(), (BarcodeRepository) barcodeRepository.get());
    }

    @Override
    public UserRepository userRepository() {
      return (UserRepository) userRepository.get();
    }

    @Override
    public ConfigRepository configRepository() {
      return (ConfigRepository) configRepository.get();
    }

    @Override
    public WaybillRepository waybillRepository() {
      return (WaybillRepository) waybillRepository.get();
    }

    @Override
    public OrdersRepository ordersRepository() {
      return (OrdersRepository) ordersRepository.get();
    }

    @Override
    public ProductsRepository productsRepository() {
      return (ProductsRepository) productsRepository.get();
    }

    @Override
    public InventoryRepository inventoryRepository() {
      return (InventoryRepository) inventoryRepository.get();
    }

    @Override
    public WriteOffRepository writeOffRepository() {
      return (WriteOffRepository) writeOffRepository.get();
    }

    @Override
    public TagsRepository tagsRepository() {
      return (TagsRepository) tagsRepository.get();
    }

    @Override
    public HallRepository hallRepository() {
      return (HallRepository) hallRepository.get();
    }

    @Override
    public BarcodeRepository barcodeRepository() {
      return (BarcodeRepository) barcodeRepository.get();
    }

    @Override
    public ScanProductRepository scanProductRepository() {
      return (ScanProductRepository) scanProductRepository.get();
    }

    @Override
    public DepartmentsRepository departmentsRepository() {
      return (DepartmentsRepository) departmentsRepository.get();
    }

    @Override
    public PrinterRepository printerRepository() {
      return (PrinterRepository) printerRepository.get();
    }

    @Override
    public FilesRepository filesRepository() {
      return (FilesRepository) filesRepository.get();
    }

    @Override
    public TaskRepository taskRepository() {
      return (TaskRepository) taskRepository.get();
    }

    @Override
    public Scheduler computationScheduler() {
      return (Scheduler) computationScheduler.get();
    }

    /**
     * Reads postExecutionScheduler; the accessor name and the provider name differ on purpose in
     * the wiring.
     */
    @Override
    public Scheduler mainThreadScheduler() {
      return (Scheduler) postExecutionScheduler.get();
    }

    /**
     * Reads executionScheduler, the same provider the module exposes as its execution scheduler.
     */
    @Override
    public Scheduler ioScheduler() {
      return (Scheduler) executionScheduler.get();
    }

    @Override
    public Scheduler singleScheduler() {
      return (Scheduler) singleScheduler.get();
    }

    /**
     * Dialog fragments receive only the Device, while full fragments also get the cache and
     * analytics. Adding a field to BaseDialogFragment injection means adding a call here.
     */
    private BaseDialogFragment injectDialogFragmentMembers(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, (Device) device.get());
      return instance;
    }

    /**
     * Sets three members from cached providers, so a fragment injected here holds the same Device,
     * AppCache and AnalyticsUtility objects returned by the public accessors.
     */
    private BaseFragment injectBaseFragmentMembers(BaseFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, (Device) device.get());
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) appCache.get());
      BaseFragment_MembersInjector.injectUtility(instance, (AnalyticsUtility) analyticsUtility.get());
      return instance;
    }

    /**
     * Delegates and drops the returned instance, because the interface method returns void.
     */
    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      injectDialogFragmentMembers(baseDialogFragment);
    }

    /**
     * Same pattern as the dialog variant. It must be called before the fragment reads any of the
     * injected fields.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragmentMembers(baseFragment);
    }

    /**
     * Private: only Builder.build creates instances, which ensures both modules are present before
     * the providers are wired.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModule, AnalyticsModule analyticsModule) {
      initialize(applicationModule, analyticsModule);
    }
  }
}
