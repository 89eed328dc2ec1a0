/*
 * Supplies BaseUrlInterceptor instances through one shared Dagger factory. Each get builds a new
 * interceptor with its no-argument constructor.
 */
package ru.obterel.data.net.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseUrlInterceptor_Factory implements Factory<BaseUrlInterceptor> {
  @Override
  public BaseUrlInterceptor get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call, and the holder is initialized only once, on first use.
   */
  public static BaseUrlInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseUrlInterceptor newInstance() {
    return new BaseUrlInterceptor();
  }

  private static final class InstanceHolder {
    private static final BaseUrlInterceptor_Factory INSTANCE = new BaseUrlInterceptor_Factory();
  }
}
