/*
 * Supplies OrdersEntityMapper objects to Dagger, each built from a BarcodeEntityMapper and a
 * UserEntityMapper. The factory keeps one provider per dependency. get() resolves both and passes
 * them to newInstance, which also serves callers that already hold both mappers.
 */
package ru.obterel.data.entity.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.obterel.data.entity.barcode.BarcodeEntityMapper;
import ru.obterel.data.entity.user.UserEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersEntityMapper_Factory implements Factory<OrdersEntityMapper> {
  private final Provider<BarcodeEntityMapper> barcodeMapperProvider;
  private final Provider<UserEntityMapper> userMapperProvider;

  public OrdersEntityMapper_Factory(
      Provider<BarcodeEntityMapper> barcodeMapperProvider,
      Provider<UserEntityMapper> userMapperProvider) {
    this.barcodeMapperProvider = barcodeMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public OrdersEntityMapper get() {
    // Arguments are resolved left to right, barcode mapper first, and must match the order of the
    // newInstance parameters. Swapping them would not compile, since the two types differ.
    return newInstance(barcodeMapperProvider.get(), userMapperProvider.get());
  }

  public static OrdersEntityMapper_Factory create(
      Provider<BarcodeEntityMapper> barcodeMapperProvider,
      Provider<UserEntityMapper> userMapperProvider) {
    return new OrdersEntityMapper_Factory(barcodeMapperProvider, userMapperProvider);
  }

  public static OrdersEntityMapper newInstance(BarcodeEntityMapper barcodeMapper, UserEntityMapper userMapper) {
    return new OrdersEntityMapper(barcodeMapper, userMapper);
  }
}
