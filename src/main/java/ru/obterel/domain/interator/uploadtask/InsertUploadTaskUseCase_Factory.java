/*
 * Builds an InsertUploadTaskUseCase for Dagger. Three providers, one for a FilesRepository and two
 * for schedulers, are stored, and get resolves them per call and hands the values to newInstance,
 * which constructs a new use case.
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
public final class InsertUploadTaskUseCase_Factory implements Factory<InsertUploadTaskUseCase> {
  private Provider<FilesRepository> repositoryProvider;

  // Scheduler for the subscribeScheduler role.
  private Provider<Scheduler> schedulerProvider;

  // Scheduler for the postExecutionScheduler role. It has the same type as the one above, so only
  // position keeps the roles apart.
  private Provider<Scheduler> scheduler1Provider;

  public InsertUploadTaskUseCase_Factory(Provider<FilesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  public static InsertUploadTaskUseCase_Factory create(Provider<FilesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    return new InsertUploadTaskUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public InsertUploadTaskUseCase get() {
    // Each call queries every provider again and builds a new use case.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Lets the use case be built from plain values instead of providers.
  public static InsertUploadTaskUseCase newInstance(FilesRepository repository,
      Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new InsertUploadTaskUseCase(repository, subscribeScheduler, postExecutionScheduler);
  }
}
