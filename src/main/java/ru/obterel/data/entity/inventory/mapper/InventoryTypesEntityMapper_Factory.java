/*
 * Supplies InventoryTypesEntityMapper objects to Dagger. The mapper takes no arguments, so get()
 * just constructs one, and create() returns a single factory shared by all callers.
 */
package ru.obterel.data.entity.inventory.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InventoryTypesEntityMapper_Factory implements Factory<InventoryTypesEntityMapper> {
  @Override
  public InventoryTypesEntityMapper get() {
    return newInstance();
  }

  public static InventoryTypesEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InventoryTypesEntityMapper newInstance() {
    return new InventoryTypesEntityMapper();
  }

  /**
   * INSTANCE is built on its first access, and class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final InventoryTypesEntityMapper_Factory INSTANCE = new InventoryTypesEntityMapper_Factory();
  }
}
