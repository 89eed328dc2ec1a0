/*
 * Supplies WaybillDataStoreFactory to Dagger from eight providers. create only stores them. Each
 * get() asks every provider for a value and passes all eight to newInstance, which calls the
 * WaybillDataStoreFactory constructor. That constructor builds its remote and local stores right
 * away, so each get() also yields a new pair of stores. newInstance can be called directly with
 * values a caller already holds.
 */
package ru.obterel.data.repository.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.products.mapper.ProductDbMapper;
import ru.obterel.data.db.waybill.WaybillDbMapper;
import ru.obterel.data.entity.product.ProductEntityMapper;
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper;
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper;
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillDataStoreFactory_Factory implements Factory<WaybillDataStoreFactory> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<RestApi> restApiProvider;

  /**
   * The database reaches only the local store.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<WaybillEntityMapper> waybillEntityMapperProvider;

  private final Provider<SupplyRequestEntityMapper> supplyRequestEntityMapperProvider;

  /**
   * The waybill database mapper goes to the local store together with the database.
   */
  private final Provider<WaybillDbMapper> waybillDbMapperProvider;

  private final Provider<ProductEntityMapper> productEntityMapperProvider;

  private final Provider<ProductDbMapper> productDbMapperProvider;

  /**
   * The internal waybill mapper goes to the remote store alongside the waybill and supply request
   * mappers.
   */
  private final Provider<InternalWaybillEntityMapper> internalWaybillEntityMapperProvider;

  /**
   * Stores the eight providers in the order create passes them, which lines up with the
   * constructor's parameters.
   */
  public WaybillDataStoreFactory_Factory(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<WaybillEntityMapper> waybillEntityMapperProvider,
      Provider<SupplyRequestEntityMapper> supplyRequestEntityMapperProvider,
      Provider<WaybillDbMapper> waybillDbMapperProvider,
      Provider<ProductEntityMapper> productEntityMapperProvider,
      Provider<ProductDbMapper> productDbMapperProvider,
      Provider<InternalWaybillEntityMapper> internalWaybillEntityMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.databaseProvider = databaseProvider;
    this.waybillEntityMapperProvider = waybillEntityMapperProvider;
    this.supplyRequestEntityMapperProvider = supplyRequestEntityMapperProvider;
    this.waybillDbMapperProvider = waybillDbMapperProvider;
    this.productEntityMapperProvider = productEntityMapperProvider;
    this.productDbMapperProvider = productDbMapperProvider;
    this.internalWaybillEntityMapperProvider = internalWaybillEntityMapperProvider;
  }

  @Override
  public WaybillDataStoreFactory get() {
    // Each provider is called once per get(), in the constructor's parameter order: api, database,
    // waybill entity mapper, supply request mapper, waybill database mapper, product entity
    // mapper, product database mapper, internal waybill mapper.
    return newInstance(restApiProvider.get(), databaseProvider.get(), waybillEntityMapperProvider.get(), supplyRequestEntityMapperProvider.get(), waybillDbMapperProvider.get(), productEntityMapperProvider.get(), productDbMapperProvider.get(), internalWaybillEntityMapperProvider.get());
  }

  /**
   * Wraps the providers without calling any; dependencies are fetched only by get().
   */
  public static WaybillDataStoreFactory_Factory create(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<WaybillEntityMapper> waybillEntityMapperProvider,
      Provider<SupplyRequestEntityMapper> supplyRequestEntityMapperProvider,
      Provider<WaybillDbMapper> waybillDbMapperProvider,
      Provider<ProductEntityMapper> productEntityMapperProvider,
      Provider<ProductDbMapper> productDbMapperProvider,
      Provider<InternalWaybillEntityMapper> internalWaybillEntityMapperProvider) {
    return new WaybillDataStoreFactory_Factory(restApiProvider, databaseProvider, waybillEntityMapperProvider, supplyRequestEntityMapperProvider, waybillDbMapperProvider, productEntityMapperProvider, productDbMapperProvider, internalWaybillEntityMapperProvider);
  }

  /**
   * Takes ready values and calls the constructor directly, so the remote and local stores are
   * built during this call.
   */
  public static WaybillDataStoreFactory newInstance(RestApi restApi,
      AppDatabase database,
      WaybillEntityMapper waybillEntityMapper,
      SupplyRequestEntityMapper supplyRequestEntityMapper,
      WaybillDbMapper waybillDbMapper,
      ProductEntityMapper productEntityMapper,
      ProductDbMapper productDbMapper,
      InternalWaybillEntityMapper internalWaybillEntityMapper) {
    return new WaybillDataStoreFactory(restApi, database, waybillEntityMapper, supplyRequestEntityMapper, waybillDbMapper, productEntityMapper, productDbMapper, internalWaybillEntityMapper);
  }
}
