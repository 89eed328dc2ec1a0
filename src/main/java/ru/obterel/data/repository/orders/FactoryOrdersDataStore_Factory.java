/*
 * Supplies FactoryOrdersDataStore to Dagger from five providers. create only stores the providers.
 * Each get() asks all five for a value, in constructor order, and passes them to newInstance, so
 * every get() call builds a new store. newInstance also lets a caller build one straight from
 * values it already holds.
 */
package ru.obterel.data.repository.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.orders.OrdersDbMapper;
import ru.obterel.data.entity.orders.OrdersEntityMapper;
import ru.obterel.data.net.RestApi;
import ru.obterel.data.socket.IoSocketImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryOrdersDataStore_Factory implements Factory<FactoryOrdersDataStore> {
  /**
   * Providers are kept instead of values, so dependencies are resolved when get() runs, not when
   * this factory is made.
   */
  private final Provider<RestApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<OrdersEntityMapper> mapperEntityProvider;

  private final Provider<OrdersDbMapper> mapperDbProvider;

  private final Provider<IoSocketImpl> socketProvider;

  public FactoryOrdersDataStore_Factory(Provider<RestApi> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<OrdersEntityMapper> mapperEntityProvider,
      Provider<OrdersDbMapper> mapperDbProvider,
      Provider<IoSocketImpl> socketProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.mapperEntityProvider = mapperEntityProvider;
    this.mapperDbProvider = mapperDbProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public FactoryOrdersDataStore get() {
    // The argument order must match newInstance and the FactoryOrdersDataStore constructor: api,
    // database, entity mapper, database mapper, socket.
    return newInstance(apiProvider.get(), dbProvider.get(), mapperEntityProvider.get(), mapperDbProvider.get(), socketProvider.get());
  }

  /**
   * No provider is called here; values are fetched only by get().
   */
  public static FactoryOrdersDataStore_Factory create(Provider<RestApi> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<OrdersEntityMapper> mapperEntityProvider,
      Provider<OrdersDbMapper> mapperDbProvider,
      Provider<IoSocketImpl> socketProvider) {
    return new FactoryOrdersDataStore_Factory(apiProvider, dbProvider, mapperEntityProvider, mapperDbProvider, socketProvider);
  }

  /**
   * Takes ready values and does no provider lookups.
   */
  public static FactoryOrdersDataStore newInstance(RestApi api,
      AppDatabase db,
      OrdersEntityMapper mapperEntity,
      OrdersDbMapper mapperDb,
      IoSocketImpl socket) {
    return new FactoryOrdersDataStore(api, db, mapperEntity, mapperDb, socket);
  }
}
