/*
 * Supplies LocalScanProductDataStore instances through one shared Dagger factory. The store takes
 * no dependencies, so get simply calls newInstance to construct a new one each time.
 */
package ru.obterel.data.repository.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalScanProductDataStore_Factory implements Factory<LocalScanProductDataStore> {
  @Override
  public LocalScanProductDataStore get() {
    return newInstance();
  }

  public static LocalScanProductDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalScanProductDataStore newInstance() {
    return new LocalScanProductDataStore();
  }

  /**
   * Holds the shared factory instance, which the JVM creates on first access from create.
   */
  private static final class InstanceHolder {
    private static final LocalScanProductDataStore_Factory INSTANCE = new LocalScanProductDataStore_Factory();
  }
}
