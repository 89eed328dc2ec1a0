/*
 * Builds a GetAllUploadTasksUseCase for Dagger from a FilesRepository and two schedulers. The
 * stored providers are resolved on each get call and passed through newInstance to the use case
 * constructor, so each call returns a new use case.
 */
package ru.obterel.domain.interator.uploadtask;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.FilesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllUploadTasksUseCase_Factory implements Factory<GetAllUploadTasksUseCase> {
  private Provider<FilesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Its value becomes postExecutionScheduler, and schedulerProvider's value becomes
  // subscribeScheduler.
  private Provider<Scheduler> scheduler1Provider;

  public GetAllUploadTasksUseCase_Factory(Provider<FilesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  // Static alternative to the constructor, with parameters in the same order.
  public static GetAllUploadTasksUseCase_Factory create(
      Provider<FilesRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new GetAllUploadTasksUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public GetAllUploadTasksUseCase get() {
    // The scheduler arguments are matched by position, since both have the type Scheduler.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Builds the use case without providers, from values already resolved.
  public static GetAllUploadTasksUseCase newInstance(FilesRepository repository,
      Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new GetAllUploadTasksUseCase(repository, subscribeScheduler, postExecutionScheduler);
  }
}
