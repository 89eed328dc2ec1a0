/*
 * Builds InventoryDataStoreFactory instances for Dagger from six providers: the REST API, the app
 * database, and four mappers. Two of the mappers come from the entity package and two from the
 * database package. The providers are stored at construction and read only inside get(). Each
 * get() reads all six once, in constructor order, and passes the values to newInstance.
 * newInstance calls the store factory constructor. No instance is kept, so every get() call yields
 * a new InventoryDataStoreFactory.
 */
package ru.obterel.data.repository.inventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper;
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper;
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper;
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InventoryDataStoreFactory_Factory implements Factory<InventoryDataStoreFactory> {
  /**
   * The first two providers supply the network API and the database. The four after them supply
   * the entity and database mappers.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<InventoryEntityMapper> inventoryEntityMapperProvider;

  private final Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider;

  private final Provider<InventoryDbMapper> inventoryDbMapperProvider;

  private final Provider<InventoryProductDbMapper> inventoryProductDbMapperProvider;

  public InventoryDataStoreFactory_Factory(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<InventoryEntityMapper> inventoryEntityMapperProvider,
      Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider,
      Provider<InventoryDbMapper> inventoryDbMapperProvider,
      Provider<InventoryProductDbMapper> inventoryProductDbMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.databaseProvider = databaseProvider;
    this.inventoryEntityMapperProvider = inventoryEntityMapperProvider;
    this.inventoryProductEntityMapperProvider = inventoryProductEntityMapperProvider;
    this.inventoryDbMapperProvider = inventoryDbMapperProvider;
    this.inventoryProductDbMapperProvider = inventoryProductDbMapperProvider;
  }

  @Override
  public InventoryDataStoreFactory get() {
    // All six parameters have different types, so passing the values in the wrong order fails to
    // compile rather than wiring the wrong object.
    return newInstance(restApiProvider.get(), databaseProvider.get(), inventoryEntityMapperProvider.get(), inventoryProductEntityMapperProvider.get(), inventoryDbMapperProvider.get(), inventoryProductDbMapperProvider.get());
  }

  /**
   * This only stores the providers, and nothing is resolved until get() is called.
   */
  public static InventoryDataStoreFactory_Factory create(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<InventoryEntityMapper> inventoryEntityMapperProvider,
      Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider,
      Provider<InventoryDbMapper> inventoryDbMapperProvider,
      Provider<InventoryProductDbMapper> inventoryProductDbMapperProvider) {
    return new InventoryDataStoreFactory_Factory(restApiProvider, databaseProvider, inventoryEntityMapperProvider, inventoryProductEntityMapperProvider, inventoryDbMapperProvider, inventoryProductDbMapperProvider);
  }

  /**
   * This constructs the store factory from values already resolved, with no providers involved.
   */
  public static InventoryDataStoreFactory newInstance(RestApi restApi,
      AppDatabase database,
      InventoryEntityMapper inventoryEntityMapper,
      InventoryProductEntityMapper inventoryProductEntityMapper,
      InventoryDbMapper inventoryDbMapper,
      InventoryProductDbMapper inventoryProductDbMapper) {
    return new InventoryDataStoreFactory(restApi, database, inventoryEntityMapper, inventoryProductEntityMapper, inventoryDbMapper, inventoryProductDbMapper);
  }
}
