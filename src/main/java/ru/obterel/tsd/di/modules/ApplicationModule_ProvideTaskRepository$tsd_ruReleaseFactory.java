/*
 * Turns a TaskRepositoryImpl into a TaskRepository on demand: get fetches the implementation from
 * its provider and routes it, with the stored ApplicationModule, through the static
 * provideTaskRepository, where the module's provideTaskRepository does the conversion. The
 * constructor and create just keep the module and the provider, so no work happens before the
 * first get.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.TaskRepositoryImpl;
import ru.obterel.domain.repository.TaskRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideTaskRepository$tsd_ruReleaseFactory implements Factory<TaskRepository> {
  private final ApplicationModule module;

  private final Provider<TaskRepositoryImpl> taskRepositoryProvider;

  public ApplicationModule_ProvideTaskRepository$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<TaskRepositoryImpl> taskRepositoryProvider) {
    this.module = module;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskRepository get() {
    return provideTaskRepository(module, taskRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideTaskRepository$tsd_ruReleaseFactory create(
      ApplicationModule module, Provider<TaskRepositoryImpl> taskRepositoryProvider) {
    return new ApplicationModule_ProvideTaskRepository$tsd_ruReleaseFactory(module, taskRepositoryProvider);
  }

  /**
   * Static, so code holding a module and an implementation can obtain the checked repository
   * without building a factory; a null from the module surfaces here as a NullPointerException
   * instead of reaching the caller.
   */
  public static TaskRepository provideTaskRepository(ApplicationModule instance,
      TaskRepositoryImpl taskRepository) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides, then is cast to TaskRepository.
    return (TaskRepository) Preconditions.checkNotNullFromProvides(instance.provideTaskRepository(taskRepository));
  }
}
