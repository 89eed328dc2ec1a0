/*
 * Supplies TaskDataStoreFactory to Dagger from providers of RestApi, IoSocketImpl and
 * UserTaskEntityMapper. create stores the providers only. Each get() asks all three for a value
 * and builds a new TaskDataStoreFactory through newInstance.
 */
package ru.obterel.data.repository.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.user.UserTaskEntityMapper;
import ru.obterel.data.net.RestApi;
import ru.obterel.data.socket.IoSocketImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskDataStoreFactory_Factory implements Factory<TaskDataStoreFactory> {
  /**
   * Kept as providers, so the dependencies are fetched when get() runs, not when this object is
   * made.
   */
  private final Provider<RestApi> apiProvider;

  private final Provider<IoSocketImpl> socketProvider;

  private final Provider<UserTaskEntityMapper> mapperProvider;

  public TaskDataStoreFactory_Factory(
      Provider<RestApi> apiProvider,
      Provider<IoSocketImpl> socketProvider,
      Provider<UserTaskEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.socketProvider = socketProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TaskDataStoreFactory get() {
    // The order is api, socket, mapper, as newInstance and the constructor expect.
    return newInstance(apiProvider.get(), socketProvider.get(), mapperProvider.get());
  }

  public static TaskDataStoreFactory_Factory create(
      Provider<RestApi> apiProvider,
      Provider<IoSocketImpl> socketProvider,
      Provider<UserTaskEntityMapper> mapperProvider) {
    return new TaskDataStoreFactory_Factory(apiProvider, socketProvider, mapperProvider);
  }

  /**
   * Builds from values already at hand, and no provider is called.
   */
  public static TaskDataStoreFactory newInstance(RestApi api, IoSocketImpl socket, UserTaskEntityMapper mapper) {
    return new TaskDataStoreFactory(api, socket, mapper);
  }
}
