/*
 * Supplies ChangeableBaseUrlInterceptor instances through one shared Dagger factory. get delegates
 * to newInstance, which constructs a new interceptor each time, so two get calls never return the
 * same interceptor object.
 */
package ru.obterel.data.net.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeableBaseUrlInterceptor_Factory implements Factory<ChangeableBaseUrlInterceptor> {
  @Override
  public ChangeableBaseUrlInterceptor get() {
    return newInstance();
  }

  public static ChangeableBaseUrlInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeableBaseUrlInterceptor newInstance() {
    return new ChangeableBaseUrlInterceptor();
  }

  /**
   * The JVM creates this lazily and once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final ChangeableBaseUrlInterceptor_Factory INSTANCE = new ChangeableBaseUrlInterceptor_Factory();
  }
}
