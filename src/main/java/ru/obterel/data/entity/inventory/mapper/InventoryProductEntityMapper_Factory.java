/*
 * Supplies InventoryProductEntityMapper objects to Dagger with a BarcodeEntityMapper. The mapper
 * uses it to take the first barcode template of each product, and StorageEntityMapper_Factory asks
 * for this type.
 */
package ru.obterel.data.entity.inventory.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.obterel.data.entity.barcode.BarcodeEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InventoryProductEntityMapper_Factory implements Factory<InventoryProductEntityMapper> {
  /**
   * This provider is held from construction and resolved on every get(), so each new mapper gets
   * whatever BarcodeEntityMapper the provider returns at that moment.
   */
  private final Provider<BarcodeEntityMapper> barcodeMapperProvider;

  public InventoryProductEntityMapper_Factory(
      Provider<BarcodeEntityMapper> barcodeMapperProvider) {
    this.barcodeMapperProvider = barcodeMapperProvider;
  }

  @Override
  public InventoryProductEntityMapper get() {
    return newInstance(barcodeMapperProvider.get());
  }

  public static InventoryProductEntityMapper_Factory create(
      Provider<BarcodeEntityMapper> barcodeMapperProvider) {
    return new InventoryProductEntityMapper_Factory(barcodeMapperProvider);
  }

  /**
   * Direct path for callers that already hold a BarcodeEntityMapper; no provider is involved.
   */
  public static InventoryProductEntityMapper newInstance(BarcodeEntityMapper barcodeMapper) {
    return new InventoryProductEntityMapper(barcodeMapper);
  }
}
