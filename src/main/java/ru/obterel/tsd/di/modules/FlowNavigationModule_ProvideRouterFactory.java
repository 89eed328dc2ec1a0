/*
 * Dagger factory for the FlowRouter of a FlowNavigationModule. get delegates to the static
 * provideRouter, which asks the module's provideFlowRouter on each call and keeps no copy, so
 * sharing one router is up to the module.
 */
package ru.obterel.tsd.di.modules;

import ru.obterel.tsd.FlowRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlowNavigationModule_ProvideRouterFactory implements Factory<FlowRouter> {
  private final FlowNavigationModule module;

  public FlowNavigationModule_ProvideRouterFactory(FlowNavigationModule module) {
    this.module = module;
  }

  @Override
  public FlowRouter get() {
    return provideRouter(module);
  }

  public static FlowNavigationModule_ProvideRouterFactory create(FlowNavigationModule module) {
    return new FlowNavigationModule_ProvideRouterFactory(module);
  }

  public static FlowRouter provideRouter(FlowNavigationModule instance) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowRouter());
  }
}
