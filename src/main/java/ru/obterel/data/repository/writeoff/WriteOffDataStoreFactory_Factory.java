/*
 * Dagger factory that builds WriteOffDataStoreFactory from six providers. The constructor or
 * create stores the providers; each get call pulls one value from every provider, in
 * constructor-parameter order, and passes them to newInstance, which calls the constructor
 * directly. get itself builds a new object on every call, so any reuse has to come from whatever
 * wraps this factory.
 */
package ru.obterel.data.repository.writeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.writeoff.WriteOffActDbMapper;
import ru.obterel.data.db.writeoff.WriteOffReasonDbMapper;
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper;
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteOffDataStoreFactory_Factory implements Factory<WriteOffDataStoreFactory> {
  /**
   * Providers are stored instead of values so that each get asks them again; a provider for a
   * scoped binding may hand back the same object every time.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<WriteOffActEntityMapper> actEntityMapperProvider;

  private final Provider<WriteOffReasonsEntityMapper> reasonsEntityMapperProvider;

  private final Provider<WriteOffReasonDbMapper> reasonDbMapperProvider;

  private final Provider<WriteOffActDbMapper> actDbMapperProvider;

  /**
   * Parameters come in the same order as WriteOffDataStoreFactory's constructor; get and
   * newInstance depend on this order, and because the types differ, a mismatch would not compile.
   */
  public WriteOffDataStoreFactory_Factory(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<WriteOffActEntityMapper> actEntityMapperProvider,
      Provider<WriteOffReasonsEntityMapper> reasonsEntityMapperProvider,
      Provider<WriteOffReasonDbMapper> reasonDbMapperProvider,
      Provider<WriteOffActDbMapper> actDbMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.databaseProvider = databaseProvider;
    this.actEntityMapperProvider = actEntityMapperProvider;
    this.reasonsEntityMapperProvider = reasonsEntityMapperProvider;
    this.reasonDbMapperProvider = reasonDbMapperProvider;
    this.actDbMapperProvider = actDbMapperProvider;
  }

  @Override
  public WriteOffDataStoreFactory get() {
    // Each provider is called exactly once per get, from left to right, so any work they do on
    // first use runs in that order.
    return newInstance(restApiProvider.get(), databaseProvider.get(), actEntityMapperProvider.get(), reasonsEntityMapperProvider.get(), reasonDbMapperProvider.get(), actDbMapperProvider.get());
  }

  /**
   * Static entry point for generated components; it does the same as the constructor and adds no
   * caching.
   */
  public static WriteOffDataStoreFactory_Factory create(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<WriteOffActEntityMapper> actEntityMapperProvider,
      Provider<WriteOffReasonsEntityMapper> reasonsEntityMapperProvider,
      Provider<WriteOffReasonDbMapper> reasonDbMapperProvider,
      Provider<WriteOffActDbMapper> actDbMapperProvider) {
    return new WriteOffDataStoreFactory_Factory(restApiProvider, databaseProvider, actEntityMapperProvider, reasonsEntityMapperProvider, reasonDbMapperProvider, actDbMapperProvider);
  }

  /**
   * Builds the object from ready values without touching any provider, which lets callers that
   * already hold the dependencies skip the providers.
   */
  public static WriteOffDataStoreFactory newInstance(RestApi restApi,
      AppDatabase database,
      WriteOffActEntityMapper actEntityMapper,
      WriteOffReasonsEntityMapper reasonsEntityMapper,
      WriteOffReasonDbMapper reasonDbMapper,
      WriteOffActDbMapper actDbMapper) {
    return new WriteOffDataStoreFactory(restApi, database, actEntityMapper, reasonsEntityMapper, reasonDbMapper, actDbMapper);
  }
}
