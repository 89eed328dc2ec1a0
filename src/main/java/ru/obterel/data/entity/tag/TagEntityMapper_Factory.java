/*
 * Dagger factory for TagEntityMapper, which needs no dependencies. Each get call builds a new
 * mapper.
 */
package ru.obterel.data.entity.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagEntityMapper_Factory implements Factory<TagEntityMapper> {
  @Override
  public TagEntityMapper get() {
    return newInstance();
  }

  public static TagEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagEntityMapper newInstance() {
    return new TagEntityMapper();
  }

  /**
   * The holder creates the single shared factory when create first touches it, and relies on class
   * initialization to do this only once.
   */
  private static final class InstanceHolder {
    private static final TagEntityMapper_Factory INSTANCE = new TagEntityMapper_Factory();
  }
}
