/*
 * Dagger factory for SupplyRequestEntityMapper, which takes no dependencies. Every get call
 * constructs a new mapper through newInstance.
 */
package ru.obterel.data.entity.waybill.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupplyRequestEntityMapper_Factory implements Factory<SupplyRequestEntityMapper> {
  @Override
  public SupplyRequestEntityMapper get() {
    return newInstance();
  }

  public static SupplyRequestEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupplyRequestEntityMapper newInstance() {
    return new SupplyRequestEntityMapper();
  }

  /**
   * The nested holder waits to create the single factory instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final SupplyRequestEntityMapper_Factory INSTANCE = new SupplyRequestEntityMapper_Factory();
  }
}
