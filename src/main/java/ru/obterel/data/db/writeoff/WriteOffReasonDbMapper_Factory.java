/*
 * Supplies WriteOffReasonDbMapper objects to Dagger. The mapper takes no arguments, so the factory
 * holds no state and create() hands out one shared factory.
 */
package ru.obterel.data.db.writeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteOffReasonDbMapper_Factory implements Factory<WriteOffReasonDbMapper> {
  @Override
  public WriteOffReasonDbMapper get() {
    return newInstance();
  }

  public static WriteOffReasonDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WriteOffReasonDbMapper newInstance() {
    return new WriteOffReasonDbMapper();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first call to create(), and class initialization
   * keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final WriteOffReasonDbMapper_Factory INSTANCE = new WriteOffReasonDbMapper_Factory();
  }
}
