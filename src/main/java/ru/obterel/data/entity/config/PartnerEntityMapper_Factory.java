/*
 * Supplies PartnerEntityMapper instances to Dagger through one shared, stateless factory. Both get
 * and newInstance use the no-argument constructor, so every call returns a new mapper.
 */
package ru.obterel.data.entity.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerEntityMapper_Factory implements Factory<PartnerEntityMapper> {
  @Override
  public PartnerEntityMapper get() {
    return newInstance();
  }

  public static PartnerEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerEntityMapper newInstance() {
    return new PartnerEntityMapper();
  }

  /**
   * The JVM initializes INSTANCE once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PartnerEntityMapper_Factory INSTANCE = new PartnerEntityMapper_Factory();
  }
}
