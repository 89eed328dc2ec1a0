/*
 * Builds an UpdateUploadTaskUseCase for Dagger from two repositories, one for files and one for
 * tasks, plus two schedulers. The constructor stores four providers, and each get call resolves
 * them and hands the values through newInstance to a new use case.
 */
package ru.obterel.domain.interator.uploadtask;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.TaskRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateUploadTaskUseCase_Factory implements Factory<UpdateUploadTaskUseCase> {
  private Provider<FilesRepository> filesRepositoryProvider;

  // Supplies the TaskRepository, which comes after the FilesRepository in the use case
  // constructor.
  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Supplies postExecutionScheduler, while schedulerProvider supplies subscribeScheduler.
  private Provider<Scheduler> scheduler1Provider;

  public UpdateUploadTaskUseCase_Factory(Provider<FilesRepository> filesRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public UpdateUploadTaskUseCase get() {
    // The two schedulers share a type, so their position in this call alone decides their roles.
    return newInstance(filesRepositoryProvider.get(), taskRepositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Builds the use case from repositories and schedulers that are already resolved.
  public static UpdateUploadTaskUseCase newInstance(FilesRepository filesRepository,
      TaskRepository taskRepository, Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new UpdateUploadTaskUseCase(filesRepository, taskRepository, subscribeScheduler, postExecutionScheduler);
  }
}
