/*
 * Dagger factory for OrdersDbMapper, which takes no dependencies.
 */
package ru.obterel.data.db.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersDbMapper_Factory implements Factory<OrdersDbMapper> {
  @Override
  public OrdersDbMapper get() {
    return newInstance();
  }

  public static OrdersDbMapper_Factory create() {
    // The factory holds no state, so one lazily created instance is returned from every create
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static OrdersDbMapper newInstance() {
    // Builds a new mapper on every call.
    return new OrdersDbMapper();
  }

  private static final class InstanceHolder {
    private static final OrdersDbMapper_Factory INSTANCE = new OrdersDbMapper_Factory();
  }
}
