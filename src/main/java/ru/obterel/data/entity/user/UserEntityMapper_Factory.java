/*
 * Dagger factory for UserEntityMapper with no dependencies. create returns one shared factory, and
 * every get call returns a new mapper.
 */
package ru.obterel.data.entity.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserEntityMapper_Factory implements Factory<UserEntityMapper> {
  @Override
  public UserEntityMapper get() {
    return newInstance();
  }

  public static UserEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserEntityMapper newInstance() {
    return new UserEntityMapper();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final UserEntityMapper_Factory INSTANCE = new UserEntityMapper_Factory();
  }
}
