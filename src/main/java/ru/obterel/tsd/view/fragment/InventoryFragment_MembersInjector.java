/*
 * Gives an InventoryFragment its InventoryPresenter and a FlowRouter. Each injectMembers call
 * fetches the presenter, then the router, from the stored providers and writes them into the
 * fragment through static writers.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InventoryPresenter;

@DaggerGenerated
@QualifierMetadata
public final class InventoryFragment_MembersInjector implements MembersInjector<InventoryFragment> {
  private final Provider<InventoryPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InventoryFragment_MembersInjector(Provider<InventoryPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InventoryFragment instance) {
    // The presenter is set before the router, so a throwing presenter provider leaves router
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(InventoryFragment instance, InventoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(InventoryFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
