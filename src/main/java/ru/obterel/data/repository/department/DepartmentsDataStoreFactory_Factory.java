/*
 * Builds DepartmentsDataStoreFactory instances for Dagger from a provider of the REST API. Each
 * get() reads the provider once and constructs a new store factory, and nothing is kept between
 * calls.
 */
package ru.obterel.data.repository.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartmentsDataStoreFactory_Factory implements Factory<DepartmentsDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  public DepartmentsDataStoreFactory_Factory(
      Provider<RestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DepartmentsDataStoreFactory get() {
    // The API provider is read here rather than at construction, so building this factory resolves
    // nothing.
    return newInstance(apiProvider.get());
  }

  public static DepartmentsDataStoreFactory_Factory create(
      Provider<RestApi> apiProvider) {
    return new DepartmentsDataStoreFactory_Factory(apiProvider);
  }

  public static DepartmentsDataStoreFactory newInstance(RestApi api) {
    return new DepartmentsDataStoreFactory(api);
  }
}
