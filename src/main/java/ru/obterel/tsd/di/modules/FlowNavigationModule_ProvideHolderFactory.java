/*
 * Dagger factory for the NavigatorHolder of a FlowNavigationModule. get goes through the static
 * provideHolder, which calls the module's provideNavigatorHolder on every request. Nothing is
 * cached here, so whether callers share one holder depends on the module.
 */
package ru.obterel.tsd.di.modules;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlowNavigationModule_ProvideHolderFactory implements Factory<NavigatorHolder> {
  private final FlowNavigationModule module;

  public FlowNavigationModule_ProvideHolderFactory(FlowNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideHolder(module);
  }

  public static FlowNavigationModule_ProvideHolderFactory create(FlowNavigationModule module) {
    return new FlowNavigationModule_ProvideHolderFactory(module);
  }

  public static NavigatorHolder provideHolder(FlowNavigationModule instance) {
    // A null return from the module fails here with a NullPointerException instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
