/*
 * Supplies RemainsMapper instances through one shared, stateless Dagger factory. Each get or
 * newInstance call constructs a new mapper, which needs no dependencies.
 */
package ru.obterel.data.entity.hall.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemainsMapper_Factory implements Factory<RemainsMapper> {
  @Override
  public RemainsMapper get() {
    return newInstance();
  }

  public static RemainsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemainsMapper newInstance() {
    return new RemainsMapper();
  }

  /**
   * The JVM creates INSTANCE lazily and once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RemainsMapper_Factory INSTANCE = new RemainsMapper_Factory();
  }
}
