/*
 * Dagger factory for InventoryProductDbMapper, which takes no arguments.
 */
package ru.obterel.data.db.inventory.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InventoryProductDbMapper_Factory implements Factory<InventoryProductDbMapper> {
  @Override
  public InventoryProductDbMapper get() {
    // get itself builds a new mapper on every call.
    return newInstance();
  }

  public static InventoryProductDbMapper_Factory create() {
    // The factory holds no state, so one lazily created instance is returned from every create
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static InventoryProductDbMapper newInstance() {
    return new InventoryProductDbMapper();
  }

  private static final class InstanceHolder {
    private static final InventoryProductDbMapper_Factory INSTANCE = new InventoryProductDbMapper_Factory();
  }
}
