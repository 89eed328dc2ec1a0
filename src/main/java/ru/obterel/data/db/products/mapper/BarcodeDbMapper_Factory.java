/*
 * Dagger factory for BarcodeDbMapper. create returns one shared factory instance, held by a holder
 * class that is loaded lazily on first use. get and newInstance build a new mapper on every call,
 * leaving any reuse to whoever keeps the result.
 */
package ru.obterel.data.db.products.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeDbMapper_Factory implements Factory<BarcodeDbMapper> {
  @Override
  public BarcodeDbMapper get() {
    return newInstance();
  }

  public static BarcodeDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeDbMapper newInstance() {
    return new BarcodeDbMapper();
  }

  private static final class InstanceHolder {
    private static final BarcodeDbMapper_Factory INSTANCE = new BarcodeDbMapper_Factory();
  }
}
