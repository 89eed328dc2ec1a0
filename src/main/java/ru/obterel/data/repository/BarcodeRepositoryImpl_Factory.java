/*
 * Dagger factory that builds BarcodeRepositoryImpl, which needs no dependencies. One stateless
 * factory instance is shared, and every get call constructs a fresh repository through
 * newInstance.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeRepositoryImpl_Factory implements Factory<BarcodeRepositoryImpl> {
  @Override
  public BarcodeRepositoryImpl get() {
    return newInstance();
  }

  public static BarcodeRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeRepositoryImpl newInstance() {
    return new BarcodeRepositoryImpl();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BarcodeRepositoryImpl_Factory INSTANCE = new BarcodeRepositoryImpl_Factory();
  }
}
