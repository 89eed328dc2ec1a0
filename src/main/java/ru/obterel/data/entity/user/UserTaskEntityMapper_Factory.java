/*
 * Dagger factory for UserTaskEntityMapper that takes no inputs. create returns one lazily created
 * factory, and each get call returns a new mapper.
 */
package ru.obterel.data.entity.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserTaskEntityMapper_Factory implements Factory<UserTaskEntityMapper> {
  @Override
  public UserTaskEntityMapper get() {
    return newInstance();
  }

  public static UserTaskEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserTaskEntityMapper newInstance() {
    return new UserTaskEntityMapper();
  }

  /**
   * Class-initialization holder: INSTANCE is built on first access and only once, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final UserTaskEntityMapper_Factory INSTANCE = new UserTaskEntityMapper_Factory();
  }
}
