/*
 * Builds FilesDataStoreFactory instances for Dagger from providers of the Android context, the
 * REST API and the app database. The providers are stored at construction and read only inside
 * get(). Each get() reads all three once and constructs a new store factory through newInstance.
 */
package ru.obterel.data.repository.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilesDataStoreFactory_Factory implements Factory<FilesDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public FilesDataStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> apiProvider,
      Provider<AppDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FilesDataStoreFactory get() {
    // The values follow the constructor order: context, API, database. Each call reads every
    // provider again.
    return newInstance(contextProvider.get(), apiProvider.get(), dbProvider.get());
  }

  public static FilesDataStoreFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<RestApi> apiProvider,
      Provider<AppDatabase> dbProvider) {
    return new FilesDataStoreFactory_Factory(contextProvider, apiProvider, dbProvider);
  }

  /**
   * This builds the store factory directly from a context, an API and a database the caller
   * already has.
   */
  public static FilesDataStoreFactory newInstance(Context context, RestApi api, AppDatabase db) {
    return new FilesDataStoreFactory(context, api, db);
  }
}
