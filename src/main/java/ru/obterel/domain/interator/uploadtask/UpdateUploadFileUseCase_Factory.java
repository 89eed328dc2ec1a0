/*
 * Builds an UpdateUploadFileUseCase for Dagger from a FilesRepository and two schedulers. create
 * or the constructor stores the providers, and get resolves them on every call and passes the
 * values through newInstance to the use case constructor.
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
public final class UpdateUploadFileUseCase_Factory implements Factory<UpdateUploadFileUseCase> {
  // Supplies the repository given as the first constructor argument.
  private Provider<FilesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Its scheduler goes to postExecutionScheduler, and the other scheduler goes to
  // subscribeScheduler.
  private Provider<Scheduler> scheduler1Provider;

  public UpdateUploadFileUseCase_Factory(Provider<FilesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  public static UpdateUploadFileUseCase_Factory create(
      Provider<FilesRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new UpdateUploadFileUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public UpdateUploadFileUseCase get() {
    // Swapping the two scheduler arguments would still compile, since both are Scheduler, but
    // would invert their roles.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Static builder that takes resolved values directly.
  public static UpdateUploadFileUseCase newInstance(FilesRepository repository,
      Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new UpdateUploadFileUseCase(repository, subscribeScheduler, postExecutionScheduler);
  }
}
