/*
 * Dagger factory for NavigationModule's NavigatorHolder. Each get calls provideHolder, which
 * returns the holder of the module's single Cicerone, so every request made through one module
 * instance reaches the same Cicerone.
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
public final class NavigationModule_ProvideHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideHolder(module);
  }

  public static NavigationModule_ProvideHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideHolderFactory(module);
  }

  public static NavigatorHolder provideHolder(NavigationModule instance) {
    // A null holder ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHolder());
  }
}
