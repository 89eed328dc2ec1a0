/*
 * Supplies an InventoryProductFragment with an InventoryProductPresenter and a FlowRouter. Each
 * injectMembers call reads both providers, presenter first, and stores the values through static
 * writers that assign the fragment's fields.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InventoryProductPresenter;

@DaggerGenerated
@QualifierMetadata
public final class InventoryProductFragment_MembersInjector implements MembersInjector<InventoryProductFragment> {
  private final Provider<InventoryProductPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InventoryProductFragment_MembersInjector(
      Provider<InventoryProductPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InventoryProductFragment instance) {
    // If the presenter provider throws, the router is never fetched and that field stays unset.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(InventoryProductFragment instance,
      InventoryProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(InventoryProductFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
