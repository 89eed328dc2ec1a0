/*
 * Builds the dependency graph for two foreground services: the Builder requires a ServiceModule
 * and an ApplicationComponent, and the component then fills the fields of SyncService and
 * UploadTasksService. Use cases are not cached: every injection constructs fresh use-case objects
 * from repositories and schedulers pulled from the ApplicationComponent, so injecting the same
 * service twice yields distinct use cases. Repositories and schedulers themselves are whatever
 * objects the ApplicationComponent returns. Each service gets its app cache through
 * BaseForegroundService_MembersInjector before its own fields are set.
 */
package ru.obterel.tsd.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obterel.domain.interator.inventory.SyncInventoryUseCase;
import ru.obterel.domain.interator.uploadtask.GetAllUploadTasksUseCase;
import ru.obterel.domain.interator.uploadtask.UpdateUploadFileUseCase;
import ru.obterel.domain.interator.uploadtask.UpdateUploadTaskUseCase;
import ru.obterel.tsd.di.modules.ServiceModule;
import ru.obterel.tsd.di.modules.ServiceModule_ProvideService$tsd_ruReleaseFactory;
import ru.obterel.tsd.service.BaseForegroundService_MembersInjector;
import ru.obterel.tsd.service.SyncService;
import ru.obterel.tsd.service.SyncService_MembersInjector;
import ru.obterel.tsd.service.UploadTasksService;
import ru.obterel.tsd.service.UploadTasksService_MembersInjector;

@DaggerGenerated
public final class DaggerServiceComponent {
  /**
   * A Builder keeps its settings after build(), so building again from it yields another
   * independent component over the same module and parent.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null module is rejected at once by checkNotNull with a NullPointerException.
     */
    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * serviceModule is checked before applicationComponent, and the first unset one is reported as
     * an IllegalStateException naming its class; unlike the activity component, no module here
     * gets a default.
     */
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(serviceModule, applicationComponent);
    }
  }

  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private Provider provideServiceProvider;

    private final ApplicationComponent applicationComponent;

    private ServiceComponentImpl(ServiceModule serviceModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;

      initialize(serviceModuleParam, applicationComponentParam);

    }

    /**
     * Each call constructs a new use case; checkNotNullFromComponent throws NullPointerException
     * if the ApplicationComponent returns null for the repository or either scheduler.
     */
    private GetAllUploadTasksUseCase getAllUploadTasksUseCase() {
      return new GetAllUploadTasksUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Unlike the upload use cases, sync is given singleScheduler instead of
     * mainThreadScheduler, together with four repositories.
     */
    private SyncInventoryUseCase syncInventoryUseCase() {
      // Arguments are positional: the four repositories come first, then ioScheduler and
      // singleScheduler, so reordering the constructor parameters needs matching changes here.
      return new SyncInventoryUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.singleScheduler()));
    }

    private UpdateUploadFileUseCase updateUploadFileUseCase() {
      return new UpdateUploadFileUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private UpdateUploadTaskUseCase updateUploadTaskUseCase() {
      // This is the only upload use case that also needs taskRepository alongside filesRepository.
      return new UpdateUploadTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.taskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private void initialize(final ServiceModule serviceModuleParam,
        final ApplicationComponent applicationComponentParam) {
      this.provideServiceProvider = DoubleCheck.provider(ServiceModule_ProvideService$tsd_ruReleaseFactory.create(serviceModuleParam));


    }

    @Override
    public void injectSyncService(SyncService syncService) {
      injectSyncService2(syncService);
    }

    /**
     * The products repository passed here is a separate request from the one inside
     * syncInventoryUseCase(), so the two are the same object only if the ApplicationComponent
     * returns the same one.
     */
    private SyncService injectSyncService2(SyncService instance) {
      BaseForegroundService_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      SyncService_MembersInjector.injectSyncInventoryUseCase(instance, syncInventoryUseCase());
      SyncService_MembersInjector.injectProductsRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()));
      return instance;
    }

    @Override
    public void injectUploadTasksService(UploadTasksService uploadTasksService) {
      injectUploadTasksService2(uploadTasksService);
    }

    /**
     * All three use cases are built fresh for this one service, so filesRepository is requested
     * from the ApplicationComponent three times during a single injection.
     */
    private UploadTasksService injectUploadTasksService2(UploadTasksService instance) {
      BaseForegroundService_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      UploadTasksService_MembersInjector.injectGetAllUploadTasksUseCase(instance, getAllUploadTasksUseCase());
      UploadTasksService_MembersInjector.injectUpdateUploadTaskUseCase(instance, updateUploadTaskUseCase());
      UploadTasksService_MembersInjector.injectUpdateUploadFileUseCase(instance, updateUploadFileUseCase());
      return instance;
    }
  }
}
