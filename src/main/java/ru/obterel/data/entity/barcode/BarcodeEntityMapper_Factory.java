/*
 * Supplies BarcodeEntityMapper objects to Dagger. The mapper needs no arguments, so the factory is
 * stateless: create() returns one shared instance from a lazily loaded holder, and get() builds a
 * new mapper on every call.
 */
package ru.obterel.data.entity.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeEntityMapper_Factory implements Factory<BarcodeEntityMapper> {
  @Override
  public BarcodeEntityMapper get() {
    return newInstance();
  }

  public static BarcodeEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeEntityMapper newInstance() {
    return new BarcodeEntityMapper();
  }

  private static final class InstanceHolder {
    private static final BarcodeEntityMapper_Factory INSTANCE = new BarcodeEntityMapper_Factory();
  }
}
