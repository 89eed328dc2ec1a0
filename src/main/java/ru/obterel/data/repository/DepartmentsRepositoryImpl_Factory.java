/*
 * Dagger factory for DepartmentsRepositoryImpl. It keeps providers for the data-store factory and
 * the mapper and resolves them only when get is called, so each get builds a new repository from
 * whatever those providers return at that moment.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.department.DepartmentsEntityMapper;
import ru.obterel.data.repository.department.DepartmentsDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartmentsRepositoryImpl_Factory implements Factory<DepartmentsRepositoryImpl> {
  /**
   * These are kept as providers, not instances, so the dependency lookup waits until get runs.
   */
  private final Provider<DepartmentsDataStoreFactory> factoryProvider;

  private final Provider<DepartmentsEntityMapper> mapperProvider;

  public DepartmentsRepositoryImpl_Factory(
      Provider<DepartmentsDataStoreFactory> factoryProvider,
      Provider<DepartmentsEntityMapper> mapperProvider) {
    this.factoryProvider = factoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DepartmentsRepositoryImpl get() {
    // Arguments go in constructor order: the data-store factory first, then the mapper.
    return newInstance(factoryProvider.get(), mapperProvider.get());
  }

  public static DepartmentsRepositoryImpl_Factory create(
      Provider<DepartmentsDataStoreFactory> factoryProvider,
      Provider<DepartmentsEntityMapper> mapperProvider) {
    return new DepartmentsRepositoryImpl_Factory(factoryProvider, mapperProvider);
  }

  /**
   * Builds the repository straight from dependencies the caller already has, bypassing the
   * providers.
   */
  public static DepartmentsRepositoryImpl newInstance(DepartmentsDataStoreFactory factory, DepartmentsEntityMapper mapper) {
    return new DepartmentsRepositoryImpl(factory, mapper);
  }
}
