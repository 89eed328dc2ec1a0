/*
 * Dagger factory for WriteOffActEntityMapper with no dependencies. create hands back one shared
 * factory, and get builds a new mapper on each call.
 */
package ru.obterel.data.entity.writeoff.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteOffActEntityMapper_Factory implements Factory<WriteOffActEntityMapper> {
  @Override
  public WriteOffActEntityMapper get() {
    return newInstance();
  }

  public static WriteOffActEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WriteOffActEntityMapper newInstance() {
    return new WriteOffActEntityMapper();
  }

  /**
   * INSTANCE is created when the holder class first loads, which happens on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final WriteOffActEntityMapper_Factory INSTANCE = new WriteOffActEntityMapper_Factory();
  }
}
