/*
 * Dagger factory for WriteOffReasonsEntityMapper, which needs no dependencies. create shares one
 * factory, and get constructs a new mapper every time.
 */
package ru.obterel.data.entity.writeoff.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteOffReasonsEntityMapper_Factory implements Factory<WriteOffReasonsEntityMapper> {
  @Override
  public WriteOffReasonsEntityMapper get() {
    return newInstance();
  }

  public static WriteOffReasonsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WriteOffReasonsEntityMapper newInstance() {
    return new WriteOffReasonsEntityMapper();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and builds it
   * only once.
   */
  private static final class InstanceHolder {
    private static final WriteOffReasonsEntityMapper_Factory INSTANCE = new WriteOffReasonsEntityMapper_Factory();
  }
}
