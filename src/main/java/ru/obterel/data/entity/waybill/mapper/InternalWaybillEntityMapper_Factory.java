/*
 * Dagger factory that creates InternalWaybillEntityMapper instances from a DepartmentsEntityMapper
 * provider. The provider is stored at construction and queried on every get call, so each new
 * mapper is paired with whatever department mapper the provider yields at that moment.
 */
package ru.obterel.data.entity.waybill.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.obterel.data.entity.department.DepartmentsEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalWaybillEntityMapper_Factory implements Factory<InternalWaybillEntityMapper> {
  private final Provider<DepartmentsEntityMapper> departmentsMapperProvider;

  public InternalWaybillEntityMapper_Factory(
      Provider<DepartmentsEntityMapper> departmentsMapperProvider) {
    this.departmentsMapperProvider = departmentsMapperProvider;
  }

  @Override
  public InternalWaybillEntityMapper get() {
    // The dependency is resolved when get is called, not when the factory is built. The provider
    // therefore decides whether mappers share one department mapper.
    return newInstance(departmentsMapperProvider.get());
  }

  public static InternalWaybillEntityMapper_Factory create(
      Provider<DepartmentsEntityMapper> departmentsMapperProvider) {
    return new InternalWaybillEntityMapper_Factory(departmentsMapperProvider);
  }

  public static InternalWaybillEntityMapper newInstance(DepartmentsEntityMapper departmentsMapper) {
    return new InternalWaybillEntityMapper(departmentsMapper);
  }
}
