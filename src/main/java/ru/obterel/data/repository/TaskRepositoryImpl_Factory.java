/*
 * Builds TaskRepositoryImpl instances for Dagger from one provider of the task store factory. Each
 * get() reads that provider and constructs a new repository, and the factory keeps no built
 * repository. create only wraps the provider.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.task.TaskDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskRepositoryImpl_Factory implements Factory<TaskRepositoryImpl> {
  private final Provider<TaskDataStoreFactory> factoryProvider;

  public TaskRepositoryImpl_Factory(
      Provider<TaskDataStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TaskRepositoryImpl get() {
    // The provider is read on every call, so the repository never receives a store factory before
    // get() runs.
    return newInstance(factoryProvider.get());
  }

  public static TaskRepositoryImpl_Factory create(
      Provider<TaskDataStoreFactory> factoryProvider) {
    return new TaskRepositoryImpl_Factory(factoryProvider);
  }

  public static TaskRepositoryImpl newInstance(TaskDataStoreFactory factory) {
    return new TaskRepositoryImpl(factory);
  }
}
