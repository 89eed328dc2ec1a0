/*
 * Supplies TagsDataStoreFactory to Dagger. create keeps the RestApi and TagEntityMapper providers,
 * and each get() asks both for a value and builds a new TagsDataStoreFactory through newInstance.
 */
package ru.obterel.data.repository.tags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.tag.TagEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagsDataStoreFactory_Factory implements Factory<TagsDataStoreFactory> {
  /**
   * Providers, not values, so both dependencies are resolved only when get() runs.
   */
  private final Provider<RestApi> apiProvider;

  private final Provider<TagEntityMapper> mapperProvider;

  public TagsDataStoreFactory_Factory(
      Provider<RestApi> apiProvider,
      Provider<TagEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TagsDataStoreFactory get() {
    // RestApi comes first and the mapper second, matching the constructor.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static TagsDataStoreFactory_Factory create(
      Provider<RestApi> apiProvider,
      Provider<TagEntityMapper> mapperProvider) {
    return new TagsDataStoreFactory_Factory(apiProvider, mapperProvider);
  }

  /**
   * Builds from ready values without any provider.
   */
  public static TagsDataStoreFactory newInstance(RestApi api, TagEntityMapper mapper) {
    return new TagsDataStoreFactory(api, mapper);
  }
}
