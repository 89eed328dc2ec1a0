/*
 * Creates OrderMarkingCodeRemovalResolver objects, which take no dependencies, so get() and
 * newInstance both call the no-argument constructor and each call returns a new resolver.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderMarkingCodeRemovalResolver_Factory implements Factory<OrderMarkingCodeRemovalResolver> {
  @Override
  public OrderMarkingCodeRemovalResolver get() {
    return newInstance();
  }

  public static OrderMarkingCodeRemovalResolver newInstance() {
    return new OrderMarkingCodeRemovalResolver();
  }

  /**
   * Holds a single shared factory, which the JVM creates only when this nested class is first
   * initialised.
   */
  private static final class InstanceHolder {
    private static final OrderMarkingCodeRemovalResolver_Factory INSTANCE = new OrderMarkingCodeRemovalResolver_Factory();
  }
}
