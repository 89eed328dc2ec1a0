/*
 * Supplies DepartmentsEntityMapper objects to Dagger, each given an InventoryTypesEntityMapper
 * from the provider held since construction. create() wraps that provider, and newInstance builds
 * a mapper from one the caller already holds.
 */
package ru.obterel.data.entity.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.obterel.data.entity.inventory.mapper.InventoryTypesEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartmentsEntityMapper_Factory implements Factory<DepartmentsEntityMapper> {
  private final Provider<InventoryTypesEntityMapper> mapperProvider;

  public DepartmentsEntityMapper_Factory(
      Provider<InventoryTypesEntityMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DepartmentsEntityMapper get() {
    // The InventoryTypesEntityMapper is fetched only when a DepartmentsEntityMapper is asked for,
    // and every call builds a new one.
    return newInstance(mapperProvider.get());
  }

  public static DepartmentsEntityMapper_Factory create(
      Provider<InventoryTypesEntityMapper> mapperProvider) {
    return new DepartmentsEntityMapper_Factory(mapperProvider);
  }

  public static DepartmentsEntityMapper newInstance(InventoryTypesEntityMapper mapper) {
    return new DepartmentsEntityMapper(mapper);
  }
}
